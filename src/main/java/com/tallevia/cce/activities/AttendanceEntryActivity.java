/*
 * Collects one class session's attendance record and sends it to the server as a new or updated
 * record: the date, the course, subject and time slot, the student counts, the topic, the class
 * mode, a session URL and an optional screenshot. Three cascading spinners hold the choices: the
 * course fills the subjects and the subject fills the time slots. They are filled either from a
 * server list for the chosen date or from a single timetable entry passed in the launching intent.
 * If that entry has a positive attendance log id, the screen works in edit mode and prefills the
 * form from the stored record. On submit the form is validated and the request is built. When a
 * new image was picked, the server is first asked for remarks on it, which may bring up a warning.
 * After the save, that image is uploaded against the code the server returned.
 */
package com.tallevia.cce.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.AttendanceEntryRequest;
import com.tallevia.cce.model.AttendanceInput;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstSearch;
import com.tallevia.cce.model.LstTeacherLevelMapper;
import com.tallevia.cce.model.LstTimetable;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.MGetAllCoursesSubjectsDDLResponse;
import com.tallevia.cce.model.ResponceMessage;
import com.tallevia.cce.utils.SettingsPreferences;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The form fields, the edit flag and the image fields are shared by the network callbacks, which
 * run after the user has moved on, so a field read in a callback holds its value at that moment.
 */
public class AttendanceEntryActivity extends BaseActivity {
    /**
     * Set only in onCreate, when the timetable entry has a positive log id. It picks update over
     * save, drops the screenshot requirement and sends the log id.
     */
    private boolean isEdit = false;

    /**
     * Its text, in dd-MMM-yyyy form, is both the query date for the course list and the class date
     * sent on submit.
     */
    @BindView(R.id.btn_from_date)
    TextView btn_from_date;
    @BindView(R.id.sp_course)
    Spinner sp_course;
    @BindView(R.id.sp_subject)
    Spinner sp_subject;

    @BindView(R.id.sp_timeslot)
    Spinner sp_timeslot;

    @BindView(R.id.et_total)
    EditText et_total;
    @BindView(R.id.et_absent)
    EditText et_absent;
    /**
     * Filled by attendanceEntry from total minus absent; it can still be typed into, and whatever
     * it holds when the user submits is what the request sends.
     */
    @BindView(R.id.et_present)
    EditText et_present;
    /**
     * Students present for the whole session; it is required but not checked against the other
     * counts.
     */
    @BindView(R.id.et_full_class)
    EditText et_full_class;

    @BindView(R.id.et_topic)
    EditText et_topic;
    @BindView(R.id.et_topic_desc)
    EditText et_topic_desc;
    @BindView(R.id.et_add_tools)
    EditText et_add_tools;

