/*
 * Binds weekly timetable slots into RecyclerView rows and turns row taps into option dialogs that
 * open attendance, cancel, reschedule or transfer screens. A slot whose attendance log ID is above
 * zero gets a highlighted row. Tapping it opens the attendance details screen, and a long press
 * shows an update/delete menu. Tapping any other slot opens an entry menu instead. The screens
 * opened from these menus receive the slot and the week-date name stored by addItems, so addItems
 * should run before rows are tapped. Those screens are started for result with request code 50,
 * but only when the context is an Activity. Delete goes through a Yes/No dialog and then calls
 * back into TimeTableActivity.
 */
package com.tallevia.cce.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallevia.cce.R;
import com.tallevia.cce.activities.AttendanceDetailsActivity;
import com.tallevia.cce.activities.AttendanceEntryActivity;
import com.tallevia.cce.activities.AttendanceEntryForStudentsActivity;
import com.tallevia.cce.activities.CancelActivity;
import com.tallevia.cce.activities.CombinedAttendanceEntryActivity;
import com.tallevia.cce.activities.ReScheduledActivity;
import com.tallevia.cce.activities.TimeTableActivity;
import com.tallevia.cce.activities.TransferClassesActivity;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.SearchData;

import java.util.List;

public class TimeTableAdapter extends BaseRecycleAdapter<LstWeekDaySchedule> {
    /**
     * Set only by addItems and passed as the "weekDateName" extra by every menu choice that opens
     * a screen; it stays null until addItems is first called.
     */
    private String weekDateName;
    /**
     * Chooses whether the non-entry menu lists Reschedule; it is read both when that menu is built
     * and again when a choice is handled.
     */
    private boolean rescheduleEnable = true;

