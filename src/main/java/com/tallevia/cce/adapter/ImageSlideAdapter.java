/*
 * Shows one image per URL item, loaded by Glide with a placeholder both while loading and on
 * error; a row click reaches its listener through the base class.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tallevia.cce.R;

/**
 * A strip of images, one per URL.
 */
public class ImageSlideAdapter extends BaseRecycleAdapter<String> {

    public ImageSlideAdapter(Context context) {
        super(context);
    }

    /**
     * Override to swap the row; the replacement keeps the image id.
     */
    protected int getLayoutId() {
        return R.layout.sliding_image_row;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayoutId is called for every new view, so a subclass override applies to all rows;
        // binding looks up R.id.image in whatever layout it returns.
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The super call sets the row's click listener; without it, clicks on the row would do
        // nothing.
        super.onBindViewHolder(holder, position);
        // Loading into the view replaces any earlier request on a recycled row, so an old image
        // does not land in the new position.
        Glide.with(mContext)
                .load(getItem(position))
                .placeholder(R.drawable.placeholder_bg)
                .error(R.drawable.placeholder_bg)
                .into((ImageView) holder.itemView.findViewById(R.id.image));
    }
}