    @BindView(R.id.et_remarks)
    EditText et_remarks;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.rg_class_mode)
    RadioGroup rg_class_mode;
    @BindView(R.id.et_video)
    EditText et_video;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.txt_add_image)
    TextView txt_add_image;
    /**
     * Path of the newly picked image after compression and cropping. It is null until an image is
     * chosen; non-null means there is an image to check and upload.
     */
    private String destinationPath;
    /**
     * String form of the stored record's log id, used only in edit mode.
     */
    private String attendanceLogId;
    /**
     * These six values are copied from the stored record in edit mode and sent back as they are,
     * unless a new image replaces them. They stay null for a new entry.
     */
    private String ImageCaptureMode;
    private String GPSCodes;
    private String AdditionalRemarks;
    private String ImageCapturedDateStr;
    private String CapturedImageRemarks;
    private String IsValidImage;
    /**
     * Describe the newly picked image: "Camera" or "Gallery", and a dd-MMM-yyyy HH:mm:ss
     * timestamp. Both are set in onActivityResult.
     */
    private String pictureCaptureMode;
    private String pictureCaptureDateStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_entry);
        ButterKnife.bind(this);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        // At this point mToCalendar still holds the time of creation, so the label shows today
        // until the intent overrides it.
        btn_from_date.setText(dateFormat.format(mToCalendar.getTime()));
        getSupportActionBar().setTitle("Attendance Entry");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rg_class_mode.check(R.id.rb_online);

        // A timetable extra means the screen was opened from a schedule entry rather than for a
        // free entry.
        LstWeekDaySchedule lstWeekDaySchedule = getIntent().getParcelableExtra("timetable");
        if (lstWeekDaySchedule != null) {
            final String weekDateName = getIntent().getStringExtra("weekDateName");
            try {
                // If parsing fails, mToCalendar stays on today while the label still shows the raw
                // weekDateName, so the date picker would open on today.
                final Date date = new SimpleDateFormat("dd-MMM-yyy", Locale.ENGLISH).parse(weekDateName);
                mToCalendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            btn_from_date.setText(weekDateName);
            // Builds a tree with one course, one subject and one slot, so the cascading spinners
            // can offer only this entry: course name at the root, subject ParameterName under it,
            // TimeSlot_Name as the slot.
            List<MGetAllCoursesSubjectsDDLResponse> courseList = new ArrayList<>();
            MGetAllCoursesSubjectsDDLResponse root = new MGetAllCoursesSubjectsDDLResponse();
            root.setLevelName(lstWeekDaySchedule.getCourseName());
            List<LstTeacherLevelMapper> lstTeacherLevelMappers = new ArrayList<>();
            List<LstTimetable> lstTimetableList = new ArrayList<>();
            LstTimetable lstTimetable = new LstTimetable();
            lstTimetable.setTimetableID(lstWeekDaySchedule.getTimetableID());
            lstTimetable.setTimeTableEventID(lstWeekDaySchedule.getTimeTableEventID());
            lstTimetable.setParameterName(lstWeekDaySchedule.getTimeSlot_Name());
            lstTimetable.setTeacherID(lstWeekDaySchedule.getTeacherID());
            lstTimetableList.add(lstTimetable);
            LstTeacherLevelMapper lstTeacherLevelMapper = new LstTeacherLevelMapper();
            lstTeacherLevelMapper.setParameterName(lstWeekDaySchedule.getParameterName());
            lstTeacherLevelMapper.setLstTimetable(lstTimetableList);
            lstTeacherLevelMappers.add(lstTeacherLevelMapper);
            root.setLstTeacherLevelMapper(lstTeacherLevelMappers);
            courseList.add(root);
            setCourseData(courseList);
            // A positive log id means a record already exists for this slot, so it is loaded for
            // editing.
            if (lstWeekDaySchedule.getAttendanceLogID() > 0) {
                isEdit = true;
                attendanceLogId = String.valueOf(lstWeekDaySchedule.getAttendanceLogID());
                loadAttendanceDetails();
            }
        } else {
            // With no schedule entry, the courses for the date shown in the label, today, are
            // fetched from the server.
            loadToday();
        }
        // Editing either total or absent recomputes present. attendanceEntry reads both fields
        // itself rather than relying on its argument.
        et_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                attendanceEntry(et_absent.getText().toString());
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
                String absent = editable.toString().trim();
                attendanceEntry(absent);
            }
        });

    }

    /**
     * Present is total minus absent, floored at zero. With total 40 and absent 5 it becomes 35;
     * with absent 45 it becomes 0. If either field is empty or not a number, the parse throws and
     * present is left as it was.
     */
    private void attendanceEntry(String text) {
        String totalCount = et_total.getText().toString().trim();
        String absentCount = et_absent.getText().toString().trim();
        try {
            int total = Integer.parseInt(totalCount);
            int absent = Integer.parseInt(absentCount);
            int present = total - absent;
            if (present < 0) present = 0;
            et_present.setText("" + present);
        } catch (Exception e) {

        }
    }

    /**
     * Searches by teacher, user and log id with every other filter empty, and prefills the form
     * from the first result. An empty list or a failure leaves the form blank apart from the
     * spinners.
     */
    private void loadAttendanceDetails() {
        showProgress();
        LoginResponse user = SettingsPreferences.getUser(this);
        RestApi.getInstance().getService().GetAttendanceByCourse_search_New("", user.getTeacherID(), "", "", "", "", "", "",
                user.getUserID(), attendanceLogId).enqueue(new Callback<List<LstSearch>>() {
            @Override
            public void onResponse(Call<List<LstSearch>> call, Response<List<LstSearch>> response) {
                hideDialog();
                if (response.isSuccessful() && !response.body().isEmpty()) {
                    parseAttendanceDetails(response.body().get(0));
                }
            }

            @Override
            public void onFailure(Call<List<LstSearch>> call, Throwable t) {
                hideDialog();
            }
        });
    }

    /**
     * Keeps the record's image details so that an edit without a new image sends them back
     * unchanged.
     */
    private void parseAttendanceDetails(LstSearch body) {
        ImageCaptureMode = body.getImageCaptureMode();
        GPSCodes = body.getGPSCodes();
        AdditionalRemarks = body.getAdditionalRemarks();
        ImageCapturedDateStr = body.getImageCapturedDateStr();
        CapturedImageRemarks = body.getCapturedImageRemarks();
        IsValidImage = body.getIsValidImage();

        // Order matters: setting total and absent fires the watchers, which compute present, and
        // then present is set last, so the stored value wins over the computed one.
        et_total.setText(body.getTotalStudents());
        et_absent.setText(body.getAbsentCount());
        et_full_class.setText(body.getFullClassPresentedCount());
        et_present.setText(body.getPresentCount());
        et_topic.setText(body.getTopic());
        et_topic_desc.setText(body.getTopicDescription());
        et_add_tools.setText(body.getTopic_UsedTools());
        et_remarks.setText(body.getRemarks());
        // Any mode other than "Online", in any letter case, including null, selects offline.
        if ("Online".equalsIgnoreCase(body.getClassMode())) {
            rg_class_mode.check(R.id.rb_online);
        } else {
            rg_class_mode.check(R.id.rb_offline);
        }
        et_video.setText(body.getSessionURL());
        // Only the first stored attachment is previewed; destinationPath stays null, so submitting
        // does not upload it again.
        if (body.getLstAttachments_Images() != null && !body.getLstAttachments_Images().isEmpty()) {
            Glide.with(this).load(body.getLstAttachments_Images().get(0).getAttachmentPublicPath()).into(iv_image);
        }

    }


    /**
     * Backs both the date picker and the date label; it starts at the current time.
     */
    Calendar mToCalendar = Calendar.getInstance();

    /**
     * Asks for the course, subject and slot tree of this teacher's institution for the date in the
     * label. Success replaces the spinner data. An HTTP error shows the server's message, and a
     * network failure only hides the progress and leaves the spinners as they were.
     */
    void loadToday() {
        showProgress();
        LoginResponse user = SettingsPreferences.getUser(this);
        RestApi.getInstance().getService().getAllCourses_SubjectsDDL("true",
                user.getTeacherID(),
                user.getObjTeacher().getEducationalInstitutionsMasterID(),
                btn_from_date.getText().toString(), "true")
                .enqueue(new Callback<List<MGetAllCoursesSubjectsDDLResponse>>() {
                    @Override
                    public void onResponse(Call<List<MGetAllCoursesSubjectsDDLResponse>> call, Response<List<MGetAllCoursesSubjectsDDLResponse>> response) {
                        hideDialog();
                        if (response.isSuccessful()) {
                            setCourseData(response.body());
                        } else {
                            showToast(getErrorMessage(response).getResponceMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MGetAllCoursesSubjectsDDLResponse>> call, Throwable t) {
                        hideDialog();
                    }
                });

    }

    /**
     * A new adapter is made on every call, and the subject and slot spinners are emptied until a
     * course selection fills them through the listener.
     */
    private void setCourseData(List<MGetAllCoursesSubjectsDDLResponse> body) {
        ArrayAdapter<MGetAllCoursesSubjectsDDLResponse> courseAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        sp_course.setAdapter(courseAdapter);
        courseAdapter.addAll(body);
        setSubject(new ArrayList<>());
        sp_course.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes body directly; addAll keeps the list order, so position i
                // in the spinner is element i.
                setSubject(body.get(i).getLstTeacherLevelMapper());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setSubject(List<LstTeacherLevelMapper> lstTeacherLevelMapper) {
        // A null list becomes empty so that addAll gets a real list and the spinner just shows
        // nothing.
        if (lstTeacherLevelMapper == null) lstTeacherLevelMapper = new ArrayList<>();
        // Emptying the slots first stops a slot from the previously chosen subject staying
        // selectable under the new one.
        setTimeTable(new ArrayList<>());
        ArrayAdapter<LstTeacherLevelMapper> subjectAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        sp_subject.setAdapter(subjectAdapter);
        subjectAdapter.addAll(lstTeacherLevelMapper);

        // The parameter was reassigned above, so an effectively final copy is needed for the
        // anonymous listener to capture it.
        List<LstTeacherLevelMapper> finalLstTeacherLevelMapper = lstTeacherLevelMapper;
        sp_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i >= 0) {
                    setTimeTable(finalLstTeacherLevelMapper.get(i).getLstTimetable());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setTimeTable(List<LstTimetable> lstTimetable) {
        if (lstTimetable == null) lstTimetable = new ArrayList<>();
        ArrayAdapter<LstTimetable> timeTableAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        sp_timeslot.setAdapter(timeTableAdapter);
        timeTableAdapter.addAll(lstTimetable);
        // Selecting a slot triggers nothing; submit reads getSelectedItem directly.
        sp_timeslot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Picking a date moves mToCalendar and the label, then reloads the course list for that date.
     * Opened from a schedule entry, this replaces the single-entry tree with the server's full
     * list.
     */
    @OnClick(R.id.btn_from_date)
    public void showToTime() {
        new DatePickerDialog(AttendanceEntryActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mToCalendar.set(Calendar.YEAR, year);
                mToCalendar.set(Calendar.MONTH, month);
                mToCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                btn_from_date.setText(dateFormat.format(mToCalendar.getTime()));
                loadToday();
            }
        }, mToCalendar.get(Calendar.YEAR), mToCalendar.get(Calendar.MONTH), mToCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    @OnClick(R.id.txt_add_image)
    public void addImageClick(){
        choosePhoto();
    }

    void enableButton(boolean newValue) {
        btn_submit.setEnabled(newValue);
    }

    /**
     * Any tap within 1000 ms of the last accepted one is ignored. elapsedRealtime is monotonic, so
     * changing the wall clock cannot affect this.
     */
    private long mLastClickTime = 0;

    @OnClick(R.id.btn_submit)
    public void addSubmitClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();

        // Checks run in order, and the first failure shows a toast and stops. The button is
        // disabled only after all of them pass, so it stays usable for a retry.
        if (TextUtils.isEmpty(btn_from_date.getText().toString())) {
            showToast("Please select date.");
            return;
        }
        if (sp_timeslot.getSelectedItem() == null) {
            showToast("Select Time Slot.");
            return;
        }
        if (TextUtils.isEmpty(et_total.getText().toString())) {
            showToast("Enter Enrolled Students");
            return;
        }
        if (TextUtils.isEmpty(et_absent.getText().toString())) {
            showToast("Enter Absent Students");
            return;
        }
        if (TextUtils.isEmpty(et_present.getText().toString())) {
            showToast("Enter Presented Students");
            return;
        }
        if (TextUtils.isEmpty(et_full_class.getText().toString())) {
            showToast("Enter Students Attended in Full Session");
            return;
        }

        if (TextUtils.isEmpty(et_topic.getText().toString())) {
            showToast("Enter Topic");
            return;
        }

        // A session URL is required only in online mode. The empty check comes first so that an
        // empty field gets its own message before the pattern check.
        if (rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online
                && TextUtils.isEmpty(et_video.getText().toString())) {
            showToast("Enter Session URL");
            return;
        }
        // The trimmed text must match Android's WEB_URL pattern as a whole, not just contain a
        // URL.
        if (rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online && !Patterns.WEB_URL.matcher(et_video.getText().toString().trim()).matches()) {
            showToast("Enter valid URL.");
            return;
        }

        // A new record needs a screenshot; an edit may keep the one already stored.
        if (!isEdit && destinationPath == null) {
            showToast("Add Screenshot of the online lesson showing attendees.");
            return;
        }

        // From here, the button comes back only through one of the callbacks or dialog actions
        // below.
        enableButton(false);

        showProgress();

        AttendanceEntryRequest requestBody = new AttendanceEntryRequest();
        AttendanceInput input = new AttendanceInput();
        LoginResponse user = SettingsPreferences.getUser(this);
        LstTimetable selectedItem = ((LstTimetable) sp_timeslot.getSelectedItem());
        // A user whose role is Teacher is recorded under their own teacher id; any other role uses
        // the teacher id of the selected slot.
        input.setTeacherID("Teacher".equalsIgnoreCase(user.getRole()) ? user.getTeacherID() : selectedItem.getTeacherID());
        input.setUserID(user.getUserID());
        input.setClassfortheDateStr(btn_from_date.getText().toString());

        String timetableId = selectedItem.getTimetableID();
        String timeTableEventId = selectedItem.getTimeTableEventID();
        input.setTimetableID(timetableId);
        input.setTotalStudents(et_total.getText().toString().trim());
        input.setAbsentCount(et_absent.getText().toString().trim());
        input.setPresentCount(et_present.getText().toString().trim());
        input.setFullClassPresentedCount(et_full_class.getText().toString().trim());
        input.setTopic(et_topic.getText().toString().trim());
        input.setTopicDescription(et_topic_desc.getText().toString().trim());
        input.setTopic_UsedTools(et_add_tools.getText().toString().trim());
        input.setRemarks(et_remarks.getText().toString().trim());
        input.setSessionURL(et_video.getText().toString().trim());
        input.setTimeTableEventID(timeTableEventId);
        input.setClassMode(rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online ? "Online" : "Offline");

        // In edit mode the same log id is sent as both AttendanceLogID and ID.
        if (isEdit) {
            input.setAttendanceLogID(attendanceLogId);
            input.setID(attendanceLogId);
        }
        // The request holds this same input object, so values set on input later, including inside
        // the callback, are part of what gets submitted.
        requestBody.setObjInput(input);

        // In edit mode these carry the stored image details; for a new entry they are null until
        // the remarks callback sets some of them.
        input.setImageCaptureMode(ImageCaptureMode);
        input.setGPSCodes(GPSCodes);
        input.setAdditionalRemarks(AdditionalRemarks);
        input.setImageCapturedDateStr(ImageCapturedDateStr);
        input.setCapturedImageRemarks(CapturedImageRemarks);
        input.setIsValidImage(IsValidImage);

        // With no new image there is nothing to check, so the request is submitted straight away.
        if (destinationPath == null) {  // no new image to check
            submitAttendanceLog(requestBody);
            return;
        }

        // Sends the slot's event id, the teacher, the class date and the image's capture time to
        // get remarks on the image. The "0" argument is passed as is.
        RestApi.getInstance().getService().getRemarksforUploadingImage(timeTableEventId, user.getTeacherID(), "0",
                input.getClassfortheDateStr(), pictureCaptureDateStr).enqueue(new Callback<ResponceMessage>() {
            @Override
            public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                if (response.isSuccessful()) {
                    ResponceMessage resp = response.body();
                    // A new image replaces the stored capture mode and date, and the response's
                    // OTP value is recorded as the image validity flag.
                    input.setImageCaptureMode(pictureCaptureMode);
                    input.setImageCapturedDateStr(pictureCaptureDateStr);
                    input.setIsValidImage(response.body().getOTP());
                    // Null GPS codes and remarks are sent as empty strings, but only on this
                    // new-image path.
                    if(input.getGPSCodes()==null){
                        input.setGPSCodes("");
                    }
                    if(input.getAdditionalRemarks()==null){
                        input.setAdditionalRemarks("");
                    }
                    // A negative response code shows the server's message as a warning and leaves
                    // the choice to the user. Any other code submits directly.
                    if (resp.getResponceCode() < 0) {
                        AttendanceEntryActivity.this.hideDialog();
                        warningDialog(requestBody ,resp);
                        return;
                    }
                    submitAttendanceLog(requestBody);
                } else {
                    // An HTTP error ends the attempt with no message, only ending the progress and
                    // enabling the button.
                    hideDialog();
                    enableButton(true);
                }

            }

            @Override
            public void onFailure(Call<ResponceMessage> call, Throwable t) {
                AttendanceEntryActivity.this.hideDialog();
                AttendanceEntryActivity.this.enableButton(true);
            }
        });

    }
    /**
     * Continue submits the request prepared earlier, already carrying the new image details;
     * Cancel, or dismissing the dialog, only enables the button again.
     */
    void warningDialog(AttendanceEntryRequest requestBody , ResponceMessage resp){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning");
        builder.setMessage(resp.getResponceMessage());
        // The request was fully built before the remarks call, so Continue submits it as it is,
        // with the image details already set.
        builder.setPositiveButton("Continue", (dialog, which) -> submitAttendanceLog(requestBody))
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        enableButton(true);
                    }
                });
        builder.setOnCancelListener(dialog -> enableButton(true));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Edit mode updates the record and uploads an image only if a new one was picked. A new record
     * is saved and then always gets its image uploaded, since submit required destinationPath. In
     * both cases the response code is passed to saveImage as the log id.
     */
    private void submitAttendanceLog(AttendanceEntryRequest requestBody) {
        if (isEdit) {
            RestApi.getInstance().getService().M_Update_CumulativeAttandance(requestBody).enqueue(new Callback<ResponceMessage>() {
                @Override
                public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                    hideDialog();
                    if (response.isSuccessful()) {
                        if (destinationPath != null)
                            saveImage(response.body().getResponceCode());
                        else
                            showSuccessMessage(response.body().getResponceMessage());
                    } else {
                        showErrorMessage(getErrorMessage(response).getResponceMessage());
                    }
                    // The button is enabled again after any response, even while an image upload
                    // started by saveImage is still running.
                    enableButton(true);
                }

                @Override
                public void onFailure(Call<ResponceMessage> call, Throwable t) {
                    hideDialog();
                    showErrorMessage("Failed. Please try again.");
                    enableButton(true);
                }
            });
        } else {
            RestApi.getInstance().getService().M_Save_CumulativeAttandance(requestBody).enqueue(new Callback<ResponceMessage>() {
                @Override
                public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                    hideDialog();
                    if (response.isSuccessful()) {
                        saveImage(response.body().getResponceCode());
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

    }

    /**
     * This dialog cannot be dismissed. Its button sets RESULT_OK, sets the is_recents_refresh
     * preference to true and closes the screen.
     */
    void showSuccessMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage(message);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setResult(RESULT_OK);
                SettingsPreferences.saveBoolean(AttendanceEntryActivity.this, "is_recents_refresh", true);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * This can be closed with Okay or the back button but not by touching outside. The screen
     * stays open so the user can try again.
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
     * Uploads destinationPath as the multipart part "file", with LogID set to the save response
     * code and Extension fixed to png whatever the file is. An HTTP error shows the message and
     * closes the screen without RESULT_OK.
     */
    private void saveImage(int responceCode) {
        Map<String, String> bodyParam = new HashMap<>();
        bodyParam.put("LogID", String.valueOf(responceCode));
        bodyParam.put("Extension", "png");
        showProgress();
        RestApi.getInstance().getService().M_Save_CumulativeLogAttachments(RestApi.prepareFilePart("file", destinationPath, null),
                RestApi.prepareBodyPart(bodyParam)).enqueue(new Callback<ResponceMessage>() {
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
                // A network failure closes the screen the same way, as the record is stored.
                hideDialog();
                showToast("Failed.");
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop result gives the final path, which the preview then shows.
        if ((requestCode == UCrop.REQUEST_CROP) && resultCode == RESULT_OK) {
            final Uri resultUri = UCrop.getOutput(data);
            destinationPath = resultUri.getPath();
            runOnUiThread(() -> setData());
        } else if (requestCode == 300 &&
                resultCode == RESULT_OK) {
            // photo taken with the camera
            pictureCaptureMode="Camera";
            // The camera photo's capture time is the file's last-modified time, formatted to the
            // second.
            lastModifiedTime = photoFile.lastModified();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(lastModifiedTime);
            pictureCaptureDateStr = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(calendar.getTime());

            // Compression runs off the main thread. The crop then starts from the compressed file,
            // using the same path as both source and output, so the crop overwrites it.
            new Thread(() -> {
                compressFile();
                UCrop.of(Uri.fromFile(new File(destinationPath)), Uri.fromFile(new File(destinationPath))).start(this);
            }).start();
        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            // photo picked from the gallery
            destinationPath = photoFile.getAbsolutePath();
            pictureCaptureMode="Gallery";
            destinationPath = photoFile.getAbsolutePath();
            Calendar calendar = Calendar.getInstance();
            // A gallery pick is stamped from lastModifiedTime as it stands, without reading the
            // picked file again.
            calendar.setTimeInMillis(lastModifiedTime);
            pictureCaptureDateStr = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(calendar.getTime());
            // A gallery pick goes straight to cropping, with no compression step.
            UCrop.of(Uri.fromFile(new File(destinationPath)), Uri.fromFile(new File(destinationPath))).start(this);
        }
    }

    /**
     * With no photo file, destinationPath keeps its previous value; a failed compression leaves the
     * photo uncompressed, as a gallery pick is.
     */
    private void compressFile() {
        if (photoFile == null) return;
        Compressor compressor = new Compressor(getApplicationContext());
        try {
            // The compressed copy's path replaces destinationPath, so the crop and the later
            // upload use the smaller file.
            File file = compressor.compressToFile(photoFile);
            destinationPath  = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            destinationPath = photoFile.getAbsolutePath();
        }
    }

    /**
     * Marks that an image is set and previews it from destinationPath.
     */
    private void setData() {
        txt_add_image.setText("Change Image");
        Glide.with(this).load(destinationPath).into(iv_image);
    }


}
