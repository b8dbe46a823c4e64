/*
 * Lists attendance search results (LstSearch) in row_search_attendance rows, one per class
 * session. Each row shows the course as its title and the subject beneath it, the reverse of
 * RecentAttendanceAdapter. It also shows the period, the class date and four counts: present,
 * absent, total students and full-class presence. Tapping a row opens AttendanceDetailsActivity
 * with a SearchData that carries only the entry's ID as its log id, the same request
 * RecentAttendanceAdapter sends.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.R;
import com.tallevia.cce.activities.AttendanceDetailsActivity;
import com.tallevia.cce.model.LstSearch;
import com.tallevia.cce.model.SearchData;

public class SearchAttendanceAdapter extends BaseRecycleAdapter<LstSearch> {

    public SearchAttendanceAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    protected int getLayoutId() {
        return R.layout.row_search_attendance;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof POIViewHolder) {
            final TextView txt_title = ((POIViewHolder) holder).txt_title;
            final TextView txt_subject = ((POIViewHolder) holder).txt_subject;
            final TextView txt_present = ((POIViewHolder) holder).txt_present;
            final TextView txt_time = ((POIViewHolder) holder).txt_time;
            final TextView txt_full = ((POIViewHolder) holder).txt_full;
            final TextView txt_absent = ((POIViewHolder) holder).txt_absent;
            final TextView txt_date = ((POIViewHolder) holder).txt_date;
            final TextView txt_full_session = ((POIViewHolder) holder).txt_full_session;
            // The item is read inside the holder check, so the click listener below is attached
            // only to POIViewHolder rows, the only kind this adapter creates.
            final LstSearch item = getItem(position);
            txt_title.setText(item.getCourseName());
            txt_subject.setText(item.getSubjectName());
            txt_time.setText(item.getPeriod());
            txt_date.setText(item.getClassfortheDateStr());
            // Each count is prefixed with ": ", so a present count of 25 shows as ": 25".
            txt_present.setText(": " + item.getPresentCount());
            txt_absent.setText(": " + item.getAbsentCount());
            txt_full.setText(": " + item.getTotalStudents());
            txt_full_session.setText(": " + item.getFullClassPresentedCount());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The other filters are sent as empty strings; only the log id, the entry's ID
                    // as text, carries a value.
                    SearchData data = new SearchData();
                    data.setDate("");
                    data.setLevelId("");
                    data.setSubjectId("");
                    data.setTimetableID("");
                    data.setParamDateType("");
                    data.setLogId(String.valueOf(item.getID()));
                    Intent intent = new Intent(mContext, AttendanceDetailsActivity.class);
                    intent.putExtra("data", data);
                    mContext.startActivity(intent);

                }
            });
        }

    }

    /**
     * Holds the eight text views of row_search_attendance, looked up once per inflated row.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder {
        final TextView txt_title;
        final TextView txt_subject;
        final TextView txt_time;
        final TextView txt_present;
        final TextView txt_full;
        final TextView txt_absent;
        final TextView txt_date;
        final TextView txt_full_session;

        public POIViewHolder(View view) {
            super(view);
            txt_title = view.findViewById(R.id.txt_title);
            txt_subject = view.findViewById(R.id.txt_subject);
            txt_time = view.findViewById(R.id.txt_time);
            txt_present = view.findViewById(R.id.txt_present);
            txt_absent = view.findViewById(R.id.txt_absent);
            txt_full = view.findViewById(R.id.txt_full);
            txt_date = view.findViewById(R.id.txt_date);
            txt_full_session = view.findViewById(R.id.txt_full_session);
        }
    }
}
