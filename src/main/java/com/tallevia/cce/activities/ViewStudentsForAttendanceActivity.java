/*
 * Lists students for an attendance session. The list comes from a "students" extra if one is
 * present; otherwise it is fetched by the logged-in user and the institute, course, subject, date
 * and event extras. setData counts absentees and passes the list and count to the adapter, which
 * the submit button later reads back. On submit the list, the absent count and the caller's
 * "index" are returned as the activity result.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.cce.R;
import com.tallevia.cce.adapter.StudentsAttendanceAdapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.StudentAttendance;
import com.tallevia.cce.utils.SettingsPreferences;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewStudentsForAttendanceActivity extends BaseActivity {

    @BindView(R.id.rv_amenities)
            RecyclerViewEmptySupport rv_attendance;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * Holds the shown list and absent count that onBtnSubmit returns.
     */
    StudentsAttendanceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_students_for_attendance);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Students");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new StudentsAttendanceAdapter(this);
        rv_attendance.setHasFixedSize(true);
        // Stable ids must be set before setAdapter, because RecyclerView rejects the change once
        // the adapter has observers.
        adapter.setHasStableIds(true);
        rv_attendance.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_attendance.setEmptyView(emptyView);
        rv_attendance.setLoadingView(progressBar);
        rv_attendance.setAdapter(adapter);

        // A list passed in, for example one edited earlier and returned, takes precedence over a
        // fresh server fetch.
        if (getIntent().getParcelableArrayListExtra("students") != null)
            setData(getIntent().getParcelableArrayListExtra("students"));
        else
            loadStudentsData();
    }

    private void loadStudentsData() {
        showProgress();
        LoginResponse user = SettingsPreferences.getUser(this);
        // The first argument is the literal string "true". The user and teacher ids come from the
        // saved login, so a user must be stored before this runs.
        RestApi.getInstance().getService().GetStudentListsBySubjectPeriod(
                "true", user.getUserID(),
                getIntent().getStringExtra("param_InstituteID"),
                getIntent().getStringExtra("paramCourseID"),
                getIntent().getStringExtra("paramSubjectID"),
                getIntent().getStringExtra("paramClassDate"),
                getIntent().getStringExtra("paramEventID"),
                user.getTeacherID()
        ).enqueue(new Callback<List<StudentAttendance>>() {
            @Override
            public void onResponse(Call<List<StudentAttendance>> call, Response<List<StudentAttendance>> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    List<StudentAttendance> data = response.body();
                    setData(data);
                } else {
                    // Non-success responses are parsed through getErrorMessage and shown as a
                    // toast.
                    showToast(getErrorMessage(response).getResponceMessage());
                }
            }

            @Override
            public void onFailure(Call<List<StudentAttendance>> call, Throwable t) {
                hideDialog();
                showToast("Failed.");
            }
        });
    }

    /**
     * Counts the absent students and shows present out of total, e.g. 30 students with 4 absent
     * gives "Student (26/30)". A null list is shown as empty.
     */
    void setData(List<StudentAttendance> data) {
        if (data == null) data = new ArrayList<>();
        int absent = 0;
        for (StudentAttendance attendance : data) {
            if (!attendance.isPresent())
                absent += 1;
        }
        adapter.addItems(data);
        adapter.setAbsent(absent);
        // An empty list leaves the "Students" title set in onCreate unchanged.
        if (!data.isEmpty()) {
            this.displayAbsent(data.size() - absent, data.size());
        }
    }

    /**
     * Shows the present count out of the total in the title.
     */
    public void displayAbsent(int present, int total) {
        getSupportActionBar().setTitle("Student (" + present + "/" + total + ")");
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmit() {
        Intent intent = new Intent();
// Attach the extras
        if (adapter.getAllItems().size() > 0) {
            ArrayList<StudentAttendance> students =
                    (ArrayList<StudentAttendance>) adapter.getAllItems();
            intent.putParcelableArrayListExtra("students", students);
            intent.putExtra("absent", adapter.getAbsent());
            // Echoes the caller's "index" extra, or -1 if none was given, so the caller can match
            // the result to its request.
            intent.putExtra("index", getIntent().getIntExtra("index", -1));
// Set the result of the intent and finish the activity
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
