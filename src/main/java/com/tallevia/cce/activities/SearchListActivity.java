/*
 * Shows attendance search results in a vertical list. onCreate binds the views, wires the
 * RecyclerView with empty and loading views and a click listener, then calls loadSearch, which
 * reads the filter criteria from the "data" intent extra, adds the logged-in user's teacher and
 * user ids, and requests matching records from the service. Successful results are handed to the
 * adapter; a failed call shows a short toast.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevia.cce.R;
import com.tallevia.cce.adapter.OnItemClickListener;
import com.tallevia.cce.adapter.SearchAttendanceAdapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstSearch;
import com.tallevia.cce.model.SearchData;
import com.tallevia.cce.utils.SettingsPreferences;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchListActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.rv_attendance)
    RecyclerViewEmptySupport rv_attendance;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    private SearchAttendanceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Attendance Search");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new SearchAttendanceAdapter(this);
        rv_attendance.setHasFixedSize(true);
        rv_attendance.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The empty and loading views are handed to the custom RecyclerView, which manages them
        // together with the adapter set next.
        rv_attendance.setEmptyView(emptyView);
        rv_attendance.setLoadingView(progressBar);
        rv_attendance.setAdapter(adapter);
        // The adapter is attached before loadSearch so results arriving in the callback have a
        // target.
        adapter.setOnItemClickListener(this);
        loadSearch();
    }

    /**
     * Builds the search request from the intent's SearchData plus the stored user; each filter
     * value is passed through unchanged except the log id.
     */
    private void loadSearch() {
        showProgress();
        SearchData data = getIntent().getParcelableExtra("data");
        LoginResponse user = SettingsPreferences.getUser(this);
        String levelId = data.getLevelId();
        String subjectId = data.getSubjectId();
        String timetableID = data.getTimetableID();
        String date = data.getDate();
        String paramDateType = data.getParamDateType();
        String institutionId = data.getInstitutionId();
        // A missing log id is sent as an empty string instead of null.
        String logId = data.getLogId() == null ? "" : data.getLogId();
        // The first argument is always an empty string, and the teacher id comes from the stored
        // user rather than from the search data.
        RestApi.getInstance().getService().GetAttendanceByCourse_search_New(""
                , user.getTeacherID()
                , levelId
                , subjectId
                , timetableID
                , paramDateType
                , date
                , institutionId
                , user.getUserID()
                , logId).enqueue(new Callback<List<LstSearch>>() {
            @Override
            public void onResponse(Call<List<LstSearch>> call, Response<List<LstSearch>> response) {
                hideDialog();
                // Only successful responses reach the adapter; a non-success status leaves the
                // list unchanged with no message.
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<LstSearch>> call, Throwable t) {
                // Transport failures hide the dialog and show "Failed." so the user knows the
                // search did not run.
                hideDialog();
                showToast("Failed.");
            }
        });

    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {

    }
}
