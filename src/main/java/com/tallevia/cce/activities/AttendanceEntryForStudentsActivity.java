/*
 * Records one class session's attendance. It collects the date, the course, subject and time slot
 * from chained spinners, the head counts, topic, class mode, session URL, a screenshot and
 * per-student marks from ViewStudentsForAttendanceActivity. With a timetable extra it builds a
 * one-course tree from that slot, and loads the saved record when the slot has a log id; otherwise
 * it fetches the courses for the chosen date. Each slot selection looks up existing attendance,
 * which can change the shared isEdit and attendanceLogId fields. Submit validates, may ask the
 * server about a new image, saves the log, then uploads any new image under the id the save
 * returned.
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceEntryForStudentsActivity extends BaseActivity {

    @BindView(R.id.btn_from_date)
    TextView btn_from_date;

    @BindView(R.id.rg_class_mode)
    RadioGroup rg_class_mode;

    @BindView(R.id.et_total)
    EditText et_total;

    @BindView(R.id.et_absent)
    EditText et_absent;

    @BindView(R.id.et_present)
    EditText et_present;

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

    @BindView(R.id.et_video)
    EditText et_video;
    @BindView(R.id.iv_image)
    ImageView iv_image;

    @BindView(R.id.sp_course)
    Spinner sp_course;

    @BindView(R.id.sp_subject)
    Spinner sp_subject;

    @BindView(R.id.txt_add_image)
    TextView txt_add_image;

    @BindView(R.id.sp_timeslot)
    Spinner sp_timeslot;

    @BindView(R.id.txt_attendance_students)
    TextView txt_attendance_students;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Server id of the record being edited. It is sent as both AttendanceLogID and ID only while
     * isEdit is true, so a value left over after a slot lookup finds no record is not submitted.
     */
    private String attendanceLogId;
    /**
     * True when the form shows a saved record. It lifts the screenshot requirement on submit and
     * decides whether an image upload follows the save. It is set by the timetable extra and by
     * any non-empty attendance lookup, and cleared only when a slot lookup succeeds with an empty
     * list.
     */
    private boolean isEdit=false;

    /**
     * Image metadata copied from a loaded record by parseAttendanceDetails and passed back on
     * submit, so an edit without a new picture resends the stored values; all stay null for a new
     * entry.
     */
    private String ImageCaptureMode;
    private String GPSCodes;
    private String AdditionalRemarks;
    private String ImageCapturedDateStr;
    private String CapturedImageRemarks;
    private String IsValidImage;
    /**
     * Per-student marks from the student list screen (request code 1000); null until that screen
     * returns OK. Submit will not send while it is null or empty, and it is handed back when the
     * list is reopened.
     */
    ArrayList<StudentAttendance> students;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_entry_for_students);
        ButterKnife.bind(this);

        // The mToCalendar field initializer runs before onCreate, so the label starts at the
        // current day in dd-MMM-yyyy form, the same text later sent to the server as the class
        // date.
        SimpleDateFormat dateFormat=new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        btn_from_date.setText(dateFormat.format(mToCalendar.getTime()));

        getSupportActionBar().setTitle("Attendance Entry By Students");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rg_class_mode.check(R.id.rb_online);

        // A timetable extra opens the screen for one scheduled slot, whose course, subject and
        // slot then become the only spinner choices.
        LstWeekDaySchedule timetable=getIntent().getParcelableExtra("timetable");
        if (timetable!=null){

            String weekDateName = getIntent().getStringExtra("weekDateName");

            // Keeps the date picker in step with the slot's day; if parsing fails the calendar
            // stays at today while the label still shows weekDateName.
            try {
                Date date = new SimpleDateFormat("dd-MMM-yyy", Locale.ENGLISH).parse(weekDateName);
                mToCalendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            btn_from_date.setText(weekDateName);

            // Wraps the slot in the same course, subject and time slot nesting the server's course
            // list uses, so setCourseData and its cascading listeners work on it unchanged.
            List<MGetAllCoursesSubjectsDDLResponse> courseList=new ArrayList<>();
            MGetAllCoursesSubjectsDDLResponse root=new MGetAllCoursesSubjectsDDLResponse();
            root.setLevelName(timetable.getCourseName());
            root.setLevelMasterID(timetable.getLevelMasterID());

            List<LstTeacherLevelMapper> lstTeacherLevelMappers=new ArrayList<>();
            List<LstTimetable> lstTimetableList=new ArrayList<>();
            LstTimetable lstTimetable=new LstTimetable();
            lstTimetable.setTimetableID(timetable.getTimetableID());
            lstTimetable.setTimeTableEventID(timetable.getTimeTableEventID());
            lstTimetable.setParameterName(timetable.getTimeSlot_Name());
            lstTimetable.setTeacherID(timetable.getTeacherID());
            lstTimetableList.add(lstTimetable);

            LstTeacherLevelMapper lstTeacherLevelMapper=new LstTeacherLevelMapper();
            lstTeacherLevelMapper.setParameterName(timetable.getParameterName());
            lstTeacherLevelMapper.setLevelMasterParameterID(timetable.getLevelMasterParameterID());
            lstTeacherLevelMapper.setLstTimetable(lstTimetableList);
            lstTeacherLevelMappers.add(lstTeacherLevelMapper);

            root.setLstTeacherLevelMapper(lstTeacherLevelMappers);

            courseList.add(root);
            setCourseData(courseList);
            // A positive log id means attendance was already saved for this slot, so the record is
            // fetched by id and the form opens in edit mode.
            if (timetable.getAttendanceLogID()>0){
                isEdit=true;
                attendanceLogId=String.valueOf(timetable.getAttendanceLogID());
                loadAttendanceDetails();
            }
        }else{
            // Without a timetable the course tree comes from the server for the date on the label.
            loadToday();
        }

        // Changing either count recomputes present, so editing total after absent also updates it.
        et_total.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                attendanceEntry(et_absent.getText().toString());
            }
        });

        et_absent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String absent = s.toString().trim();
                attendanceEntry(absent);
            }
        });

        txt_attendance_students.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewStudentsAttendance();
            }
        });
    }

    /**
     * Sends the selected course, subject, slot event and date to the student list. Any exception
     * lands in the catch and is reported as a missing time slot; for example, with no slot
     * selected the cast yields null and getTimeTableEventID throws.
     */
    private void viewStudentsAttendance(){
        try {
            LoginResponse resp = SettingsPreferences.getUser(AttendanceEntryForStudentsActivity.this);
            Intent intent=new Intent(AttendanceEntryForStudentsActivity.this,ViewStudentsForAttendanceActivity.class);
            LstTimetable lstTimetable =(LstTimetable)sp_timeslot.getSelectedItem();
            String attendanceTimeTableEventID=lstTimetable.getTimeTableEventID();
            MGetAllCoursesSubjectsDDLResponse objCourseSubject=(MGetAllCoursesSubjectsDDLResponse)sp_course.getSelectedItem();
            LstTeacherLevelMapper teacherLevelMapper=(LstTeacherLevelMapper)sp_subject.getSelectedItem();
            intent.putExtra("param_InstituteID", resp.getObjTeacher().getEducationalInstitutionsMasterID());
            intent.putExtra("paramCourseID", objCourseSubject.getLevelMasterID());
            intent.putExtra("paramSubjectID", teacherLevelMapper.getLevelMasterParameterID());
            intent.putExtra("paramClassDate", btn_from_date.getText().toString());
            intent.putExtra("paramEventID", attendanceTimeTableEventID);
            // Earlier marks go back to the list screen so it can show them; the edited list
            // returns in onActivityResult under request code 1000.
            if (students!=null)
                intent.putParcelableArrayListExtra("students",students);
            startActivityForResult(intent,1000);
        } catch (Exception e) {
            showToast("Please Select Time Slot");
            e.printStackTrace();
        }
    }

    /**
     * Both counts are read from the fields, and present = total minus absent, floored at 0: total
     * 40 and absent 5 give 35, absent 45 gives 0. An empty or non-numeric field makes parseInt
     * throw, which is swallowed, so present keeps its previous text.
     */
    private void attendanceEntry(String absent) {
        String total = et_total.getText().toString().trim();
        String absentStr = et_absent.getText().toString().trim();
        try {
            int present = Integer.parseInt(total) - Integer.parseInt(absentStr);
            if (present < 0)
                present = 0;
            et_present.setText(present + "");
        } catch (Exception e) {

        }

    }

    /**
     * Fetches the saved record by attendanceLogId, with every filter but teacher and user left
     * empty. Only the first result fills the form; an empty list, an unsuccessful reply or a
     * failed call leaves the form untouched.
     */
    private void loadAttendanceDetails() {
        showProgress();
        LoginResponse resp = SettingsPreferences.getUser(AttendanceEntryForStudentsActivity.this);
        Call<List<LstSearch>> call = RestApi.getInstance().getService().GetAttendanceByCourse_search_New("", resp.getTeacherID(),
                "", "", "", "", "", "", resp.getUserID(), attendanceLogId);
        call.enqueue(new Callback<List<LstSearch>>() {
            @Override
            public void onResponse(Call<List<LstSearch>> call, Response<List<LstSearch>> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    if (!response.body().isEmpty()) {
                        parseAttendanceDetails(response.body().get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<LstSearch>> call, Throwable t) {
                hideDialog();
            }
        });

    }

    /**
     * Looks up attendance for one time slot event. A non-empty result loads it and enters edit
     * mode. A successful empty result returns to new-entry mode but leaves already filled fields
     * as they are, and a failed call changes nothing.
     */
    private void loadAttendanceDetailsByTime(String eventId) {
        showProgress();
        LoginResponse resp = SettingsPreferences.getUser(AttendanceEntryForStudentsActivity.this);
        Call<List<LstSearch>> call = RestApi.getInstance().getService().GetAttendanceByCourse_search_New(eventId, resp.getTeacherID(),
                "", "", "", "", "", "", resp.getUserID(), "");
        call.enqueue(new Callback<List<LstSearch>>() {
            @Override
            public void onResponse(Call<List<LstSearch>> call, Response<List<LstSearch>> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    if (!response.body().isEmpty()) {
                        parseAttendanceDetails(response.body().get(0));
                    } else {
                        isEdit = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<List<LstSearch>> call, Throwable t) {
                hideDialog();
            }
        });

    }

    /**
     * Fills the form from a saved record and enters edit mode.
     */
    private void parseAttendanceDetails(LstSearch attendanceDetails) {
        isEdit=true;
        ImageCaptureMode=attendanceDetails.getImageCaptureMode();
        GPSCodes=attendanceDetails.getGPSCodes();
        AdditionalRemarks=attendanceDetails.getAdditionalRemarks();
        ImageCapturedDateStr=attendanceDetails.getImageCapturedDateStr();
        CapturedImageRemarks=attendanceDetails.getCapturedImageRemarks();
        IsValidImage=attendanceDetails.getIsValidImage();

        // The record's own id replaces attendanceLogId, so a record found through a slot lookup is
        // the one submit sends an id for.
        attendanceLogId = String.valueOf(attendanceDetails.getID());
        // Setting total and absent fires the watchers, which recompute present; the server's
        // present count is written after them, so it is the value the field ends up showing.
        et_total.setText(attendanceDetails.getTotalStudents());
        et_absent.setText(attendanceDetails.getAbsentCount());
        et_full_class.setText(attendanceDetails.getFullClassPresentedCount());
        et_present.setText(attendanceDetails.getPresentCount());
        et_topic.setText(attendanceDetails.getTopic());
        et_topic_desc.setText(attendanceDetails.getTopicDescription());
        et_add_tools.setText(attendanceDetails.getTopic_UsedTools());
        et_remarks.setText(attendanceDetails.getRemarks());
        // Any other mode, including null, selects offline, since the match ignores case and
        // equalsIgnoreCase returns false for null.
        if ("Online".equalsIgnoreCase(attendanceDetails.getClassMode())){
            rg_class_mode.check(R.id.rb_online);
        } else {
            rg_class_mode.check(R.id.rb_offline);
        }
        et_video.setText(attendanceDetails.getSessionURL());


        // Only the first attachment is previewed; with none, the image view keeps whatever it
        // showed before.
        if (attendanceDetails.getLstAttachments_Images()!=null&&!attendanceDetails.getLstAttachments_Images().isEmpty()){
            Glide.with(this).load(attendanceDetails.getLstAttachments_Images().get(0).getAttachmentPublicPath()).into(iv_image);
        }
    }

    /**
     * Reloads the course tree for the date on the label. A successful reply rebuilds all three
     * spinners, and an unsuccessful or failed call leaves them as they were.
     */
    void loadToday() {
        showProgress();
        LoginResponse resp = SettingsPreferences.getUser(AttendanceEntryForStudentsActivity.this);
        Call<List<MGetAllCoursesSubjectsDDLResponse>> call = RestApi.getInstance().getService().getAllCourses_SubjectsDDL("true",
                resp.getTeacherID(), resp.getObjTeacher().getEducationalInstitutionsMasterID(), btn_from_date.getText().toString(), "true");
        call.enqueue(new Callback<List<MGetAllCoursesSubjectsDDLResponse>>() {
            @Override
            public void onResponse(Call<List<MGetAllCoursesSubjectsDDLResponse>> call, Response<List<MGetAllCoursesSubjectsDDLResponse>> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    setCourseData(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<MGetAllCoursesSubjectsDDLResponse>> call, Throwable t) {
                hideDialog();
            }
        });
    }

    /**
     * Each adapter starts from its own empty list and is then filled from body in order, so
     * spinner positions match positions in body, which the listener indexes directly.
     */
    private void setCourseData(List<MGetAllCoursesSubjectsDDLResponse> body) {
        ArrayAdapter<MGetAllCoursesSubjectsDDLResponse> courseAdapter = new ArrayAdapter<>(AttendanceEntryForStudentsActivity.this,
                android.R.layout.simple_list_item_1, new ArrayList<>());
        sp_course.setAdapter(courseAdapter);
        courseAdapter.addAll(body);

        // Subject and slot lists stay empty until the course spinner reports a selection, which it
        // does for position 0 once items exist.
        setSubject(new ArrayList<>());
        sp_course.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setSubject(body.get(i).getLstTeacherLevelMapper());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Emptying the slot list first means no slot from the previous subject stays selectable; a
     * null subject list is shown as empty.
     */
    private void setSubject(List<LstTeacherLevelMapper> lstTeacherLevelMapper) {
        if (lstTeacherLevelMapper == null)
            lstTeacherLevelMapper = new ArrayList<>();


        setTimeTable(new ArrayList<>());
        ArrayAdapter<LstTeacherLevelMapper> subject = new ArrayAdapter<>(AttendanceEntryForStudentsActivity.this, android.R.layout.simple_list_item_1, new ArrayList<>());
        sp_subject.setAdapter(subject);
        subject.addAll(lstTeacherLevelMapper);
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

    /**
     * A null list becomes empty, which leaves the slot spinner blank and its selection null;
     * submit rejects that, and viewStudentsAttendance reports it through its catch.
     */
    private void setTimeTable(List<LstTimetable> lstTimetable) {
        if (lstTimetable == null)
            lstTimetable = new ArrayList<>();

        ArrayAdapter<LstTimetable> adapter = new ArrayAdapter<>(AttendanceEntryForStudentsActivity.this, android.R.layout.simple_list_item_1, new ArrayList<>());
        sp_timeslot.setAdapter(adapter);
        adapter.addAll(lstTimetable);
        sp_timeslot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner reports position 0 by itself once an adapter with items is attached,
                // so the first slot is looked up too.
                LstTimetable item = adapter.getItem(i);
                // Every slot selection re-queries the server, so changing slot can move the form
                // between new and edit mode.
                loadAttendanceDetailsByTime(item.getTimeTableEventID());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * The selected class date; it seeds the date picker and is updated from the timetable extra or
     * the picker.
     */
    Calendar mToCalendar = Calendar.getInstance();

    /**
     * Picking a date rewrites the label and reloads the course tree. That rebuilds all three
     * spinners and, when the new tree has a slot, repeats the attendance lookup through the first
     * slot's selection.
     */
    @OnClick(R.id.btn_from_date)
    public void showToTime() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mToCalendar.set(Calendar.YEAR, year);
                mToCalendar.set(Calendar.MONTH, month);
                mToCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                SimpleDateFormat dateFormat=new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
                btn_from_date.setText(dateFormat.format(mToCalendar.getTime()));
                loadToday();
            }
        }, mToCalendar.get(Calendar.YEAR), mToCalendar.get(Calendar.MONTH), mToCalendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    @OnClick(R.id.txt_add_image)
    public void addImageClick() {
        choosePhoto();

    }

    /**
     * Elapsed-realtime stamp of the last accepted submit tap, used for a one-second debounce.
     */
    private long mLastClickTime = 0;

    void enableButton(boolean isEnable) {
        btn_submit.setEnabled(isEnable);
    }


    @OnClick(R.id.btn_submit)
    public void addSubmitClick() {

        // Taps within 1000 ms of the last accepted one are ignored: after a tap at 5000 ms, one at
        // 5600 ms returns here and one at 6100 ms goes on. The stamp is updated before validation,
        // so a tap that then fails validation still starts a new window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        if (TextUtils.isEmpty(btn_from_date.getText().toString())) {
            showToast("Please select date.");
            return;
        }

        if (sp_timeslot.getSelectedItem() == null) {
            showToast("Select Time Slot.");
            return;
        }

        // With no per-student marks the user is only offered the student list, so this tap never
        // submits whatever is chosen.
        if (students==null||students.isEmpty()){
            new AlertDialog.Builder(AttendanceEntryForStudentsActivity.this)
                    .setTitle("Students Attendance Missing!")
                    .setMessage("Please check attendance for each student. Do you want to continue ?")
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            viewStudentsAttendance();
                        }
                    }).create().show();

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

        // A session URL is required, and must match Patterns.WEB_URL, only in online mode; offline
        // entries may leave it blank or hold any text.
        if (rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online && TextUtils.isEmpty(et_video.getText().toString())) {
            showToast("Enter Session URL");
            return;
        }

        if (rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online && !Patterns.WEB_URL.matcher(et_video.getText().toString().trim()).matches()) {
            showToast("Enter valid URL.");
            return;
        }
        // A new entry must carry a screenshot while an edit may keep the stored one, so past this
        // point a null destinationPath implies isEdit is true.
        if (!isEdit && destinationPath == null) {
            showToast("Add Screenshot of the online lesson showing attendees.");
            return;
        }

        if (students==null||students.isEmpty()){
            showToast("Select students");
            return;
        }

        // The button stays disabled until a reply handler, a failure handler or the warning dialog
        // re-enables it.
        enableButton(false);
        showProgress();
        AttendanceEntryRequest requestBody = new AttendanceEntryRequest();
        AttendanceInput request = new AttendanceInput();
        LoginResponse resp = SettingsPreferences.getUser(AttendanceEntryForStudentsActivity.this);

        LstTimetable selectedItem = (LstTimetable) sp_timeslot.getSelectedItem();

        // A Teacher login records under its own id; other roles record under the teacher assigned
        // to the chosen slot.
        request.setTeacherID("Teacher".equalsIgnoreCase(resp.getRole()) ? resp.getTeacherID() : selectedItem.getTeacherID());
        request.setUserID(resp.getUserID());
        request.setClassfortheDateStr(btn_from_date.getText().toString());
        String timetableID = selectedItem.getTimetableID();
        String timeTableEventID = selectedItem.getTimeTableEventID();
        request.setTimetableID(timetableID);
        request.setTotalStudents(et_total.getText().toString().trim());
        request.setAbsentCount(et_absent.getText().toString().trim());
        request.setPresentCount(et_present.getText().toString().trim());
        request.setFullClassPresentedCount(et_full_class.getText().toString().trim());
        request.setTopic(et_topic.getText().toString().trim());
        request.setTopicDescription(et_topic_desc.getText().toString().trim());
        request.setTopic_UsedTools(et_add_tools.getText().toString().trim());
        request.setRemarks(et_remarks.getText().toString().trim());
        request.setSessionURL(et_video.getText().toString().trim());
        request.setTimeTableEventID(timeTableEventID);
        request.setClassMode(rg_class_mode.getCheckedRadioButtonId() == R.id.rb_online ? "Online" : "Offline");

        // Both id fields carry the log id only in edit mode; a new entry leaves them unset.
        if (isEdit)
            request.setAttendanceLogID(attendanceLogId);
        if (isEdit)
            request.setID(attendanceLogId);

        List<StudentAttendance> studentAttendanceList=new ArrayList<>();
        requestBody.setParamEventID(timeTableEventID);
        // Each StudentAttendance in students is changed in place. The stamped course, subject,
        // slot name, date and event id, and the cleared status, therefore stay on those objects if
        // the list is reopened.
        for (StudentAttendance student:students){

            MGetAllCoursesSubjectsDDLResponse objCourseSubject=(MGetAllCoursesSubjectsDDLResponse)sp_course.getSelectedItem();
            LstTeacherLevelMapper teacherLevelMapper=(LstTeacherLevelMapper)sp_subject.getSelectedItem();
            student.setLevelMasterParameterID(teacherLevelMapper.getLevelMasterParameterID());
            student.setStatus("");
            student.setStrAttendanceDateTime(btn_from_date.getText().toString());
            student.setPeriod(selectedItem.getParameterName());
            student.setCourseID(objCourseSubject.getLevelMasterID());
            student.setTimeTableEventID(timeTableEventID);

            studentAttendanceList.add(student);

        }
        requestBody.setLstAttendence(studentAttendanceList);
        requestBody.setObjInput(request);
        // requestBody already holds request, so these and the later image fields still reach the
        // body that is sent. They restore the loaded record's metadata, which is null for a new
        // entry.
        request.setImageCaptureMode(ImageCaptureMode);
        request.setGPSCodes(GPSCodes);
        request.setAdditionalRemarks(AdditionalRemarks);
        request.setImageCapturedDateStr(ImageCapturedDateStr);
        request.setCapturedImageRemarks(CapturedImageRemarks);
        request.setIsValidImage(IsValidImage);

        // No new image, which validation allows only while editing, so the image check and the
        // upload are both skipped.
        if (destinationPath == null) {
            submitAttendanceLog(requestBody);
            return;
        }

        // Before saving, the server is asked about the new picture for this slot, teacher and
        // date, with the capture time taken from the camera file or the gallery pick.
        Call<ResponceMessage> getremarks = RestApi.getInstance().getService().getRemarksforUploadingImage(timeTableEventID,
                resp.getTeacherID(), "0", request.getClassfortheDateStr(), pictureCaptureDateStr);
        getremarks.enqueue(new Callback<ResponceMessage>() {
            @Override
            public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                if (response.isSuccessful()) {
                    ResponceMessage responceMessage = response.body();
                    // The new picture's capture mode and time replace any loaded metadata, and the
                    // reply's OTP value becomes IsValidImage; null GPS codes and remarks become
                    // empty strings.
                    request.setImageCaptureMode(pictureCaptureMode);
                    request.setImageCapturedDateStr(pictureCaptureDateStr);
                    request.setIsValidImage(response.body().getOTP());
                    if (request.getGPSCodes() == null)
                        request.setGPSCodes("");
                    if (request.getAdditionalRemarks() == null)
                        request.setAdditionalRemarks("");
                    // A negative ResponceCode is a warning, not a refusal: the user sees its
                    // message and may still submit the same request.
                    if (responceMessage.getResponceCode() < 0) {
                        hideDialog();
                        warningDialog(requestBody, responceMessage);
                        return;
                    }

                    submitAttendanceLog(requestBody);
                } else {
                    // An unsuccessful reply only re-enables the button, with no message shown.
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
     * Continue submits the same request, image fields included; Cancel, or dismissing the dialog,
     * only re-enables the submit button.
     */
    void warningDialog(AttendanceEntryRequest requestBody, ResponceMessage responceMessage) {
        AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(AttendanceEntryForStudentsActivity.this);
        confirmDialogBuilder.setTitle("Warning");
        confirmDialogBuilder.setMessage(responceMessage.getResponceMessage());
        confirmDialogBuilder.setPositiveButton("Continue", (dialogInterface, i) -> submitAttendanceLog(requestBody));
        confirmDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                enableButton(true);
            }
        });
        confirmDialogBuilder.setOnCancelListener(dialogInterface -> enableButton(true));
        AlertDialog confirmDlg = confirmDialogBuilder.create();
        confirmDlg.show();
    }

    /**
     * Both branches post to the same endpoint and differ only after a successful reply. In edit
     * mode the image is uploaded only if a new one was picked, otherwise the success dialog shows
     * at once; a new entry always uploads, since validation required an image.
     */
    private void submitAttendanceLog(AttendanceEntryRequest requestBody) {
        if (isEdit) {
            Call<ResponceMessage> call = RestApi.getInstance().getService().M_SaveStudentAttendanceLog(requestBody);
            call.enqueue(new Callback<ResponceMessage>() {
                @Override
                public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                    hideDialog();
                    if (response.isSuccessful()) {
                        if (destinationPath != null) {
                            // The save reply's ResponceCode becomes the LogID the attachment is
                            // filed under.
                            saveImage(response.body().getResponceCode());
                        } else {
                            showSuccessMessage(response.body().getResponceMessage());

                        }
                    } else {
                        // getErrorMessage turns the error reply into a ResponceMessage whose text
                        // is shown in a dialog.
                        showErrorMessage(getErrorMessage(response).getResponceMessage());
                    }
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
            Call<ResponceMessage> call = RestApi.getInstance().getService().M_SaveStudentAttendanceLog(requestBody);
            call.enqueue(new Callback<ResponceMessage>() {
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
     * Can be closed only with Okay, which returns RESULT_OK, stores is_recents_refresh as true in
     * SettingsPreferences and finishes the screen.
     */
    void showSuccessMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AttendanceEntryForStudentsActivity.this);
        builder.setTitle("Info");
        builder.setMessage(message);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AttendanceEntryForStudentsActivity.this.setResult(RESULT_OK);
                SettingsPreferences.saveBoolean(AttendanceEntryForStudentsActivity.this, "is_recents_refresh", true);
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Outside touches don't close it, but the back key still can, because it stays cancelable.
     */
    void showErrorMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AttendanceEntryForStudentsActivity.this);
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
     * Uploads destinationPath as a multipart part named file, with LogID and a fixed png extension
     * as body parts. It runs only after a successful save reply, so a failed upload just shows a
     * toast and closes the screen.
     */
    private void saveImage(int responseCode) {
        Map<String, String> map = new HashMap<>();
        map.put("LogID", responseCode + "");
        map.put("Extension", "png");

        showProgress();

        Call<ResponceMessage> call = RestApi.getInstance().getService().M_Save_CumulativeLogAttachments(RestApi.prepareFilePart("file", destinationPath, null), RestApi.prepareBodyPart(map));
        call.enqueue(new Callback<ResponceMessage>() {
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

    private String destinationPath;
    private String pictureCaptureMode;
    private String pictureCaptureDateStr;

    /**
     * Handles four results: the crop, a camera shot (300), a gallery pick (400) and the student
     * list (1000). Both photo paths end in a UCrop run, whose result sets destinationPath and the
     * preview.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Uri resultUri = UCrop.getOutput(data);
            destinationPath = resultUri.getPath();
            // setData changes views, so it is posted to the UI thread.
            runOnUiThread(() -> setData());


        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            pictureCaptureMode = "Camera";
            // The camera file's last-modified time stands in for the capture time, formatted as
            // dd-MMM-yyyy HH:mm:ss.
            lastModifiedTime = photoFile.lastModified();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(lastModifiedTime);
            pictureCaptureDateStr = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(cal.getTime());

            // Compression runs off the UI thread, and the crop then edits the resulting file in
            // place, since its source and destination are the same URI.
            new Thread(() -> {
                compressFile();
                UCrop.of(Uri.fromFile(new File(destinationPath)), Uri.fromFile(new File(destinationPath)))
                        .start(AttendanceEntryForStudentsActivity.this);
            }).start();
        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            // Unlike the camera branch, this one does not refresh lastModifiedTime, so the capture
            // time is whatever that field holds when the pick returns.
            destinationPath = photoFile.getAbsolutePath();
            pictureCaptureMode = "Gallery";
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(lastModifiedTime);
            pictureCaptureDateStr = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(cal.getTime());

            UCrop.of(Uri.fromFile(new File(destinationPath)), Uri.fromFile(new File(destinationPath)))
                    .start(AttendanceEntryForStudentsActivity.this);
        } else if (requestCode==1000&&resultCode==RESULT_OK){
            // Total becomes the number of listed students and present the remainder after absent:
            // 30 students with 4 absent give 30, 4 and 26. The watchers fire on the first two
            // fields, and the explicit present value is written last.
            students=data.getParcelableArrayListExtra("students");
            et_total.setText(""+students.size());
            et_absent.setText(""+data.getIntExtra("absent",0));
            et_present.setText(""+(students.size()-data.getIntExtra("absent",0)));
        }
    }

    /**
     * Without a photo file, destinationPath keeps its previous value; on IOException it is the
     * uncompressed photo, as for a gallery pick.
     */
    private void compressFile() {
        if (photoFile == null)
            return;

        // On success the compressed file's path is the one the crop and the later upload use.
        Compressor compressor = new Compressor(getApplicationContext());
        File actualImage = photoFile;
        try {
            File compressedImage = compressor.compressToFile(actualImage);
            destinationPath = compressedImage.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            destinationPath = actualImage.getAbsolutePath();
        }


    }

    /**
     * Runs after each successful crop: the add-image label becomes Change Image and the cropped
     * file is previewed.
     */
    private void setData() {
        txt_add_image.setText("Change Image");

        Glide.with(AttendanceEntryForStudentsActivity.this).load(destinationPath).into(iv_image);
    }
}
