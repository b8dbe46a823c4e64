/*
 * Binds a mixed feed into frag_social rows: cms-library News entries and items treated as PageData
 * posts share one POIViewHolder. For each row it fills the banner, title, description and a
 * relative timestamp, and it loads images with Glide, falling back to the app icon. News rows open
 * NewsDetailActivity with the title, description and image URL. Other rows open the post's URL in
 * a Custom Tab, or in a plain ACTION_VIEW intent if that throws. Because holders are reused across
 * both kinds, each bind sets the title line limit and the description visibility again.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.tallevia.cce.R;
import com.tallevia.cce.activities.NewsDetailActivity;
import com.tallevia.cce.model.FbImage;
import com.tallevia.cce.model.PageData;
import com.renlalix.cmslibrary.model.News;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsMediaAdapter extends BaseRecycleAdapter<Object> {

    /**
     * Parses stamps that carry no zone, so they are read in the device's default time zone.
     * DateFormat.parse reads only a leading match, so anything after the seconds, such as a
     * fraction or an offset, is ignored. SimpleDateFormat is not thread-safe, so this shared
     * instance relies on binds running on the UI thread.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public NewsMediaAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    protected int getLayoutId() {
        return R.layout.frag_social;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof POIViewHolder) {
            final ImageView iv_icon = ((POIViewHolder) holder).bannerView;
            final TextView txt_title = ((POIViewHolder) holder).title;
            final TextView txt_desc = ((POIViewHolder) holder).description;
            final TextView txt_time_stamp = ((POIViewHolder) holder).txt_time_stamp;
            txt_time_stamp.setVisibility(View.VISIBLE);
            // Defaults to now, so an unparseable date leaves the row stamped as today.
            long timeInMillis = System.currentTimeMillis();
            if (getItem(position) instanceof News) {
                final News news = (News) getItem(position);

                try {
                    Date date = dateFormat.parse(news.getCreatedOn());
                    timeInMillis = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                txt_title.setText(news.getTitle());
                // A holder reused from a page row may carry its line limit.
                txt_title.setMaxLines(Integer.MAX_VALUE);
                txt_desc.setText(news.getDescription());
                txt_desc.setVisibility(View.VISIBLE);
                // SIZE_ORIGINAL asks Glide for the full-resolution image, which centerCrop then
                // fits to the banner. The app icon covers both loading and failed loads.
                Glide.with(mContext).load(news.getFullNewsImage())
                        .placeholder(R.drawable.app_icon)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .error(R.drawable.app_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(iv_icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                        intent.putExtra("sub_title", news.getTitle());
                        intent.putExtra("desc", news.getDescription());
                        // The "url" extra carries the news image address, not an article link.
                        intent.putExtra("url", news.getFullNewsImage());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                // Anything that is not News is cast to PageData, so the list must hold only these
                // two types or this cast throws ClassCastException.
                final PageData pageData = (PageData) getItem(position);
                try {
                    Date date = dateFormat.parse(pageData.getUpdated_time());
                    timeInMillis = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Albums show their first sub-attachment's media. If the sub-attachment chain is
                // missing or empty, the exception is swallowed and the post's own media is used.
                PageData attachmentData = pageData;
                try {
                    if ("album".equalsIgnoreCase(pageData.getType())) {
                        attachmentData = pageData.getSubattachments().getData().get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (attachmentData.getMedia() != null && attachmentData.getMedia().getImage() != null) {
                    FbImage image = attachmentData.getMedia().getImage();
                    // Both override dimensions use the image width, so Glide decodes a square of
                    // that side, which centerCrop fills. For a 720x480 image the target is
                    // 720x720.
                    Glide.with(mContext).load(image.getSrc())
                            .placeholder(R.drawable.app_icon)
                            .override(image.getWidth(), image.getWidth())
                            .error(R.drawable.app_icon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(iv_icon);
                } else {
                    iv_icon.setImageResource(R.drawable.app_icon);
                }
                // The title falls back from the message to the post title, and then to the literal
                // "Timeline".
                txt_title.setText("Timeline");
                if (!TextUtils.isEmpty(pageData.getMessage())) {
                    txt_title.setText(pageData.getMessage());
                } else if (!TextUtils.isEmpty(pageData.getTitle())) {
                    txt_title.setText(pageData.getTitle());
                }

                if (TextUtils.isEmpty(pageData.getDescription())) {
                    txt_desc.setText(R.string.namma_nellai_fb_title);
                } else {
                    txt_desc.setText(pageData.getDescription());
                }
                // When the title equals the description, ignoring case, the repeated description
                // is hidden and the title gets up to six lines; otherwise the title is capped at
                // two. An empty description never matches, because the title text is always
                // non-empty at this point.
                if (txt_title.getText().toString().equalsIgnoreCase(pageData.getDescription())) {
                    txt_desc.setText("");
                    txt_title.setMaxLines(6);
                    txt_desc.setVisibility(View.GONE);
                } else {
                    txt_title.setMaxLines(2);
                    txt_desc.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A null URL makes Uri.parse throw, which also lands in the fallback
                            // below.
                            String link = pageData.getUrl();
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(mContext.getResources().getColor(R.color.colorPrimary));
                            CustomTabsIntent customTabsIntent = builder.build();
                            customTabsIntent.launchUrl(mContext, Uri.parse(link));
                        } catch (Exception e) {
                            // Fall back to a plain browser intent
                            try {
                                Intent i = new Intent();
                                i.setAction(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(pageData.getUrl()));
                                mContext.startActivity(i);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                });
            }
            // DAY_IN_MILLIS resolution makes DateUtils report whole days, such as "Yesterday" or
            // "3 days ago", rather than hours or minutes.
            CharSequence time = DateUtils.
                    getRelativeTimeSpanString(timeInMillis,
                            System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS);
            txt_time_stamp.setText(time);
        }

    }

    /**
     * Caches the four views of frag_social once per inflated row.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder {
        final ImageView bannerView;
        final TextView title, description;
        final TextView txt_time_stamp;

        public POIViewHolder(View view) {
            super(view);
            bannerView = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.txt_title);
            description = view.findViewById(R.id.txt_desc);
            txt_time_stamp = view.findViewById(R.id.txt_time_stamp);
        }
    }
}
