/*
 * Keeps the adapter's own item list and wires a click on each bound row to the listener, handing
 * it the holder and the row's current item. Subclasses create the views and bind the data, and
 * they call super.onBindViewHolder so the click handler gets set. addItems and clear change the
 * list and redraw every row.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over items of one type; a row's click goes to the listener with its item.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context mContext;
    protected final LayoutInflater inflater;
    /**
     * getAllItems hands out this live list, so any edit made through it skips notification and
     * needs a separate notify call.
     */
    private final ArrayList<T> items = new ArrayList<>();
    private OnItemClickListener<T> listener;

    public BaseRecycleAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getAllItems() {
        return items;
    }

    public void addItems(List<T> newItems) {
        // Appends at the end and keeps duplicates; an empty list changes nothing but still
        // triggers a full redraw.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row was bound, because
                // rows can move after binding. NO_POSITION means the row is being removed, or the
                // data changed and has not yet been laid out.
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(holder, getItem(current));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
