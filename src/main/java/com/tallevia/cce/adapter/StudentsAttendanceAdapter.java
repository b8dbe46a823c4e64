/*
 * Shows student attendance rows, each with a name and a checkbox image, and keeps a running count
 * of absent students. The caller seeds the count with setAbsent. Each row tap flips the item's
 * present flag and moves the count by one. After every tap the adapter reports the present and
 * total counts to the hosting screen, but only when its context is the attendance activity. The
 * flag is written back to the item object itself.
 */
package com.tallevia.cce.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.R;
import com.tallevia.cce.activities.ViewStudentsForAttendanceActivity;
import com.tallevia.cce.model.StudentAttendance;

public class StudentsAttendanceAdapter extends BaseRecycleAdapter<StudentAttendance> {

    /**
     * Absent count; it starts at zero and a tap never leaves it below zero.
     */
    private int absent=0;

    public StudentsAttendanceAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the absent count, for example with the caller's starting tally, and redraws every
     * row.
     */
    public void setAbsent(int absent) {
        this.absent = absent;
        notifyDataSetChanged();
    }

    public int getAbsent() {
        return absent;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_students_attendace, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The base class binds first, then this adapter fills the row.
        super.onBindViewHolder(holder, position);
        final MyViewHolder h = (MyViewHolder) holder;
        final StudentAttendance item = getItem(position);
        // The checkbox image mirrors the item's present flag at bind time.
        if (item.isPresent()){
            h.iv_checkbox.setImageResource(android.R.drawable.checkbox_on_background);
        }else{
            h.iv_checkbox.setImageResource(android.R.drawable.checkbox_off_background);
        }

        // The roll number is appended only when it is non-empty, giving text such as "Name - 12".
        if (TextUtils.isEmpty(item.getTRollNo())){
            h.txt_name.setText(item.getStudentName());
        }else{
            h.txt_name.setText(item.getStudentName() + " - " + item.getTRollNo());
        }
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the bound item. Marking a student present lowers the absent
                // count and marking one absent raises it.
                item.setPresent(!item.isPresent());
                if (item.isPresent()){
                    absent--;
                    h.iv_checkbox.setImageResource(android.R.drawable.checkbox_on_background);
                }else{
                    absent++;
                    h.iv_checkbox.setImageResource(android.R.drawable.checkbox_off_background);
                }
                // The floor keeps the count non-negative. With a seed of 0 and one row toggled to
                // present, the count would be -1; it is reset to 0.
                if(absent<0){
                    absent = 0;
                }
                // Only that activity receives updates; with 30 rows and 4 absent it is passed 26
                // and 30.
                if (mContext instanceof ViewStudentsForAttendanceActivity){
                    ((ViewStudentsForAttendanceActivity)mContext).displayAbsent(getItemCount() - absent,getItemCount());
                }
            }
        });
    }

    /**
     * Holds the two row views, looked up once per inflated row.
     */
    private static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txt_name;
        final ImageView iv_checkbox;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_checkbox = itemView.findViewById(R.id.iv_checkbox);
            txt_name = itemView.findViewById(R.id.txt_name);
        }
    }
}
