/*
 * Builds a SearchData from four drop-down lists, a date button and a date-type radio group, then
 * starts SearchListActivity with it. Institutions and time slots are requested as soon as the
 * screen is created. Choosing a college requests its courses, and choosing a course requests that
 * course's subjects; each reply replaces the adapter of the next list down. Each list's selection
 * listener is attached only after its items arrive, and failed requests leave a list as it was,
 * with no message.
 */
package com.tallevia.cce.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.databinding.ActivityAttendanceSearchFilterBinding;
import com.tallevia.cce.model.EducationalInstitutionsBean;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstLogStatus;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.SearchData;
import com.tallevia.cce.model.SubjectBean;
import com.tallevia.cce.utils.SettingsPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Attendance search criteria: college > course > subject, time slot, a date that is either the
 * class date or the entry date. Position 0 of a list means any; submit opens the results.
 */
public class AttendanceSearchFilterActivity extends BaseActivity {

    private ActivityAttendanceSearchFilterBinding binding;
    /**
     * Holds the picked date and seeds the picker; it starts at the current day. Until a date is
     * picked, submit sends whatever text the button shows from the layout.
     */
    Calendar mToCalendar = Calendar.getInstance();
    /** The latest list requests: an earlier one still running is cancelled, so its late reply cannot replace a newer list. */
    private Call<List<LstWeekDaySchedule>> coursesCall;
    private Call<List<SubjectBean>> subjectsCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttendanceSearchFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("Attendance Search");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Class-wise is the default; submit sends "ClassWise" for anything but the entry-wise
        // button.
        binding.rgDate.check(R.id.rb_class_wise);
        binding.btnFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToTime();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSubmitClick();
            }
        });
        loadInstitutions();
        loadTimeSlots();
    }

    /**
     * Opens a date picker at the last chosen date. On confirmation it shows the date as a
     * two-digit day, a three-letter English month and a four-digit year joined by dashes;
     * Locale.ENGLISH keeps the month names the same in every device language.
     */
    void showToTime() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mToCalendar.set(year, month, dayOfMonth);
                binding.btnFromDate.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(mToCalendar.getTime()));
            }
        }, mToCalendar.get(Calendar.YEAR), mToCalendar.get(Calendar.MONTH), mToCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void loadInstitutions() {
        final LoginResponse user = SettingsPreferences.getUser(this);
        RestApi.getInstance().getService().GetInstitutionDDL("true", user.getUserID(), user.getObjTeacher().getEducationalInstitutionsMasterID())
                .enqueue(new Callback<List<EducationalInstitutionsBean>>() {
                    @Override
                    public void onResponse(Call<List<EducationalInstitutionsBean>> call, Response<List<EducationalInstitutionsBean>> response) {
                        if (response.isSuccessful()) {
                            // Attaching the listener after the adapter is filled means a selection
                            // can only come from real items. A spinner usually also reports its
                            // first selection once laid out, so courses for the first row are
                            // requested without a tap.
                            final ArrayAdapter<EducationalInstitutionsBean> adapter = fill(binding.spCollege, response.body());
                            binding.spCollege.setOnItemSelectedListener(new Selected() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    loadCourses(adapter.getItem(position).getEducationalInstitutionsMasterID());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<List<EducationalInstitutionsBean>> call, Throwable t) {
                    }
                });
    }

    private void loadCourses(final String clgId) {
        final LoginResponse user = SettingsPreferences.getUser(this);
        // The subject list is emptied first so that subjects of the previous college cannot be
        // submitted with the new one. The course list is replaced only when the reply succeeds.
        fill(binding.spSubject, new ArrayList<SubjectBean>());
        if (coursesCall != null) {
            // Both pending calls belong to the old college, so both are cancelled. Retrofit then
            // reports them through onFailure, which does nothing here.
            coursesCall.cancel();
        }
        if (subjectsCall != null) {
            subjectsCall.cancel();
        }
        // clgId is captured by the course listener, so the subjects request carries the college
        // these courses came from.
        coursesCall = RestApi.getInstance().getService().GetCoursesByInstitutionsDDL("true", user.getUserID(), clgId, user.getTeacherID(), "true");
        coursesCall.enqueue(new Callback<List<LstWeekDaySchedule>>() {
                    @Override
                    public void onResponse(Call<List<LstWeekDaySchedule>> call, Response<List<LstWeekDaySchedule>> response) {
                        if (response.isSuccessful()) {
                            final ArrayAdapter<LstWeekDaySchedule> adapter = fill(binding.spCourse, response.body());
                            binding.spCourse.setOnItemSelectedListener(new Selected() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    loadSubjects(clgId, adapter.getItem(position).getLevelMasterID());
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<List<LstWeekDaySchedule>> call, Throwable t) {
                    }
                });
    }

    private void loadSubjects(String clgId, String levelMasterID) {
        LoginResponse user = SettingsPreferences.getUser(this);
        // Only the subject call needs cancelling here, because a new course choice supersedes the
        // previous subject request.
        if (subjectsCall != null) {
            subjectsCall.cancel();
        }
        subjectsCall = RestApi.getInstance().getService().GetSubjectsByCourcesDDL("true", levelMasterID, user.getUserID(), clgId, user.getTeacherID(), "true");
        subjectsCall.enqueue(new Callback<List<SubjectBean>>() {
                    @Override
                    public void onResponse(Call<List<SubjectBean>> call, Response<List<SubjectBean>> response) {
                        if (response.isSuccessful()) {
                            fill(binding.spSubject, response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SubjectBean>> call, Throwable t) {
                    }
                });
    }

    private void loadTimeSlots() {
        // Requested once per screen creation; this list is not tied to any other choice.
        RestApi.getInstance().getService().M_GetAttendanceTimeSlots().enqueue(new Callback<List<LstLogStatus>>() {
            @Override
            public void onResponse(Call<List<LstLogStatus>> call, Response<List<LstLogStatus>> response) {
                if (response.isSuccessful()) {
                    fill(binding.spTimeslot, response.body());
                }
            }

            @Override
            public void onFailure(Call<List<LstLogStatus>> call, Throwable t) {
            }
        });
    }

    /**
     * Gives each call a fresh adapter, which also resets the spinner's selection. The adapter gets
     * its own empty ArrayList and the items are added into it, so later adapter changes never
     * touch the caller's list. The adapter is returned so listeners can map a position back to its
     * item.
     */
    private <T> ArrayAdapter<T> fill(Spinner spinner, List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<T>());
        spinner.setAdapter(adapter);
        adapter.addAll(items);
        return adapter;
    }

    /** The selected item of a list, or null for its first ("--Select--") row or an empty list. */
    private Object chosen(Spinner spinner) {
        // The position is -1 for an empty list and 0 for the first row, and both give null; with
        // three items and the third chosen, position 2 returns that item.
        return spinner.getSelectedItemPosition() > 0 ? spinner.getSelectedItem() : null;
    }

    /**
     * Nothing is required: every criterion left at its first row, or with an empty list, is sent
     * as an empty string.
     */
    void addSubmitClick() {
        EducationalInstitutionsBean college = (EducationalInstitutionsBean) chosen(binding.spCollege);
        LstWeekDaySchedule course = (LstWeekDaySchedule) chosen(binding.spCourse);
        SubjectBean subject = (SubjectBean) chosen(binding.spSubject);
        LstLogStatus slot = (LstLogStatus) chosen(binding.spTimeslot);
        SearchData data = new SearchData();
        data.setInstitutionId(college == null ? "" : college.getEducationalInstitutionsMasterID());
        data.setLevelId(course == null ? "" : course.getLevelMasterID());
        data.setSubjectId(subject == null ? "" : subject.getLevelMasterParameterID());
        // For a time slot, the value sent as the timetable id is its global parameter value.
        data.setTimetableID(slot == null ? "" : slot.getGlobalParameterValue());
        data.setDate(binding.btnFromDate.getText().toString());
        // getCheckedRadioButtonId returns -1 when nothing is checked, which also falls to
        // "ClassWise".
        data.setParamDateType(binding.rgDate.getCheckedRadioButtonId() == R.id.rb_entry_wise ? "EntryWise" : "ClassWise");
        Intent intent = new Intent(this, SearchListActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Lets each listener override only onItemSelected; onNothingSelected, which a list can trigger
     * when it loses its selection, is ignored.
     */
    private abstract static class Selected implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
