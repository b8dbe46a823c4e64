/*
 * Shows Template3Tab2Response entries as rows with text, subject title and an image loaded with
 * Glide. Rows are inflated from getLayoutId, which a subclass can override to change the layout.
 * Whatever layout is used must provide the icon, title, address and distance views that the holder
 * looks up.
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
import com.tallevia.cce.model.templates.Template3Tab2Response;

public class Template3Tab2Adapter extends BaseRecycleAdapter<Template3Tab2Response> {

    public Template3Tab2Adapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taking the layout from the overridable hook lets a subclass reuse this binding with
        // another row layout.
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    /**
     * The default row layout for this adapter.
     */
    protected int getLayoutId(){
        return R.layout.row_swatchata;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Holders of any other type keep only what the base class bound. For this type, the
        // distance view is blanked on every bind so recycled rows show no old text. The title is
        // capped at two lines and the address at three, ending in an ellipsis.
        if (holder instanceof POIViewHolder) {
            ((POIViewHolder)holder).title.setText(getItem(position).getText());
            ((POIViewHolder)holder).address.setText(getItem(position).getSubject_title());
            ((POIViewHolder)holder).distance.setText("");

            // The image URL comes from the thumbnail name alone, with no fallback to another
            // field.
            String url = ApiHelper.getDashboardIconUrl(getItem(position).getThumbnail_image());
            ((POIViewHolder)holder).title.setMaxLines(2);
            ((POIViewHolder)holder).address.setMaxLines(3);
            ((POIViewHolder)holder).address.setEllipsize(TextUtils.TruncateAt.END);
            // Requests the original size and fits it to the view. The same placeholder shows while
            // loading and on error.
            Glide.with(mContext)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .placeholder(R.drawable.placeholder_h)
                    .error(R.drawable.placeholder_h)
                    .into(((POIViewHolder) holder).bannerView);
        }
    }

    /**
     * Holds the four row views, looked up once per inflated row.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder{
        final ImageView bannerView;
        final TextView title;
        final TextView address;
        final TextView distance;

        public POIViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);
            distance = itemView.findViewById(R.id.distance);
        }
    }
}
