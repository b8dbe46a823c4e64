/*
 * Lists the signed-in user's notifications and can jump from a push notification into an
 * attendance screen. onCreate sets up the list and, on first creation with a pn_id extra, starts
 * the attendance lookup. It then always fetches the notification list for the stored user. The
 * progress bar shows while that call runs, and checkEmpty sets the empty view once the call ends,
 * whether it succeeded or failed.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevia.cce.R;
import com.tallevia.cce.adapter.NotificationsAdapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.NotificationsModel;
import com.tallevia.cce.model.SearchData;
import com.tallevia.cce.utils.SettingsPreferences;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsActivity extends BaseActivity {
    @BindView(R.id.progressBar)
    View progressBar;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.recyclerView)
    RecyclerViewEmptySupport recyclerView;

    NotificationsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);

        getSupportActionBar().setTitle("Notifications");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new NotificationsAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // pn_id is passed as the event id for the timetable lookup. The deepLink key picks which
        // entry screen is opened. A screen recreated from saved state (e.g. after a rotation) has
        // already done so.
        if(savedInstanceState == null && getIntent().getStringExtra("pn_id")!=null){

            String eventId = getIntent().getStringExtra("pn_id");
            String deepLink = getIntent().getStringExtra("deepLink");

            redirectToNext(eventId,deepLink);

        }

        // This also runs when a deep link opened another screen, so the list is loaded beneath it.
        callApi();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen, via Back included, starts DashBoardActivity; a destroy for a
        // configuration change, after which the screen is recreated, does not.
        if (!isChangingConfigurations()) {
            startActivity(new Intent(this, DashBoardActivity.class));
        }
        super.onDestroy();
    }

    /**
     * Reads the stored user and sends its user and teacher ids.
     */
    void callApi() {
        progressBar.setVisibility(View.VISIBLE);
        LoginResponse user = SettingsPreferences.getUser(this);

        RestApi.getInstance().getService().GetUserNotificationsList(user.getUserID(), user.getTeacherID()).enqueue(new Callback<List<NotificationsModel>>() {
            @Override
            public void onResponse(Call<List<NotificationsModel>> call, Response<List<NotificationsModel>> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // An unsuccessful reply adds nothing; the count check that follows then
                    // decides whether the empty view shows.
                    adapter.addItems(response.body());
                }
                checkEmpty();
            }

            @Override
            public void onFailure(Call<List<NotificationsModel>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                checkEmpty();
            }
        });
    }

    /**
     * Works from the adapter's total count, so items added earlier keep the empty view hidden.
     */
    public void checkEmpty() {
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up timetable entries for the event id with three empty filters and uses only the first
     * entry. An empty result or a failed call opens nothing, and the user stays on this list.
     */
    public void redirectToNext(String deepLinkID,String deepLinkKey) {

        RestApi.getInstance().getService().M_GetTimeTableDetailsByEventID(deepLinkID,"","","")
                .enqueue(new Callback<List<LstWeekDaySchedule>>() {
                    @Override
                    public void onResponse(Call<List<LstWeekDaySchedule>> call, Response<List<LstWeekDaySchedule>> response) {
                        if (response.isSuccessful() && !response.body().isEmpty()) {

                            // A log id above zero means attendance is already recorded, so the
                            // details screen opens with a SearchData whose only non-empty value is
                            // that log id. Zero or below opens an entry screen instead.
                            if(response.body().get(0).getAttendanceLogID() > 0){
                                SearchData data = new SearchData();
                                data.setDate("");
                                data.setLevelId("");
                                data.setSubjectId("");
                                data.setTimetableID("");
                                data.setParamDateType("");
                                data.setLogId(String.valueOf(response.body().get(0).getAttendanceLogID()));

                                Intent intent = new Intent(NotificationsActivity.this, AttendanceDetailsActivity.class);
                                intent.putExtra("data",data);
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(NotificationsActivity.this, AttendanceEntryForStudentsActivity.class);

                                // The match ignores case and only needs the text to appear
                                // somewhere in the key. For example,
                                // "Cummulative_Attendance_Alert" opens AttendanceEntryActivity,
                                // while any other key, or a null one, opens the per-student
                                // screen.
                                if (deepLinkKey!=null && deepLinkKey.toLowerCase().contains("cummulative_attendance")){
                                    intent = new Intent(NotificationsActivity.this, AttendanceEntryActivity.class);
                                }
                                intent.putExtra("timetable", response.body().get(0));
                                intent.putExtra("weekDateName", response.body().get(0).getClassfortheDateStr());
                                startActivity(intent);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<List<LstWeekDaySchedule>> call, Throwable t) {

                    }
                });
    }
}
