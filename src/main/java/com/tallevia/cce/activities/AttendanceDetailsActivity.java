/*
 * Shows one attendance record as read-only text plus a strip of attachment images. onCreate binds
 * the labels and then calls loadSearch. loadSearch reads the SearchData parcel sent under "data"
 * and the stored user, and asks the service for matching records. On success the first record goes
 * to setData, which fills the labels and passes its attachments to loadImages. An empty result, an
 * HTTP error or a network failure shows a toast and closes the screen. Tapping an image opens
 * ImagePreviewActivity with that image's path.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstAttachments_Images;
import com.tallevia.cce.model.LstSearch;
import com.tallevia.cce.model.SearchData;
import com.tallevia.cce.utils.SettingsPreferences;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceDetailsActivity extends BaseActivity {

    /**
     * Labels filled only by setData; each id must exist in activity_attendance_details, or
     * findViewById returns null and setData throws.
     */
    TextView txt_title, txt_subject, txt_time, txt_present, txt_absent, txt_session_url, txt_topic_desc, txt_add_tools, txt_remarks, txt_entry_mode, txt_class_mode, txt_date, txt_full_session, txt_full;
    TextView txt_topic;

    /**
     * Holds one inflated row per attachment that has a public path; loadImages rebuilds it.
     */
    LinearLayout ll_images;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_details);

        txt_title = findViewById(R.id.txt_title);
        txt_subject = findViewById(R.id.txt_subject);
        txt_time = findViewById(R.id.txt_time);
        txt_present = findViewById(R.id.txt_present);
        txt_absent = findViewById(R.id.txt_absent);
        txt_full = findViewById(R.id.txt_full);
        txt_date = findViewById(R.id.txt_date);
        txt_full_session = findViewById(R.id.txt_full_session);
        txt_topic = findViewById(R.id.txt_topic);
        txt_topic_desc = findViewById(R.id.txt_topic_desc);
        txt_add_tools = findViewById(R.id.txt_add_tools);
        txt_remarks = findViewById(R.id.txt_remarks);
        txt_session_url = findViewById(R.id.txt_session_url);
        txt_entry_mode = findViewById(R.id.txt_entry_mode);
        txt_class_mode = findViewById(R.id.txt_class_mode);
        ll_images = findViewById(R.id.ll_images);
        // Every view must be bound before this call, because the response callback writes into
        // them; it runs after onCreate returns.
        loadSearch();

        getSupportActionBar().setTitle("Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Copies one record into the labels. Count fields get a ": " prefix, so a present count of 25
     * shows as ": 25".
     */
    void setData(LstSearch item) {
        txt_title.setText(item.getCourseName());
        txt_subject.setText(item.getSubjectName());
        txt_time.setText(item.getPeriod());
        txt_date.setText(item.getClassfortheDateStr());
        txt_present.setText(": " + item.getPresentCount());
        txt_absent.setText(": " + item.getAbsentCount());
        txt_full.setText(": " + item.getTotalStudents());
        txt_full_session.setText(": " + item.getFullClassPresentedCount());
        txt_topic.setText(item.getTopic());
        txt_topic_desc.setText(item.getTopicDescription());
        txt_add_tools.setText(item.getTopic_UsedTools());
        txt_remarks.setText(item.getRemarks());
        txt_session_url.setText(item.getSessionURL());
        txt_entry_mode.setText(item.getEntryMode());
        txt_class_mode.setText(item.getClassMode());
        loadImages(item.getLstAttachments_Images());
    }

    /**
     * Builds one tappable image row per attachment; nothing else in this class adds to ll_images.
     */
    void loadImages(List<LstAttachments_Images> lstAttachments_images) {
        // Clearing first keeps a repeated call from stacking duplicate rows.
        ll_images.removeAllViews();
        for (LstAttachments_Images images : lstAttachments_images) {

            // Attachments whose public path is null are skipped, so they get neither a row nor a
            // preview.
            if (images.getAttachmentPublicPath() != null) {
                // With a null parent, the layout_ attributes on the row's root are not applied,
                // and addView gives the row LinearLayout's default parameters.
                View view = LayoutInflater.from(AttendanceDetailsActivity.this).inflate(R.layout.row_image_placeholder, null);
                ImageView iv_image = view.findViewById(R.id.iv_image);
                // Glide loads the image at its source size, scales it to fit inside the view, and
                // shows placeholder_bg both while loading and when the load fails.
                Glide.with(AttendanceDetailsActivity.this)
                        .load(images.getAttachmentPublicPath())
                        .override(Target.SIZE_ORIGINAL)
                        .fitCenter()
                        .placeholder(R.drawable.placeholder_bg)
                        .error(R.drawable.placeholder_bg)
                        .into(iv_image);

                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview gets the same path under the "url" extra; the captured loop
                        // variable keeps each row tied to its own attachment.
                        Intent intent = new Intent(AttendanceDetailsActivity.this, ImagePreviewActivity.class);
                        intent.putExtra("url", images.getAttachmentPublicPath());
                        startActivity(intent);
                    }
                });
                ll_images.addView(view);
            }
        }
    }

    private void loadSearch() {
        showProgress();
        // Precondition: the launching screen must put a SearchData under "data"; its level,
        // subject, timetable, date, date type and log id become the query.
        SearchData data = getIntent().getParcelableExtra("data");
        LoginResponse user = SettingsPreferences.getUser(AttendanceDetailsActivity.this);
        String paramCourseId, paramSubjectId, paramTimetableSlotId, param_AttendanceDate, paramDateType, logId;
        // The institute id and the request source are always sent as empty strings.
        String param_InstituteId = "", param_RequestFrom = "";
        paramCourseId = data.getLevelId();
        paramSubjectId = data.getSubjectId();
        paramTimetableSlotId = data.getTimetableID();
        param_AttendanceDate = data.getDate();
        paramDateType = data.getParamDateType();
        // A null log id becomes an empty string, so the request always carries a value for it.
        logId = data.getLogId() == null ? "" : data.getLogId();
        // Arguments go in the service's declared order: institute, teacher, course, subject,
        // timetable slot, date type, date, request source, user and log id.
        RestApi.getInstance().getService().GetAttendanceByCourse_search_New(param_InstituteId, user.getTeacherID(), paramCourseId, paramSubjectId, paramTimetableSlotId, paramDateType, param_AttendanceDate, param_RequestFrom, user.getUserID(), logId).enqueue(new Callback<List<LstSearch>>() {
            @Override
            public void onResponse(@NonNull Call<List<LstSearch>> call, @NonNull Response<List<LstSearch>> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    // Only the first record of a non-empty list is shown; any further records are
                    // ignored.
                    if (!response.body().isEmpty()) {
                        setData(response.body().get(0));
                    } else {
                        showToast("No data found.");
                        finish();
                    }
                } else {
                    // getErrorMessage turns the unsuccessful response into an object whose message
                    // is shown before the screen closes.
                    showToast(getErrorMessage(response).getResponceMessage());
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<LstSearch>> call, @NonNull Throwable t) {
                // A network or conversion failure takes the same closing path with a generic
                // message.
                hideDialog();
                showToast("Failed.");
                finish();
            }
        });

    }
}
