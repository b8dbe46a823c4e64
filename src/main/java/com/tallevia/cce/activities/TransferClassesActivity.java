/*
 * Lets a user move one timetable event, passed in the launching intent under "timetable", to
 * another date, time slot and teacher, then posts that choice to the server. onCreate starts three
 * independent requests (time slots, institutions, amendment types), and each fills its own spinner
 * when it returns. The institution, course, subject and teacher spinners form a chain: picking an
 * item in one fetches the next list and empties the lists below it, so each spinner only offers
 * entries matching the choices above it. Choosing an amendment type likewise refills the category
 * spinner from that type's nested list. addSubmitClick checks every choice, sends the selected
 * ids, and on success closes with RESULT_OK.
 */
package com.tallevia.cce.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.AmendmentType;
import com.tallevia.cce.model.EducationalInstitutionsBean;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstAmendmentMasters;
import com.tallevia.cce.model.LstLogStatus;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.ResponceMessage;
import com.tallevia.cce.model.SubjectBean;
import com.tallevia.cce.model.TeacherBean;
import com.tallevia.cce.utils.SettingsPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferClassesActivity extends BaseActivity {


  @BindView(R.id.btn_from_date)
  TextView btn_from_date;
  @BindView(R.id.sp_college)
  Spinner sp_college;
  @BindView(R.id.sp_course)
  Spinner sp_course;
  @BindView(R.id.sp_subject)
  Spinner sp_subject;
  @BindView(R.id.sp_teacher)
  Spinner sp_teacher;
  @BindView(R.id.sp_timeslot)
  Spinner sp_timeslot;
  @BindView(R.id.et_remarks)
  EditText et_remarks;
  @BindView(R.id.sp_amendment_categories)
  Spinner sp_amendment_categories;
  @BindView(R.id.sp_amendment_types)
  Spinner sp_amendment_types;
  @BindView(R.id.btn_submit)
  Button btn_submit;
  /**
   * Holds the chosen transfer date. It starts at the current moment and the date picker updates it
   * in place, so reopening the picker shows the last chosen day.
   */
  private Calendar mToCalendar;
  /**
   * The event being transferred. Its TimeTableEventID and TimetableID go into the submit request.
   */
  private LstWeekDaySchedule lstWeekDaySchedule;
  /**
   * elapsedRealtime of the last submit tap that was let through, used to drop repeat taps within
   * 1000 ms.
   */
  private long mLastClickTime = 0;
  /**
   * True when the stored role equals "Teacher" ignoring case. The course and teacher lookups
   * receive it as the string "true" or "false".
   */
  private boolean isTeacher;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transfer_classes);
    ButterKnife.bind(this);
    getSupportActionBar().setTitle("Transfer Class");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    mToCalendar = Calendar.getInstance();


    lstWeekDaySchedule = getIntent().getParcelableExtra("timetable");

    LoginResponse loginResponse = SettingsPreferences.getUser(this);
    isTeacher = loginResponse.getRole().equalsIgnoreCase("Teacher");

    // The three loads do not depend on each other and their responses may arrive in any order.
    loadTimeSlots();
    loadInstitutionsData();
    loadAmendmentTypes();

  }

  /**
   * On failure or a non-success response the type spinner keeps its current contents, which is
   * empty on first load.
   */
  private void loadAmendmentTypes() {
    showProgress();
    RestApi.getInstance().getService().M_GetAmendmentTypesDDL("true", SettingsPreferences.getUser(this).getUserID(), "").enqueue(new Callback<List<AmendmentType>>() {
      @Override
      public void onResponse(Call<List<AmendmentType>> call, Response<List<AmendmentType>> response) {
        hideDialog();

        if (response.isSuccessful()) {
          setAmendType(response.body());
        }

      }

      @Override
      public void onFailure(Call<List<AmendmentType>> call, Throwable t) {
        hideDialog();
      }
    });
  }

  /**
   * A null list is treated as empty. The category spinner is reset to its placeholder first, so it
   * shows no stale categories until a type is selected. The list is copied into a final local
   * because the anonymous listener can only capture effectively final variables, and
   * amendmentTypes may be reassigned above.
   */
  private void setAmendType(List<AmendmentType> amendmentTypes) {
    if (amendmentTypes == null) {
      amendmentTypes = new ArrayList<>();
    }

    setAmendCategoryNames(null);
    final ArrayAdapter<AmendmentType> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<AmendmentType>());
    sp_amendment_types.setAdapter(adapter);
    adapter.addAll(amendmentTypes);
    final List<AmendmentType> finalAmendmentTypes = amendmentTypes;
    sp_amendment_types.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same list that was added to the adapter, so it maps to the type
        // the user sees.
        setAmendCategoryNames(finalAmendmentTypes.get(position).getLstAmendmentMasters());
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });


  }

  /**
   * A null or empty list becomes a single "--Select--" entry whose AMID and PAMID are "-1".
   * Because addSubmitClick treats position 0 of this spinner as no choice, a type with no
   * categories cannot be submitted. For example, selecting such a type shows only the placeholder,
   * and submit answers "Select Amendment Category.".
   */
  private void setAmendCategoryNames(List<LstAmendmentMasters> lstAmendmentMastersList) {
    if (lstAmendmentMastersList == null) {
      lstAmendmentMastersList = new ArrayList<>();
    }

    if (lstAmendmentMastersList.isEmpty()) {
      LstAmendmentMasters lstAmendmentMasters = new LstAmendmentMasters();
      lstAmendmentMasters.setAMName("--Select--");
      lstAmendmentMasters.setPAMID("-1");
      lstAmendmentMasters.setAMID("-1");
      lstAmendmentMastersList.add(lstAmendmentMasters);
    }

    final ArrayAdapter<LstAmendmentMasters> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<LstAmendmentMasters>());
    sp_amendment_categories.setAdapter(adapter);
    adapter.addAll(lstAmendmentMastersList);
  }


  void loadTimeSlots() {

    showProgress();
    RestApi.getInstance().getService().M_GetAttendanceTimeSlots().enqueue(new Callback<List<LstLogStatus>>() {
      @Override
      public void onResponse(Call<List<LstLogStatus>> call, Response<List<LstLogStatus>> response) {
        hideDialog();

        if (response.isSuccessful()) {
          setTimeSlots(response.body());
        }

      }

      @Override
      public void onFailure(Call<List<LstLogStatus>> call, Throwable t) {
        hideDialog();

      }
    });
  }

  /**
   * A null list becomes empty. At submit, position 0 of this spinner counts as no choice.
   */
  private void setTimeSlots(List<LstLogStatus> timeSlots) {
    if (timeSlots == null) {
      timeSlots = new ArrayList<>();
    }

    final ArrayAdapter<LstLogStatus> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<LstLogStatus>());
    sp_timeslot.setAdapter(adapter);
    adapter.addAll(timeSlots);

  }


  /**
   * Opens a date picker that starts at the last chosen date, or at today on first use.
   */
  @OnClick(R.id.btn_from_date)
  public void showToTime() {


    DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
          int dayOfMonth) {
        // Only the date fields of the shared calendar change, so its time of day stays as it was.
        mToCalendar.set(Calendar.YEAR, year);
        mToCalendar.set(Calendar.MONTH, monthOfYear);
        mToCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


        // Formats a two-digit day, English short month name and four-digit year joined by hyphens,
        // as the server reads them. This text is what gets submitted.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

        btn_from_date.setText(sdf.format(mToCalendar.getTime()));

      }


    }, mToCalendar.get(Calendar.YEAR), mToCalendar.get(Calendar.MONTH), mToCalendar.get(Calendar.DAY_OF_MONTH));


    // The minimum is the current moment, so earlier days are greyed out while today can still be
    // picked.
    dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
    dialog.show();
  }

  /**
   * Asks for the institutions visible to the stored user, narrowed by the institution id of the
   * stored teacher record.
   */
  void loadInstitutionsData() {

    showProgress();

    LoginResponse loginResponse = SettingsPreferences.getUser(this);
    RestApi.getInstance().getService().GetInstitutionDDL("true", loginResponse.getUserID(), loginResponse.getObjTeacher().getEducationalInstitutionsMasterID()).enqueue(new Callback<List<EducationalInstitutionsBean>>() {
      @Override
      public void onResponse(Call<List<EducationalInstitutionsBean>> call, Response<List<EducationalInstitutionsBean>> response) {
        hideDialog();

        // A failed response or a null body leaves the college spinner unchanged.
        if (response.isSuccessful() && response.body() != null) {
          setCollegeData(response.body());
        }

      }

      @Override
      public void onFailure(Call<List<EducationalInstitutionsBean>> call, Throwable t) {
        hideDialog();
      }
    });
  }

  /**
   * Installs a fresh college adapter, then empties the course, subject and teacher lists so no
   * choice from an earlier college survives. Before the first selection those spinners have no
   * adapter, the instanceof checks fail and nothing is cleared.
   */
  private void setCollegeData(final List<EducationalInstitutionsBean> body) {
    final ArrayAdapter<EducationalInstitutionsBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<EducationalInstitutionsBean>());
    sp_college.setAdapter(adapter);
    adapter.addAll(body);

    if (sp_course.getAdapter() instanceof ArrayAdapter) {
      ((ArrayAdapter) sp_course.getAdapter()).clear();
    }
    if (sp_subject.getAdapter() instanceof ArrayAdapter) {
      ((ArrayAdapter) sp_subject.getAdapter()).clear();
    }
    if (sp_teacher.getAdapter() instanceof ArrayAdapter) {
      ((ArrayAdapter) sp_teacher.getAdapter()).clear();
    }

    sp_college.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses the institution at the same position in body, which is the list the adapter was
        // filled from.
        setCourses(body.get(position).getEducationalInstitutionsMasterID());

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    // With exactly two entries, index 1 is selected automatically, because submit treats index 0
    // as no choice. Example: a two-item body selects position 1, and the listener then calls
    // setCourses with body.get(1)'s id.
    if (body.size() == 2) {
      sp_college.setSelection(1);
    }
  }

  /**
   * Attaches an empty course adapter before the request and empties the subject and teacher lists,
   * so stale entries disappear while loading. The callback fills the adapter it captured. If
   * another college is chosen first, a late response lands in an adapter the spinner no longer
   * uses.
   */
  private void setCourses(final String clgId) {
    LoginResponse loginResponse = SettingsPreferences.getUser(this);

    final ArrayAdapter<LstWeekDaySchedule> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<LstWeekDaySchedule>());
    sp_course.setAdapter(adapter);
    if (sp_subject.getAdapter() instanceof ArrayAdapter) {
      ((ArrayAdapter) sp_subject.getAdapter()).clear();
    }
    if (sp_teacher.getAdapter() instanceof ArrayAdapter) {
      ((ArrayAdapter) sp_teacher.getAdapter()).clear();
    }

    RestApi.getInstance().getService().GetCoursesByInstitutionsDDL("true", loginResponse.getUserID(), clgId,
        loginResponse.getTeacherID(), String.valueOf(isTeacher)).enqueue(new Callback<List<LstWeekDaySchedule>>() {
      @Override
      public void onResponse(Call<List<LstWeekDaySchedule>> call, Response<List<LstWeekDaySchedule>> response) {

        if (response.isSuccessful() && response.body() != null) {
          adapter.addAll(response.body());
          // Same two-entry rule as the college list: position 1 is auto-selected, which triggers
          // setSubjects.
          if (adapter.getCount() == 2) {
            sp_course.setSelection(1);
          }
        }
      }

      @Override
      public void onFailure(Call<List<LstWeekDaySchedule>> call, Throwable t) {
        // This chain shows no progress dialog, so failures are reported only by a toast.
        showToast("Failed. Please Try again.");
      }
    });

    sp_course.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads from this call's adapter, which is the one attached to sp_course.
        setSubjects(clgId, adapter.getItem(position).getLevelMasterID());

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * Follows the same pattern as setCourses one level down. The last lookup argument here is the
   * literal "false" rather than isTeacher.
   */
  private void setSubjects(final String clgId, String levelMasterID) {
    LoginResponse loginResponse = SettingsPreferences.getUser(this);


    final ArrayAdapter<SubjectBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<SubjectBean>());
    sp_subject.setAdapter(adapter);
    if (sp_teacher.getAdapter() instanceof ArrayAdapter) {
      ((ArrayAdapter) sp_teacher.getAdapter()).clear();
    }

    RestApi.getInstance().getService().GetSubjectsByCourcesDDL("true", levelMasterID, loginResponse.getUserID(), clgId,
        loginResponse.getTeacherID(), "false").enqueue(new Callback<List<SubjectBean>>() {
      @Override
      public void onResponse(Call<List<SubjectBean>> call, Response<List<SubjectBean>> response) {

        if (response.isSuccessful() && response.body() != null) {
          adapter.addAll(response.body());
          if (adapter.getCount() == 2) {
            sp_subject.setSelection(1);
          }
        }
      }

      @Override
      public void onFailure(Call<List<SubjectBean>> call, Throwable t) {
        showToast("Failed. Please Try again.");
      }
    });
    sp_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The subject's LevelMasterParameterID selects the teachers for that subject.
        setTeachers(clgId, adapter.getItem(position).getLevelMasterParameterID());

      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * Last link of the chain. No selection listener is set because nothing depends on the teacher
   * choice until submit.
   */
  private void setTeachers(String clgId, String levelMasterParameterID) {
    LoginResponse loginResponse = SettingsPreferences.getUser(this);

    final ArrayAdapter<TeacherBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<TeacherBean>());
    sp_teacher.setAdapter(adapter);

    RestApi.getInstance().getService().GetTeacherBySubjectsDDL("true", levelMasterParameterID, loginResponse.getUserID(), clgId,
        loginResponse.getTeacherID(), String.valueOf(isTeacher)).enqueue(new Callback<List<TeacherBean>>() {
      @Override
      public void onResponse(Call<List<TeacherBean>> call, Response<List<TeacherBean>> response) {
        if (response.isSuccessful() && response.body() != null) {
          adapter.addAll(response.body());
          if (adapter.getCount() == 2) {
            sp_teacher.setSelection(1);
          }
        }
      }

      @Override
      public void onFailure(Call<List<TeacherBean>> call, Throwable t) {
        showToast("Failed. Please Try again.");
      }
    });

  }

  /**
   * Keeps the submit button disabled while a save request is in flight.
   */
  void enableButton(boolean isEnable) {
    btn_submit.setEnabled(isEnable);
  }

  @OnClick(R.id.btn_submit)
  public void addSubmitClick() {

    // Taps closer than 1000 ms to the last accepted tap are ignored. Example: an accepted tap at
    // 5000 ms followed by one at 5600 gives 600 < 1000, so the second returns here. The timestamp
    // is updated only after this check passes, so ignored taps do not extend the window.
    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
      return;
    }

    mLastClickTime = SystemClock.elapsedRealtime();

    // The checks run in a fixed order, and the first failure shows its toast and stops. A position
    // of 0 or below covers both position 0 and an empty spinner, which reports INVALID_POSITION
    // (-1).
    if (sp_college.getSelectedItemPosition() <= 0) {
      showToast("Select College.");

      return;
    }

    if (sp_course.getSelectedItemPosition() <= 0) {
      showToast("Select Course.");

      return;
    }

    if (sp_subject.getSelectedItemPosition() <= 0) {
      showToast("Select Subject.");

      return;
    }

    if (sp_teacher.getSelectedItemPosition() <= 0) {
      showToast("Select Teacher.");

      return;
    }

    if (sp_timeslot.getSelectedItemPosition() <= 0) {
      showToast("Select Time slot.");

      return;
    }

    // The date text stays empty until the picker's onDateSet fills it.
    if (TextUtils.isEmpty(btn_from_date.getText().toString())) {

      showToast("Please select date.");
      return;
    }

    if (sp_amendment_types.getSelectedItemPosition() <= 0) {
      showToast("Select Amendment Type.");

      return;
    }

    if (sp_amendment_categories.getSelectedItemPosition() <= 0) {
      showToast("Select Amendment Category.");

      return;
    }

    LoginResponse loginResponse = SettingsPreferences.getUser(this);

    // Each cast matches the element type of the adapter that setTeachers, setTimeSlots and the
    // other setters attached to that spinner.
    String teacherID = ((TeacherBean) sp_teacher.getSelectedItem()).getTeacherID();
    String remarks = et_remarks.getText().toString().trim();
    // The time slot is identified by its GlobalParameterValue.
    String timeSlotID = ((LstLogStatus) sp_timeslot.getSelectedItem()).getGlobalParameterValue();

    // Both ids come from the selected category entry, and the placeholder's "-1" values cannot
    // reach here because position 0 was rejected.
    String amid = ((LstAmendmentMasters) sp_amendment_categories.getSelectedItem()).getAMID();
    String pamid = ((LstAmendmentMasters) sp_amendment_categories.getSelectedItem()).getPAMID();

    String collegeId = ((EducationalInstitutionsBean) sp_college.getSelectedItem()).getEducationalInstitutionsMasterID();
    String courseId = ((LstWeekDaySchedule) sp_course.getSelectedItem()).getLevelMasterID();

    String subId = ((SubjectBean) sp_subject.getSelectedItem()).getLevelMasterParameterID();

    // The button is disabled and progress shown before enqueueing. Both callbacks undo this.
    enableButton(false);
    showProgress();


    // The date is sent exactly as displayed, in the dd-MMM-yyyy English format set in onDateSet.
    RestApi.getInstance().getService().SaveTimeTableEvents_ClassTransfer_ATM(lstWeekDaySchedule.getTimeTableEventID(),
        lstWeekDaySchedule.getTimetableID(),
        btn_from_date.getText().toString(),
        teacherID,
        remarks,
        loginResponse.getUserID(),
        timeSlotID,
        amid,
        pamid,
        subId,
        collegeId,
        courseId).enqueue(new Callback<ResponceMessage>() {
      @Override
      public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
        hideDialog();
        if (response.isSuccessful()) {
          showToast(response.body().getResponceMessage());

          // Tells the caller the transfer was saved before closing.
          setResult(Activity.RESULT_OK);
          finish();

        } else {

          // For a non-success response, the message comes from BaseActivity's getErrorMessage
          // applied to the error response.
          showToast(getErrorMessage(response).getResponceMessage());
        }
        enableButton(true);
      }

      @Override
      public void onFailure(Call<ResponceMessage> call, Throwable t) {
        hideDialog();

        showToast("Failed. Please Try again.");
        enableButton(true);
      }
    });


  }

}
