/*
 * Renders Template1Response entries as rows with subject title, body text and an image loaded with
 * Glide; Template1Activity uses this adapter for its list. getLayoutId is the hook that the
 * activity overrides for one template type. Whatever layout is used must provide the icon, title
 * and address views.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tallevia.cce.R;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.model.templates.Template1Response;

public class Templates1Adapter extends BaseRecycleAdapter<Template1Response> {

    public Templates1Adapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through getLayoutId lets a subclass's layout choice take effect.
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    protected int getLayoutId(){
        return R.layout.row_template1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The title view shows the subject title and the address view shows the body text.
        if (holder instanceof POIViewHolder) {
            ((POIViewHolder)holder).title.setText(getItem(position).getSubject_title());
            ((POIViewHolder)holder).address.setText(getItem(position).getText());

            // Prefers the thumbnail. When the thumbnail name is empty, the full image name is
            // used, so an empty thumbnail and image "a.png" load the URL built from "a.png".
            String url = ApiHelper.getDashboardIconUrl(getItem(position).getThumbnail_image());
            if (TextUtils.isEmpty(getItem(position).getThumbnail_image())){
                url = ApiHelper.getDashboardIconUrl(getItem(position).getImage());
            }
            // Loads at original size fitted to the view, with one placeholder for both loading and
            // error.
            Glide.with(mContext)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.placeholder_bg)
                    .error(R.drawable.placeholder_bg)
                    .into(((POIViewHolder) holder).bannerView);
        }
    }

    /**
     * Holds the three row views, looked up once per inflated row.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder{
        final ImageView bannerView;
        final TextView title;
        final TextView address;

        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);
        }
    }
}
