/*
 * Callback that hands a tapped row's ViewHolder and its item to the listener.
 */
package com.tallevia.cce.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener<T> {
    void onItemClicked(RecyclerView.ViewHolder holder, T item);
}
