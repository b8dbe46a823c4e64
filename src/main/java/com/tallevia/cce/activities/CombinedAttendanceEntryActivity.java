/*
 * Lets a teacher record one attendance entry that covers several combined timetable classes at
 * once. The flow starts in onCreate, which fetches the entry types and shows them as radio
 * buttons. Picking a type fetches the schedules for the timetable event and date passed in the
 * intent, and renderUI builds one row per schedule, each tagged with its schedule object. A row's
 * student list is edited in ViewStudentsForAttendanceActivity and written back by row index. A
 * camera or gallery photo goes through compression and cropping into destinationPath. Submit
 * validates every row, builds one log per row, optionally clears the image with the server, saves
 * the logs, then uploads the image under the returned log ID.
 */
package com.tallevia.cce.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.app.BaseApp;
import com.tallevia.cce.model.AttendanceLog;
import com.tallevia.cce.model.CombineAttendanceEntryTypes;
import com.tallevia.cce.model.CombineAttendanceRequestBody;
import com.tallevia.cce.model.CombineTimetableSchedule;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstAttendenceLog;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.ResponceMessage;
import com.tallevia.cce.model.StudentAttendance;
import com.tallevia.cce.utils.SettingsPreferences;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CombinedAttendanceEntryActivity extends BaseActivity {

    /**
     * Intent extra key read as a boolean in loadData and sent to the schedule request as the text
     * "true" or "false".
     */
    public static final String IS_STUDENTS = "is_students";
    @BindView(R.id.txt_ins_name)
    TextView txt_ins_name;
    @BindView(R.id.txt_teacher_name)
    TextView txt_teacher_name;
    @BindView(R.id.txt_clss_date)
    TextView txt_clss_date;
    @BindView(R.id.rg_options)
    RadioGroup rg_options;
    @BindView(R.id.ll_attendance_entry)
    LinearLayout ll_attendance_entry;

    /**
     * Taken from the "timetable" extra in loadData and stays null until an entry type is picked;
     * later passed as the event ID of the image-remarks request.
     */
    String TimetableEventId;
    /**
     * The "weekDateName" extra, passed to the schedule request exactly as received.
     */
    String date;

    @BindView(R.id.et_topic)
    EditText et_topic;
    @BindView(R.id.et_topic_desc)
    EditText et_topic_desc;
    @BindView(R.id.et_add_tools)
    EditText et_add_tools;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.et_video)
    EditText et_video;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.txt_add_image)
    TextView txt_add_image;
    @BindView(R.id.rg_class_mode)
    RadioGroup rg_class_mode;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Set to "Camera" or "Gallery" in onActivityResult and copied into every log when an image is
     * sent.
     */
    private String pictureCaptureMode;
    /**
     * Null until a photo is picked. From then on, a non-null value sends submit through the
     * image-remarks check and the image upload after saving.
     */
    private String destinationPath;
    /**
     * Capture time formatted as "dd-MMM-yyyy HH:mm:ss" in English; sent with the remarks request
     * and stored on each log.
     */
    private String pictureCaptureDateStr;
    /**
     * Comes from the "edit" extra. It relaxes the image and student-list checks on submit.
     */
    private boolean isEdit;
    /**
     * Only ever set to true, in renderUI; nothing in this class sets it back to false.
     */
    private boolean isImageMandatory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combined_attendance_entry);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Combine Attendance Entry");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Missing extra means a new entry, so an image becomes required on submit.
        isEdit = getIntent().getBooleanExtra("edit", false);

        // The request is asynchronous, so the rows are cleared below before any types or schedules
        // arrive.
        loadEntryTypes();
        ll_attendance_entry.removeAllViews();
    }

    /**
     * Uses the stored user's IDs. An unsuccessful response or a failure leaves the type group
     * empty and shows nothing.
     */
    private void loadEntryTypes() {
        LoginResponse user = SettingsPreferences.getUser(this);
        RestApi.getInstance().getService().getCombineAttendanceEntryTypes(user.getUserID(), user.getTeacherID())
                .enqueue(new Callback<List<CombineAttendanceEntryTypes>>() {
                    @Override
                    public void onResponse(Call<List<CombineAttendanceEntryTypes>> call, Response<List<CombineAttendanceEntryTypes>> response) {
                        if (response.isSuccessful()) {
                            renderAttendanceTypes(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CombineAttendanceEntryTypes>> call, Throwable t) {

                    }
                });
    }

    /**
     * Rebuilds the type radio buttons, keeping the type object as each button's tag so the
     * listener and submit can read its status value.
     */
    private void renderAttendanceTypes(List<CombineAttendanceEntryTypes> data) {
        rg_options.removeAllViews();
        // Gives each button a distinct ID so the RadioGroup can track the checked one; for
        // example, three types get 100, 101 and 102.
        int nextId = 100;
        for (CombineAttendanceEntryTypes item : data) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(item.getStatus());
            radioButton.setTag(item);
            radioButton.setId(nextId++);
            rg_options.addView(radioButton);
        }
        // Nothing is checked at first. Every change of type reloads the schedules and rebuilds all
        // rows.
        rg_options.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                CombineAttendanceEntryTypes data = (CombineAttendanceEntryTypes) rb.getTag();
                loadData(data);
            }
        });
    }

    /**
     * Fetches the schedules for the chosen entry type and renders them. Returns without a request
     * when the "timetable" extra is missing.
     */
    private void loadData(CombineAttendanceEntryTypes item) {
        LstWeekDaySchedule lstWeekDaySchedule = getIntent().getParcelableExtra("timetable");
        if (lstWeekDaySchedule == null) {
            return;
        }
        TimetableEventId = lstWeekDaySchedule.getTimeTableEventID();
        date = getIntent().getStringExtra("weekDateName");
        // The parsed date is not kept, and a ParseException is only printed, so the request always
        // uses the raw string.
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyy");
            format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        showProgress();
        LoginResponse user = SettingsPreferences.getUser(this);
        // The progress shown above is hidden on success, on an unsuccessful response and on
        // failure.
        RestApi.getInstance().getService()
                .getCombineTimetableSchedules(user.getUserID(), user.getTeacherID(), item.getStatusValue(),
                        TimetableEventId, date, String.valueOf(getIntent().getBooleanExtra(IS_STUDENTS, false)))
                .enqueue(new Callback<List<CombineTimetableSchedule>>() {
                    @Override
                    public void onResponse(Call<List<CombineTimetableSchedule>> call, Response<List<CombineTimetableSchedule>> response) {
                        hideDialog();
                        if (response.isSuccessful()) {
                            renderUI(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CombineTimetableSchedule>> call, Throwable t) {
                        hideDialog();
                    }
                });
    }

    /**
     * Clears and rebuilds all rows, so counts typed earlier and student lists returned for the old
     * rows are lost whenever the type changes.
     */
    void renderUI(List<CombineTimetableSchedule> data) {
        ll_attendance_entry.removeAllViews();
        if (data.isEmpty()) {
            return;
        }
        // The header and the shared topic, remarks, mode and URL fields come only from the first
        // schedule and its first log.
        CombineTimetableSchedule firstSchedule = data.get(0);
        txt_ins_name.setText(firstSchedule.getInstitutionName());
        txt_teacher_name.setText(firstSchedule.getTeacherName());
        txt_clss_date.setText(firstSchedule.getClassfortheDateStr());
        List<AttendanceLog> attendanceLogList = firstSchedule.getLstAttendanceLog();
        if (!attendanceLogList.isEmpty()) {
            AttendanceLog attendanceLog = attendanceLogList.get(0);
            et_topic.setText(attendanceLog.getTopic());
            et_topic_desc.setText(attendanceLog.getTopicDescription());
            et_add_tools.setText(attendanceLog.getTopic_UsedTools());
            et_remarks.setText(attendanceLog.getRemarks());
            // Any class mode other than "Online", in any letter case, including null, selects
            // offline.
            if ("Online".equalsIgnoreCase(attendanceLog.getClassMode())) {
                rg_class_mode.check(R.id.rb_online);
            } else {
                rg_class_mode.check(R.id.rb_offline);
            }
            et_video.setText(attendanceLog.getSessionURL());

            // Only the first attachment of the first log is previewed.
            if (attendanceLog.getLstAttachments_Images() != null && !attendanceLog.getLstAttachments_Images().isEmpty()) {
                Glide.with(this)
                        .load(attendanceLog.getLstAttachments_Images().get(0).getAttachmentPublicPath())
                        .into(iv_image);
            }
        }

        // Counts rows so each click listener carries its row's position in ll_attendance_entry,
        // which onActivityResult reads back with getChildAt.
        int index = 0;
        for (CombineTimetableSchedule schedule : data) {
            View view = LayoutInflater.from(this).inflate(R.layout.row_combine_attendance_entry, null);
            TextView txt_class = view.findViewById(R.id.txt_class);
            TextView txt_class_timing = view.findViewById(R.id.txt_class_timing);
            TextView txt_cname = view.findViewById(R.id.txt_cname);
            TextView txt_sname = view.findViewById(R.id.txt_sname);
            TextView txt_view_students = view.findViewById(R.id.txt_view_students);
            EditText et_total = view.findViewById(R.id.et_total);
            EditText et_absent = view.findViewById(R.id.et_absent);
            EditText et_full_class = view.findViewById(R.id.et_full_class);
            EditText et_present = view.findViewById(R.id.et_present);

            // Reuses the variable, now holding this row's logs, which the image check below also
            // reads.
            attendanceLogList = schedule.getLstAttendanceLog();
            if (!attendanceLogList.isEmpty()) {
                AttendanceLog attendanceLog = attendanceLogList.get(0);
                et_total.setText(attendanceLog.getTotalStudents());
                et_absent.setText(attendanceLog.getAbsentCount());
                et_full_class.setText(attendanceLog.getFullClassPresentedCount());
                et_present.setText(attendanceLog.getPresentCount());
            }
            // When editing, an entry without an existing image needs a new one
            if (isEdit && (attendanceLogList.isEmpty()
                    || attendanceLogList.get(0).getLstAttachments_Images() == null
                    || attendanceLogList.get(0).getLstAttachments_Images().isEmpty())) {
                // In edit mode, a single row without a prior image makes an image required for the
                // whole submission.
                isImageMandatory = true;
            }
            txt_class.setText(schedule.getClassfortheDateStr());
            txt_class_timing.setText(schedule.getTimeSlot_Name());
            txt_cname.setText(schedule.getSequenceID() + ", " + schedule.getLevelName());
            txt_sname.setText(schedule.getParameterName() + ", " + schedule.getSubjectType());

            ll_attendance_entry.addView(view);
            // The tag is the only link from a row back to its schedule; onActivityResult and
            // submit both read it.
            view.setTag(schedule);

            // Copied to a final local because the anonymous listener cannot capture the changing
            // index.
            int finalIndex = index;
            // Rows without class students hide the link, and submit only attaches students for
            // rows where it is visible.
            if (schedule.getLstClassStudents().isEmpty()) {
                txt_view_students.setVisibility(View.GONE);
            }
            txt_view_students.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewStudentsAttendance(finalIndex, schedule.getClassfortheDateStr(), schedule.getTimeTableEventID(),
                            schedule.getLevelMasterID(), schedule.getLevelMasterParameterID(), schedule.getLstClassStudents());
                }
            });

            index++;

            // Changes to total or absent recompute present. Present itself is not watched, so a
            // hand-typed present count is overwritten by the next change to either field.
            et_total.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    attendanceEntry(et_total, et_absent, et_present);
                }
            });

            et_absent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    attendanceEntry(et_total, et_absent, et_present);
                }
            });
        }
    }

    /**
     * Sets present to total minus absent, floored at zero. For example, 40 and 5 give 35, and 10
     * and 12 give 0. When either field is empty or not a number, the parse throws and present is
     * left as it was.
     */
    private void attendanceEntry(EditText et_total, EditText et_absent, EditText et_present) {
        String total = et_total.getText().toString().trim();
        String absent = et_absent.getText().toString().trim();
        try {
            int present = Integer.parseInt(total) - Integer.parseInt(absent);
            if (present < 0) {
                present = 0;
            }
            et_present.setText("" + present);

        } catch (Exception e) {

        }
    }

    /**
     * Opens the student screen for one row, passing the teacher's institution ID, the course,
     * subject, date, event ID and the row index. Any exception while building the intent,
     * including the cast of the list to ArrayList, is caught and shown as the time-slot toast.
     */
    private void viewStudentsAttendance(int finalIndex, String classDate, String timeTableEventID, String levelMasterid,
                                        String levelMasterParameterID, List<StudentAttendance> students) {
        try {
            LoginResponse user = SettingsPreferences.getUser(this);
            Intent intent = new Intent(this, ViewStudentsForAttendanceActivity.class);
            intent.putExtra("param_InstituteID", user.getObjTeacher().getEducationalInstitutionsMasterID());
            intent.putExtra("paramCourseID", levelMasterid);
            intent.putExtra("paramSubjectID", levelMasterParameterID);
            intent.putExtra("paramClassDate", classDate);
            intent.putExtra("paramEventID", timeTableEventID);
            intent.putExtra("index", finalIndex);
            if (students != null) {
                intent.putParcelableArrayListExtra("students", (ArrayList<? extends Parcelable>) students);
            }
            // Request code 1000 is matched in onActivityResult to return the student list to this
            // row.
            startActivityForResult(intent, 1000);
        } catch (Exception e) {
            showToast("Please Select Time Slot");
            e.printStackTrace();
        }
    }


    /**
     * Routes by request code: 1000 for the student list, the UCrop code for the cropped image, 300
     * for the camera and 400 for the gallery. Other codes and any result other than RESULT_OK are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // A missing index defaults to -1 and is ignored. A valid index assumes the rows have
            // not been rebuilt since the student screen opened.
            int index = data.getIntExtra("index", -1);
            if (index >= 0) {
                CombineTimetableSchedule schedule = (CombineTimetableSchedule) ll_attendance_entry.getChildAt(index).getTag();
                if (schedule != null) {
                    // Only a returned list replaces the schedule's students and marks them added,
                    // which is what the submit check looks for.
                    if (data.getParcelableArrayListExtra("students") != null) {
                        schedule.setLstClassStudents(data.getParcelableArrayListExtra("students"));
                        schedule.setStudentsAdded(true);
                    }
                }

            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // The crop result becomes the image to upload, and the preview is refreshed on the UI
            // thread.
            final Uri resultUri = UCrop.getOutput(data);
            destinationPath = resultUri.getPath();
            runOnUiThread(() -> setData());
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            pictureCaptureMode = "Camera";
            // The capture time is the photo file's last-modified time.
            lastModifiedTime = photoFile.lastModified();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastModifiedTime);
            pictureCaptureDateStr = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(calendar.getTime());

            // Compression runs off the main thread. The crop then starts with the same file as
            // source and destination, so it overwrites that file.
            new Thread(() -> {
                compressFile();
                UCrop.of(Uri.fromFile(new File(destinationPath)), Uri.fromFile(new File(destinationPath))).start(this);
            }).start();
        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            pictureCaptureMode = "Gallery";
            // Gallery picks skip compression and crop the file at photoFile's path directly.
            destinationPath = photoFile.getAbsolutePath();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastModifiedTime);
            pictureCaptureDateStr = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(calendar.getTime());
            UCrop.of(Uri.fromFile(new File(destinationPath)), Uri.fromFile(new File(destinationPath))).start(this);
        }

    }

    /**
     * If compression throws, the crop is given the uncompressed photo, as for a gallery pick.
     */
    private void compressFile() {
        // With no photo file, destinationPath keeps whatever value it already had.
        if (photoFile == null) return;
        Compressor compressor = new Compressor(getApplicationContext());
        try {
            File file = compressor.compressToFile(photoFile);
            destinationPath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            destinationPath = photoFile.getAbsolutePath();
        }
    }

    /**
     * Shows the chosen image and relabels the add link so the user can replace it.
     */
    private void setData() {
        txt_add_image.setText("Change Image");
        Glide.with(this)
                .load(destinationPath)
                .into(iv_image);
    }

    @OnClick(R.id.txt_add_image)
    public void addImageClick() {
        choosePhoto();
    }

    /**
     * Disabled while a submission is in flight, so repeated taps cannot send twice. The failure
     * paths and the warning dialog's cancel turn it back on.
     */
    void enableButton(boolean isEnable) {
        btn_submit.setEnabled(isEnable);
    }

    /**
     * Elapsed-realtime timestamp of the last submit tap that passed the debounce.
     */
    private long mLastClickTime = 0;

    @OnClick(R.id.btn_submit)
    public void addSubmitClick() {
        // Ignores taps within 1000 ms of the last accepted one. For example, a tap at 5000 ms is
        // accepted, one at 5600 ms is dropped, and one at 6100 ms is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Checks run in order, and the first failure shows a toast and stops with nothing sent.
        if (rg_options.getCheckedRadioButtonId() < 0) {
            showToast("Select Entry Type");
            return;
        }

        if (TextUtils.isEmpty(et_topic.getText().toString())) {
            showToast("Enter Topic");
            return;
        }

        // Online mode needs a session URL that matches Patterns.WEB_URL after trimming; offline
        // mode skips both checks.
        if (rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online && TextUtils.isEmpty(et_video.getText().toString())) {
            showToast("Enter Session URL");
            return;
        }
        if (rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online && !Patterns.WEB_URL.matcher(et_video.getText().toString().trim()).matches()) {
            showToast("Enter valid URL.");
            return;
        }

        // A new entry always needs an image. An edit needs one only when some row had no prior
        // image.
        if (isImageMandatory && destinationPath == null) {
            showToast("Add Screenshot of the online lesson showing attendees.");
            return;
        }

        if (!isEdit && destinationPath == null) {
            showToast("Add Screenshot of the online lesson showing attendees.");
            return;
        }


        // The list is attached to the body before the loop, so each log added inside the loop is
        // part of the body.
        List<LstAttendenceLog> list = new ArrayList<>();
        CombineAttendanceRequestBody requestBody = new CombineAttendanceRequestBody();

        int checkedId = rg_options.getCheckedRadioButtonId();
        RadioButton rb = rg_options.findViewById(checkedId);
        CombineAttendanceEntryTypes entryTypes = (CombineAttendanceEntryTypes) rb.getTag();
        requestBody.setLstAttendenceLog(list);
        LoginResponse user = SettingsPreferences.getUser(this);
        String classForDate = "";
        // The body's teacher, event, entry type and user fields are rewritten for every row, so
        // the last row's values are the ones sent; classForDate likewise ends as the last row's
        // date.
        for (int i = 0; i < ll_attendance_entry.getChildCount(); i++) {

            View view = ll_attendance_entry.getChildAt(i);
            CombineTimetableSchedule schedule = (CombineTimetableSchedule) view.getTag();
            classForDate = schedule.getClassfortheDateStr();

            requestBody.setParamTeacherID(schedule.getTeacherID());
            requestBody.setParamTimeTableEventID(schedule.getTimeTableEventID());
            requestBody.setParamTypeofEntryID(entryTypes.getStatusValue());
            requestBody.setParamUserID(user.getUserID());

            TextView txt_class = view.findViewById(R.id.txt_class);
            TextView txt_class_timing = view.findViewById(R.id.txt_class_timing);
            TextView txt_cname = view.findViewById(R.id.txt_cname);
            TextView txt_sname = view.findViewById(R.id.txt_sname);
            TextView txt_view_students = view.findViewById(R.id.txt_view_students);
            EditText et_total = view.findViewById(R.id.et_total);
            EditText et_absent = view.findViewById(R.id.et_absent);
            EditText et_full_class = view.findViewById(R.id.et_full_class);
            EditText et_present = view.findViewById(R.id.et_present);

            // A failed row check returns at once, dropping the logs already built and leaving the
            // button enabled.
            if (TextUtils.isEmpty(et_total.getText().toString())) {
                showToast("Enter Enrolled Students");
                et_total.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(et_absent.getText().toString())) {
                showToast("Enter Absent Students");
                et_absent.requestFocus();
                return;
            }


            if (TextUtils.isEmpty(et_present.getText().toString())) {
                showToast("Enter Presented Students");
                et_present.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(et_full_class.getText().toString())) {
                showToast("Enter Students Attended in Full Session");
                et_full_class.requestFocus();
                return;
            }

            // Rejects a full-session count above the total; for example, a total of 30 with 32
            // full-session students stops here.
            if (Integer.parseInt(et_total.getText().toString().trim()) < Integer.parseInt(et_full_class.getText().toString().trim())) {
                showToast("Total Students should be less than or equal to Attended in Full Session");
                et_full_class.requestFocus();
                return;
            }

            // The shared header fields (topic, description, tools, remarks, URL and mode) are
            // copied into every row's log.
            LstAttendenceLog log = new LstAttendenceLog();
            log.setID("0");
            log.setTimetableID(schedule.getTimetableID());
            log.setTeacherID(schedule.getTeacherID());
            log.setTotalStudents(et_total.getText().toString().trim());
            log.setPresentCount(et_present.getText().toString().trim());
            log.setAbsentCount(et_absent.getText().toString().trim());
            log.setFullClassPresentedCount(et_full_class.getText().toString().trim());
            log.setClassfortheDateStr(schedule.getClassfortheDateStr());
            log.setUserID(user.getUserID());
            log.setSessionURL(et_video.getText().toString().trim());
            log.setTopic(et_topic.getText().toString().trim());
            log.setTopicDescription(et_topic_desc.getText().toString().trim());
            log.setTopic_UsedTools(et_add_tools.getText().toString().trim());
            log.setRemarks(et_remarks.getText().toString().trim());
            log.setClassMode(rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online ? "Online" : "Offline");
            log.setTimeTableEventID(schedule.getTimeTableEventID());

            // Carries the existing log's GPS codes, remarks and image metadata forward, so rows
            // keep their prior image details when no new image is sent.
            if (!schedule.getLstAttendanceLog().isEmpty()) {
                log.setGPSCodes(schedule.getLstAttendanceLog().get(0).getGPSCodes());
                log.setAdditionalRemarks(schedule.getLstAttendanceLog().get(0).getAdditionalRemarks());
                log.setImageCaptureMode(schedule.getLstAttendanceLog().get(0).getImageCaptureMode());
                log.setIsValidImage(schedule.getLstAttendanceLog().get(0).getIsValidImage());
                log.setImageCapturedDateStr(schedule.getLstAttendanceLog().get(0).getImageCapturedDateStr());
            }
            log.setEntryMode("Mobile");
            List<StudentAttendance> students = new ArrayList<>();
            // On a new entry, a row with a visible student link must have had its list returned
            // from the student screen. In edit mode the schedule's current list is sent as is.
            if (txt_view_students.getVisibility() == View.VISIBLE) {
                if (!schedule.isStudentsAdded() && !isEdit) {
                    showToast("Add Students.");
                    return;
                }
                // Each student object is changed in place, with status cleared and the row's date,
                // period, course and event copied in, before being added to the log.
                for (StudentAttendance student : schedule.getLstClassStudents()) {
                    student.setLevelMasterParameterID(schedule.getLevelMasterParameterID());
                    student.setStatus("");
                    student.setStrAttendanceDateTime(schedule.getClassfortheDateStr());
                    student.setPeriod(schedule.getTimeSlot_Name());
                    student.setCourseID(schedule.getLevelMasterID());
                    student.setTimeTableEventID(schedule.getTimeTableEventID());

                    students.add(student);
                }
                log.setLstStudentAttendance(students);
            }
            list.add(log);
        }
        // The button is disabled and progress shown before any request. Every later path either
        // finishes the activity or re-enables the button.
        enableButton(false);
        showProgress();
        // Without a new image, the remarks check is skipped and the logs are saved directly.
        if (destinationPath == null) {
            submitAttendanceLog(requestBody);
            return;
        }

        // Sends the capture time for server checking before saving. The returned OTP value is
        // written to every log as isValidImage, and null GPS codes and remarks become empty
        // strings.
        RestApi.getInstance().getService()
                .getRemarksforUploadingImage(TimetableEventId, user.getTeacherID(), entryTypes.getStatusValue(),
                        classForDate, pictureCaptureDateStr)
                .enqueue(new Callback<ResponceMessage>() {
                    @Override
                    public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                        if (response.isSuccessful()) {
                            ResponceMessage message = response.body();
                            for (LstAttendenceLog log : requestBody.getLstAttendenceLog()) {
                                log.setImageCaptureMode(pictureCaptureMode);
                                log.setImageCapturedDateStr(pictureCaptureDateStr);
                                log.setIsValidImage(response.body().getOTP());
                                if (log.getGPSCodes() == null) {
                                    log.setGPSCodes("");
                                }
                                if (log.getAdditionalRemarks() == null) {
                                    log.setAdditionalRemarks("");
                                }
                            }
                            // A negative response code lets the user choose between continuing and
                            // cancelling; any other code saves straight away.
                            if (message.getResponceCode() < 0) {
                                hideDialog();
                                warningDialog(requestBody, message);
                            } else {
                                submitAttendanceLog(requestBody);
                            }
                        } else {
                            hideDialog();
                            enableButton(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponceMessage> call, Throwable t) {
                        hideDialog();
                        enableButton(true);
                    }
                });
    }

    /**
     * The submit button stays disabled while this dialog is open. Cancel, or dismissing the dialog,
     * re-enables it, and Continue sends the prepared body unchanged.
     */
    void warningDialog(CombineAttendanceRequestBody requestBody, ResponceMessage message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning");
        builder.setMessage(message.getResponceMessage());
        builder.setPositiveButton("Continue", (dialog1, which) -> {
            submitAttendanceLog(requestBody);

        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                enableButton(true);
            }
        });
        builder.setOnCancelListener(dialog1 -> enableButton(true));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Saves all logs in one request. On success with an image, the returned OTP value is used as
     * the log ID for the upload; otherwise the success dialog ends the flow. The button is
     * re-enabled as soon as this response arrives, even while the image upload is still running.
     */
    void submitAttendanceLog(CombineAttendanceRequestBody requestBody) {
        showProgress();
        RestApi.getInstance().getService()
                .M_Combine_SaveAttendanceLog(requestBody)
                .enqueue(new Callback<ResponceMessage>() {
                    @Override
                    public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                        hideDialog();
                        if (response.isSuccessful()) {
                            if (destinationPath != null) {
                                saveImage(response.body().getOTP());
                            } else {
                                showSuccessMessage(response.body().getResponceMessage());
                            }
                        } else {
                            showErrorMessage(getErrorMessage(response).getResponceMessage());
                        }
                        enableButton(true);
                    }

                    @Override
                    public void onFailure(Call<ResponceMessage> call, Throwable t) {
                        hideDialog();
                        showToast("Failed.");
                        enableButton(true);
                    }
                });
    }


    /**
     * Cannot be dismissed without pressing Okay, which sets RESULT_OK, saves the
     * "is_recents_refresh" flag and closes the activity.
     */
    void showSuccessMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage(message);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setResult(RESULT_OK);
                SettingsPreferences.saveBoolean(CombinedAttendanceEntryActivity.this, "is_recents_refresh", true);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Back can dismiss this dialog, but a touch outside cannot, and the activity stays open so the
     * user can retry.
     */
    void showErrorMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error");
        builder.setMessage(message);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Uploads the image at destinationPath as a multipart "file" part, with the log ID from the
     * save response, a fixed "png" extension and the user's access token as form fields. Unlike a
     * failed save, any upload failure shows a toast and closes the activity.
     */
    private void saveImage(String responceCode) {
        LoginResponse user = SettingsPreferences.getUser(BaseApp.getInstance());
        Map<String, String> map = new HashMap<>();
        map.put("LogID", String.valueOf(responceCode));
        map.put("Extension", "png");
        map.put("Access_Token", user.getAccess_Token());

        showProgress();
        RestApi.getInstance().getService()
                .M_Combine_Save_CumulativeLogAttachments(RestApi.prepareFilePart("file", destinationPath, null), RestApi.prepareBodyPart(map))
                .enqueue(new Callback<ResponceMessage>() {
                    @Override
                    public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                        hideDialog();
                        if (response.isSuccessful()) {
                            showSuccessMessage(response.body().getResponceMessage());
                        } else {
                            showToast(getErrorMessage(response).getResponceMessage());
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponceMessage> call, Throwable t) {
                        hideDialog();
                        showToast("Failed.");
                        finish();
                    }
                });
    }

}