    public TimeTableAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params resolve, but with attachToRoot false because
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(getLayoutId(), parent, false);
        return new POIViewHolder(view);
    }

    /**
     * Whatever layout this returns must contain every view id that POIViewHolder looks up.
     */
    protected int getLayoutId() {
        return R.layout.row_time_table;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        super.onBindViewHolder(holder_, position);
        if (holder_ instanceof POIViewHolder) {
            POIViewHolder holder = (POIViewHolder) holder_;
            TextView txt_title = holder.txt_title;
            TextView txt_subject = holder.txt_subject;
            TextView txt_time = holder.txt_time;
            LinearLayout ll_cell = holder.ll_cell;
            TextView txt_status = holder.txt_status;
            // Final so the click listeners created below can capture this slot.
            final LstWeekDaySchedule item = getItem(position);
            // Both branches set a background, because recycled holders would otherwise keep the
            // highlight left by a previously bound logged row.
            ll_cell.setBackground(item.getAttendanceLogID() > 0 ? mContext.getResources().getDrawable(R.drawable.box_selector) : new ColorDrawable(Color.TRANSPARENT));
            txt_title.setText(item.getParameterName());
            txt_subject.setText(item.getSubLevelName() + " , " + item.getCourseName());
            // Start and end are joined with a bare colon, so a slot starting at 9 and ending at 10
            // reads "9:10".
            txt_time.setText(item.getStartingHour() + ":" + item.getEndingHour());
            txt_status.setText(item.getCurrentStatusName());
            if (item.getAttendanceLogID() > 0) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The details screen receives a SearchData carrying only the log id; date,
                        // level, subject, timetable and date-type are empty strings.
                        SearchData data = new SearchData();
                        data.setDate("");
                        data.setLevelId("");
                        data.setSubjectId("");
                        data.setTimetableID("");
                        data.setParamDateType("");
                        data.setLogId(String.valueOf(item.getAttendanceLogID()));

                        Intent intent = new Intent(mContext, AttendanceDetailsActivity.class);
                        intent.putExtra("data", data);
                        mContext.startActivity(intent);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showOptions(item);
                        // Returning true consumes the long press, so the ordinary click listener
                        // does not also fire.
                        return true;
                    }
                });
            } else {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showOptionsForNonEntry(item);
                    }
                });
                // Cleared because a recycled holder may still carry the long-press listener set
                // when it showed a logged row.
                holder.itemView.setOnLongClickListener(null);
            }
        }
    }

    private void showOptions(final LstWeekDaySchedule item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Choose Option");
        // The positions 0 to 4 of this array match the which branches below, so reordering the
        // labels requires reordering the branches.
        builder.setItems(new CharSequence[]{"Update", "Delete", "Update Student Wise Attendance", "Update Combine Entry ", "Update Combine Entry By Students"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item
                if (which == 0) {
                    // Update Attendance
                    Intent intent = new Intent(mContext, AttendanceEntryActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    // startActivityForResult needs an Activity, so with any other context this
                    // choice silently does nothing.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                } else if (which == 1) {
                    // Delete Attendance details
                    showDeleteAttendanceDetails(item);

                } else if (which == 2) {
                    // Update Student Wise Attendance
                    Intent intent = new Intent(mContext, AttendanceEntryForStudentsActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                } else if (which == 3) {
                    Intent intent = new Intent(mContext, CombinedAttendanceEntryActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    // These update branches add edit=true. The is_students flag picks between this
                    // branch (false) and the next one (true).
                    intent.putExtra("edit", true);
                    intent.putExtra("is_students", false);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                } else if (which == 4) {
                    Intent intent = new Intent(mContext, CombinedAttendanceEntryActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    intent.putExtra("edit", true);
                    intent.putExtra("is_students", true);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                }
            }
        });
        // A null listener means Close simply dismisses the dialog.
        builder.setPositiveButton("Close", null);

        AlertDialog dialog = builder.create();
        // Touches outside do not dismiss the dialog; only Close or picking an option does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showOptionsForNonEntry(final LstWeekDaySchedule item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Choose Option");

        CharSequence[] options;

        // Without Reschedule the list has six labels instead of seven, which the remap in the
        // click handler compensates for.
        if (rescheduleEnable)
            options = new CharSequence[]{"Attendance Entry", "Cancel", "Reschedule", "Transfer Class", "Student Wise Attendance", "Combined Attendance Entry", "Combined Attendance Entry By Students"};
        else
            options = new CharSequence[]{"Attendance Entry", "Cancel", "Transfer Class", "Student Wise Attendance", "Combined Attendance Entry", "Combined Attendance Entry By Students"};

        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item
                // Without the Reschedule option, later indices shift down by one
                if (!rescheduleEnable)
                    if (which >= 2)
                        ++which;

                // Example with reschedule disabled: tapping "Transfer Class" gives which 2, which
                // is bumped to 3 and reaches the TransferClassesActivity branch. "Attendance
                // Entry" (0) and "Cancel" (1) are left unchanged.
                if (which == 0) {
                    // Attendance Entry
                    Intent intent = new Intent(mContext, AttendanceEntryActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                } else if (which == 1) {
                    // Cancel
                    Intent intent = new Intent(mContext, CancelActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }

                } else if (which == 2) {
                    // Reschedule
                    Intent intent = new Intent(mContext, ReScheduledActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                } else if (which == 3) {
                    // Transfer Class
                    Intent intent = new Intent(mContext, TransferClassesActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                } else if (which == 4) {
                    // Student Wise Attendance
                    Intent intent = new Intent(mContext, AttendanceEntryForStudentsActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                }  else if (which == 5) {
                    // Combined Attendance Entry
                    Intent intent = new Intent(mContext, CombinedAttendanceEntryActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    // Unlike the update menu, these entry branches send no edit extra, only
                    // is_students.
                    intent.putExtra("is_students", false);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                } else if (which == 6) {
                    // Combined Attendance Entry By Students
                    Intent intent = new Intent(mContext, CombinedAttendanceEntryActivity.class);
                    intent.putExtra("timetable", item);
                    intent.putExtra("weekDateName", weekDateName);
                    intent.putExtra("is_students", true);
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, 50);
                    }
                }
            }
        });
        builder.setPositiveButton("Close", null);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Asks for a Yes/No answer; Yes forwards the slot to callCancelApi, and No just dismisses the
     * dialog.
     */
    private void cancelConfirmation(final LstWeekDaySchedule item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Info");
        builder.setMessage("Do you want to Cancel ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callCancelApi(item);
            }
        });
        builder.setNegativeButton("No", null);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The context must be a TimeTableActivity; any other context makes this cast throw
     * ClassCastException.
     */
    private void callCancelApi(LstWeekDaySchedule item) {
        ((TimeTableActivity) mContext).callCancelApi(item);
    }

    /**
     * Reached from the update menu's Delete choice; only Yes triggers the delete call, and No
     * leaves the log untouched.
     */
    private void showDeleteAttendanceDetails(final LstWeekDaySchedule item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Choose Option");
        builder.setMessage("Do you want to delete Attendance details ?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callDeleteApi(item);
            }
        });
        builder.setNegativeButton("No", null);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same requirement as callCancelApi: the cast fails unless the adapter was created with a
     * TimeTableActivity.
     */
    private void callDeleteApi(LstWeekDaySchedule item) {
        ((TimeTableActivity) mContext).callDeleteApi(item);
    }

    /**
     * The name is stored before the items are added. Because it is a single field, the latest
     * call's name is used for every row, including rows added by earlier calls.
     */
    public void addItems(List<LstWeekDaySchedule> item, String weekDateName) {
        this.weekDateName = weekDateName;
        super.addItems(item);
    }

    /**
     * Takes effect the next time a non-entry menu is built; set it before rows are tapped so the
     * label list and the index remap agree.
     */
    public void setRescheduleEnable(boolean rescheduleEnable) {
        this.rescheduleEnable = rescheduleEnable;
    }

    /**
     * Looks up the row's views once per holder, so each bind reuses the cached references instead
     * of calling findViewById.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder {
        final TextView txt_title, txt_subject, txt_time, txt_status;
        final LinearLayout ll_cell;

        public POIViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in the inflated layout; a missing id leaves the field null, and
            // onBindViewHolder would then throw when it sets text or a background.
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_subject = itemView.findViewById(R.id.txt_subject);
            txt_time = itemView.findViewById(R.id.txt_time);
            ll_cell = itemView.findViewById(R.id.ll_cell);
            txt_status = itemView.findViewById(R.id.txt_status);
        }
    }
}
