/*
 * A grid adapter that reads its cells straight from the static GalleryAllFragment.imageUrls list
 * and keeps no copy of its own. The item count and each cell's URL therefore follow whatever that
 * list holds at bind time, and whoever changes the list must call a notify method, or the grid and
 * the list disagree. Each bound cell shows its spinner, fades in unless animations are locked, and
 * asks Glide for the image. The spinner is hidden once Glide reports either success or failure.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tallevia.cce.R;
import com.tallevia.cce.fragments.GalleryAllFragment;

/**
 * The gallery grid. It shows GalleryAllFragment.imageUrls, which the fragment refills in place.
 */
public class AllGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * False by default, so cells fade in until setLockedAnimations(true) is called.
     */
    private boolean lockedAnimations;

    public AllGalleryAdapter(Context context) {
        mContext = context;
    }

    /**
     * Once locked (the grid was scrolled), cells appear without their fade-in.
     */
    public void setLockedAnimations(boolean lockedAnimations) {
        this.lockedAnimations = lockedAnimations;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final View progress = holder.itemView.findViewById(R.id.progress);
        // This is reset to visible on every bind, because a recycled cell can come back with the
        // spinner already hidden by an earlier load.
        progress.setVisibility(View.VISIBLE);
        if (!lockedAnimations) {
            // Starting from alpha 0 makes each unlocked bind fade from invisible to fully opaque,
            // using the animator's default duration.
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).start();
        }
        // Glide ties the load to the target view, so binding a recycled cell replaces its earlier
        // request; the placeholder drawable is shown when the URL fails to load.
        Glide.with(mContext)
                .load(GalleryAllFragment.imageUrls.get(position).getPropertyValue())
                .error(R.drawable.placeholder_bg)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        // Returning false lets Glide go on and set the error drawable into the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded image into the view itself.
                        return false;
                    }
                })
                .into((ImageView) holder.itemView.findViewById(R.id.image));
    }

    @Override
    public int getItemCount() {
        return GalleryAllFragment.imageUrls.size();
    }
}
