/*
 * Binds each NotificationsModel to a row of three text views, and the base class passes clicks on
 * to the listener.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.R;
import com.tallevia.cce.model.NotificationsModel;

/**
 * The user's notifications: title, description and date.
 */
public class NotificationsAdapter extends BaseRecycleAdapter<NotificationsModel> {

    public NotificationsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_notifications, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Called first so that a click on the row reaches the listener with this row's item.
        super.onBindViewHolder(holder, position);
        // Items come from the base list filled through addItems; RecyclerView binds only positions
        // below getItemCount, so this lookup stays in range.
        NotificationsModel item = getItem(position);
        ((TextView) holder.itemView.findViewById(R.id.txt_title)).setText(item.getNotificationTitle());
        ((TextView) holder.itemView.findViewById(R.id.txt_description)).setText(item.getNotificationDescription());
        ((TextView) holder.itemView.findViewById(R.id.txt_date)).setText(item.getCreatedDateStr());
    }
}
