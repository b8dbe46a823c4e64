/*
 * Holds the title text view and icon image view of one dashboard list row, looked up once when the
 * holder is created so an adapter can reuse them when it rebinds the row.
 */
package com.tallevia.cce.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevia.cce.R;

public class DashboardViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textViewName)
    TextView titleView;

    public TextView getTitleView() {
        return titleView;
    }



    public ImageView getIconView() {
        return icon;
    }

    @BindView(R.id.icon)
    ImageView icon;

    public DashboardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
