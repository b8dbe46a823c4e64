/*
 * Shows a teacher's timetable one weekday at a time. A radio group picks the day, and the
 * previous/next buttons shift a week offset. Every change of day or week goes through filter,
 * which maps the checked button to a day name and calls getWeekSchedule. That method clears the
 * list, cancels any request still held in call, and asks the server for the teacher, user, week
 * offset and day. The reply fills the adapter and the summary and date-range labels. The delete
 * and cancel calls reload the same day and week when the server reports success, and a result with
 * request code 50 and RESULT_OK reloads after a short delay.
 */
package com.tallevia.cce.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.tallevia.cce.R;
import com.tallevia.cce.adapter.OnItemClickListener;
import com.tallevia.cce.adapter.TimeTableAdapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.ResponceMessage;
import com.tallevia.cce.model.WeeklyWiseTimeTable;
import com.tallevia.cce.utils.SettingsPreferences;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTableActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.rv_attendance)
    RecyclerViewEmptySupport rv_attendance;
    @BindView(R.id.txt_prev)
    TextView txt_prev;
    @BindView(R.id.txt_next)
    TextView txt_next;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_completed)
    TextView txt_completed;
    @BindView(R.id.txt_uncompleted)
    TextView txt_uncompleted;
    @BindView(R.id.emptyView)
    TextView emptyView;
    @BindView(R.id.progressBar)
    View progressBar;

    @BindView(R.id.rg_day)
    RadioGroup rg_day;



    private TimeTableAdapter adapter;
    /**
     * Week offset sent to the server, 0 for the week first shown; each previous tap lowers it by
     * one and each next tap raises it, with no bound either way.
     */
    int weekCount = 0;
    /**
     * The request for the day on screen, kept so that a newer request can cancel it before its
     * reply fills the list.
     */
    Call<List<WeeklyWiseTimeTable>> call;
    /**
     * Lowercase day names in Monday-first order; a day's index here is the number of days to step
     * back from its date to reach Monday.
     */
    String[] weekDays = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    /**
     * Date string of the last matched day, in the dd-MMM-yyy form parsed below, handed to the
     * adapter together with that day's entries.
     */
    private String weekDate;
    /**
     * Indefinite retry bar raised after a timeout, dismissed at the start of the next load.
     */
    Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Timetable");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new TimeTableAdapter(this);
        rv_attendance.setHasFixedSize(true);
        rv_attendance.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The empty and loading views are toggled by the setLoading calls in getWeekSchedule.
        rv_attendance.setEmptyView(emptyView);
        rv_attendance.setLoadingView(progressBar);
        rv_attendance.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Previous and next keep the checked day and move the week, so one tap loads the same
        // weekday a week earlier or later.
        txt_prev.setOnClickListener(view -> {
            weekCount--;
            loadData();
        });

        txt_next.setOnClickListener(view -> {
            weekCount++;
            loadData();
        });
        // Runs before the listener is attached, so preselecting today fires no load; the single
        // first load comes from loadData below.
        checkToday();
        rg_day.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                Log.e("TimeTableDebug", "setOnCheckedChangeListener: " + checkedId);
                filter();

            }
        });

        loadData();
        // Runs alongside the timetable request; only a successful reply touches the adapter, so a
        // failure leaves its reschedule setting as it was.
        loadRescheduleCheck();

    }


    private void loadRescheduleCheck() {
        RestApi.getInstance().getService().getNeedRescheduleOption().enqueue(new Callback<ResponceMessage>() {
            @Override
            public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                if (response.isSuccessful()) {
                    // A response code above zero turns rescheduling on; zero or a negative code
                    // turns it off.
                    adapter.setRescheduleEnable(response.body().getResponceCode() > 0);
                }
            }

            @Override
            public void onFailure(Call<ResponceMessage> call, Throwable t) {

            }
        });
    }


    // Preselects the tab of the current weekday; Sunday leaves the selection unchanged
    void checkToday() {

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        switch (day) {
            case Calendar.MONDAY:
                rg_day.check(R.id.rb_1);
                break;
            case Calendar.TUESDAY:
                rg_day.check(R.id.rb_2);
                break;
            case Calendar.WEDNESDAY:
                rg_day.check(R.id.rb_3);
                break;
            case Calendar.THURSDAY:
                rg_day.check(R.id.rb_4);
                break;
            case Calendar.FRIDAY:
                rg_day.check(R.id.rb_5);
                break;
            case Calendar.SATURDAY:
                rg_day.check(R.id.rb_6);
                break;
            case Calendar.SUNDAY:
                break;

        }
    }

    /**
     * Maps the checked button to the day name sent to the server; with no button checked, no case
     * matches and nothing is requested.
     */
    private void filter() {
        // A new list for each load; getWeekSchedule hands the same list back to itself when the
        // retry action runs.
        List<WeeklyWiseTimeTable> list = new ArrayList<>();
        switch (rg_day.getCheckedRadioButtonId()) {

            case R.id.rb_1:
                getWeekSchedule("Monday", list);
                break;
            case R.id.rb_2:
                getWeekSchedule("Tuesday", list);
                break;

            case R.id.rb_3:
                getWeekSchedule("Wednesday", list);
                break;
            case R.id.rb_4:
                getWeekSchedule("Thursday", list);
                break;
            case R.id.rb_5:
                getWeekSchedule("Friday", list);
                break;
            case R.id.rb_6:
                getWeekSchedule("Saturday", list);
                break;
            case R.id.rb_7:
                getWeekSchedule("Sunday", list);
                break;

        }
    }

    /**
     * Reloads whatever day is checked for the current weekCount; the delete, cancel and
     * activity-result paths all come back through here.
     */
    private void loadData() {
        filter();
    }

    public void getWeekSchedule(final String day, final List<WeeklyWiseTimeTable> list) {
        // A new load replaces any pending retry bar, so an old retry cannot fire after this
        // request starts.
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        for (WeeklyWiseTimeTable item : list) {
            if (item.getWeekDayName().equalsIgnoreCase(day)) {
                txt_completed.setText("Scheduled " + item.getWeekDayScheduledClassesCount() + " / Reported " + item.getWeekDayCompletedClassesCount());
                txt_uncompleted.setVisibility(View.GONE);
                weekDate = item.getWeekDayDate();
            }
        }

        adapter.clear();
        // Cancelling the previous request keeps a slower reply for an older day or week from
        // adding its rows after this load has cleared the list.
        if (call != null) {
            call.cancel();
        }
        // The loading view stays up until the reply arrives or a failure that is not a
        // cancellation turns it off.
        rv_attendance.setLoading(true);
        emptyView.setText(R.string.data_is_not_available);

        final LoginResponse user = SettingsPreferences.getUser(this);

        // The server takes teacher ID, user ID, week offset and day name; only reply entries whose
        // day name matches, ignoring case, are used below.
        call = RestApi.getInstance().getService().GetTeacherTimeTable_WeekDayWise(user.getTeacherID(), user.getUserID(), weekCount, day);
        call.enqueue(new Callback<List<WeeklyWiseTimeTable>>() {
            @Override
            public void onResponse(Call<List<WeeklyWiseTimeTable>> call, Response<List<WeeklyWiseTimeTable>> response) {
                hideDialog();
                rv_attendance.setLoading(false);
                // An unsuccessful reply leaves the list empty, showing the empty-view text set
                // before the request.
                if (response.isSuccessful()) {
                    List<WeeklyWiseTimeTable> body = response.body();
                    for (WeeklyWiseTimeTable item : body) {
                        if (item.getWeekDayName().equalsIgnoreCase(day)) {
                            txt_completed.setText("Scheduled " + item.getWeekDayScheduledClassesCount() + " / Reported " + item.getWeekDayCompletedClassesCount());
                            txt_uncompleted.setVisibility(View.GONE);
                            weekDate = item.getWeekDayDate();
                            // Rows for the matched day are appended along with its date; the
                            // adapter was cleared before the request went out.
                            adapter.addItems(item.getLstWeekDaySchedule(), weekDate);
                            // Shows the Monday-to-Sunday range of the week containing weekDate
                            try {
                                String dayName = item.getWeekDayName();
                                Calendar cal = Calendar.getInstance();
                                Date date = new SimpleDateFormat("dd-MMM-yyy", Locale.ENGLISH).parse(weekDate);
                                cal.setTime(date);
                                // Example: if weekDate falls on a Wednesday, pos is 2, so stepping
                                // back two days reaches Monday and adding six more reaches Sunday.
                                // A name absent from weekDays gives -1, which moves the start one
                                // day forward.
                                int pos = Arrays.asList(weekDays).indexOf(dayName.toLowerCase());
                                cal.add(Calendar.DATE, -pos);
                                txt_date.setText(new SimpleDateFormat("dd-MMM-yyy").format(cal.getTime()));
                                cal.add(Calendar.DATE, 6);
                                txt_date.append(" TO " + new SimpleDateFormat("dd-MMM-yyy").format(cal.getTime()));
                            } catch (Exception e) {
                                // A parse failure or a missing date blanks the range rather than
                                // leaving the previous week's text.
                                txt_date.setText("");
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<WeeklyWiseTimeTable>> call, Throwable t) {
                // A cancelled call has been replaced by a newer request that still needs the
                // loading view, so only other failures hide it.
                if (!call.isCanceled()) {
                    rv_attendance.setLoading(false);
                }
                // Only a failure whose message equals "timeout", ignoring case, gets the error
                // text and the retry bar; other failures keep the default empty text.
                if (t != null && "timeout".equalsIgnoreCase(t.getMessage())) {
                    if (emptyView != null) {
                        emptyView.setText("Unable to load data from server. Please try again after some time.");
                        snackbar = Snackbar.make(rv_attendance, "Unable to load data from server. Please try again.", Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction("RETRY", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retries the same day and list, but with weekCount as it is at
                                // tap time, which may have changed since the failure.
                                getWeekSchedule(day, list);
                            }
                        });
                        snackbar.show();
                    }
                }
                hideDialog();
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object o) {

    }

    /**
     * Deletes the attendance log by its ID, sent as a string. On success it shows the server's
     * message and reloads the current day; an error reply shows the parsed error message, and a
     * failed call only hides the progress.
     */
    public void callDeleteApi(LstWeekDaySchedule item) {
        showProgress();
        Call<ResponceMessage> call = RestApi.getInstance().getService().M_Delete_CumulativeAttandance_ByID(String.valueOf(item.getAttendanceLogID()));
        call.enqueue(new Callback<ResponceMessage>() {
            @Override
            public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    ResponceMessage body = response.body();
                    showToast(body.getResponceMessage());
                    loadData();
                } else {
                    showToast(getErrorMessage(response).getResponceMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponceMessage> call, Throwable t) {
                hideDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 50 with RESULT_OK reloads, posted 100 ms later through a Handler on
        // the main thread.
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 100);
        }
    }


    /**
     * Sends status "C" for the event with the signed-in user's ID and three empty strings, then
     * handles the reply like callDeleteApi: message and reload on success, error message
     * otherwise.
     */
    public void callCancelApi(LstWeekDaySchedule item) {
        showProgress();
        RestApi.getInstance().getService().M_SaveTimeTableEventStatus(item.getTimeTableEventID(), "C", SettingsPreferences.getUser(this).getUserID(), "", "", "").enqueue(new Callback<ResponceMessage>() {
            @Override
            public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    ResponceMessage body = response.body();
                    showToast(body.getResponceMessage());
                    loadData();
                } else {
                    showToast(getErrorMessage(response).getResponceMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponceMessage> call, Throwable t) {
                hideDialog();
            }
        });
    }
}
