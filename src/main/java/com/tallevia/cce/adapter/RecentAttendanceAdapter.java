/*
 * Shows recent attendance entries (LstSearch) as row_dashboard_attendance cards, each sized to 80%
 * of the screen width. A card shows the subject, course, class date, topic with its description,
 * and the first attached image, or a placeholder drawable when there is none. Tapping a card opens
 * AttendanceDetailsActivity with a SearchData whose only set value is the entry's ID as a log id;
 * the other filters are left empty. The screen width is read once in the constructor, so rows
 * created later keep that width.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tallevia.cce.R;
import com.tallevia.cce.activities.AttendanceDetailsActivity;
import com.tallevia.cce.model.LstSearch;
import com.tallevia.cce.model.SearchData;

public class RecentAttendanceAdapter extends BaseRecycleAdapter<LstSearch> {

    int screenWidth;

    public RecentAttendanceAdapter(Context context) {
        super(context);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(getLayoutId(), parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast truncates: a 1080-pixel screen gives 864, and a 1081-pixel screen gives 864.8,
        // which becomes 864. Inflating with a parent gives the root LayoutParams, which is what
        // makes getLayoutParams non-null here.
        params.width = (int) (screenWidth * 0.8);
        view.setLayoutParams(params);
        return new POIViewHolder(view);
    }

    protected int getLayoutId() {
        return R.layout.row_dashboard_attendance;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final LstSearch item = getItem(position);
        if (holder instanceof POIViewHolder) {
            final TextView txt_title = ((POIViewHolder) holder).txt_title;
            final TextView txt_subject = ((POIViewHolder) holder).txt_subject;
            final ImageView iv_image = ((POIViewHolder) holder).iv_image;
            final TextView txt_topic = ((POIViewHolder) holder).txt_topic;
            final TextView txt_date = ((POIViewHolder) holder).txt_date;
            txt_title.setText(item.getSubjectName());
            txt_subject.setText(item.getCourseName());
            txt_date.setText(item.getClassfortheDateStr());
            // Java string concatenation turns a null topic or description into the text "null". A
            // topic of "Algebra" with the description "Linear equations" shows "Algebra. Linear
            // equations".
            txt_topic.setText(item.getTopic() + ". " + item.getTopicDescription());
            String url = null;
            // Any failure in reaching the first image, such as no list or an empty list, leaves
            // url null, so the placeholder is loaded instead.
            try {
                url = item.getLstAttachments_Images().get(0).getAttachmentPublicPath();
            } catch (Exception e) {

            }
            if (url == null) {
                Glide.with(mContext).load(R.drawable.dashboard_placeholder).into(iv_image);
            }else {
                Glide.with(mContext).load(url).into(iv_image);
            }
        }

        // The listener is set outside the holder check, so every row gets one, and it opens the
        // item captured above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the log id carries a value, and an ID of 42 is sent as "42". The other
                // filters are set to empty strings.
                SearchData data = new SearchData();
                data.setDate("");
                data.setLevelId("");
                data.setSubjectId("");
                data.setTimetableID("");
                data.setParamDateType("");
                data.setLogId(String.valueOf(item.getID()));
                Intent intent = new Intent(mContext, AttendanceDetailsActivity.class);
                // This putExtra overload compiles only because SearchData is Serializable or
                // Parcelable.
                intent.putExtra("data", data);
                mContext.startActivity(intent);

            }
        });
    }

    private class POIViewHolder extends RecyclerView.ViewHolder {
        final TextView txt_title;
        final TextView txt_subject;
        final ImageView iv_image;
        final TextView txt_topic;
        final TextView txt_time;
        final TextView txt_date;

        public POIViewHolder(View view) {
            super(view);
            iv_image = view.findViewById(R.id.iv_image);
            txt_title = view.findViewById(R.id.txt_title);
            txt_subject = view.findViewById(R.id.txt_subject);
            txt_time = view.findViewById(R.id.txt_time);
            txt_topic = view.findViewById(R.id.txt_topic);
            txt_date = view.findViewById(R.id.txt_date);
        }
    }
}
