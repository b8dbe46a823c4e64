/*
 * Lets the user reschedule a timetable event. It loads time slots and amendment types from the
 * REST service into spinners, seeds a date label from the launching intent, and on submit
 * validates the selections and posts the new date, slot, remarks and amendment ids for the event.
 * Choosing an amendment type refills the category spinner with that type's masters, which links
 * the two spinners through setAmendType and setAmendCategoryNames. The schedule passed as the
 * "timetable" extra is shared state: without it the lists still load, but submit only closes the
 * screen. A successful save returns RESULT_OK to the caller.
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
import com.tallevia.cce.model.LstAmendmentMasters;
import com.tallevia.cce.model.LstLogStatus;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.ResponceMessage;
import com.tallevia.cce.utils.SettingsPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReScheduledActivity extends BaseActivity {

    public static final String EVENT_ID = "event_id";
    @BindView(R.id.btn_from_date)
    TextView btn_from_date;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.sp_timeslot)
    Spinner sp_timeslot;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.sp_amendment_categories)
    Spinner sp_amendment_categories;
    @BindView(R.id.sp_amendment_types)
    Spinner sp_amendment_types;

    /**
     * Holds the chosen reschedule date: seeded from the intent's weekDateName, updated by the
     * picker, and used as the picker's starting date.
     */
    Calendar mToCalendar = Calendar.getInstance();
    /**
     * Elapsed-realtime stamp of the last accepted submit tap; starting at 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;
    /**
     * The event being rescheduled; null means the screen was opened without a timetable and submit
     * just finishes.
     */
    LstWeekDaySchedule lstWeekDaySchedule;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_scheduled);
        // Binding must precede both loads, because their callbacks write into the bound spinners.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Reschedule");
        loadTimeSlots();
        loadAmendmentTypes();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lstWeekDaySchedule = getIntent().getParcelableExtra("timetable");
        // The early return happens after both loads were started, so the spinners still fill even
        // when no timetable was passed.
        if (lstWeekDaySchedule == null) {
            return;
        }
        String weekDateName = getIntent().getStringExtra("weekDateName");
        // A parse failure is only logged; mToCalendar then keeps today's date for the picker while
        // the label below still shows the raw extra.
        try {
            Date date = new SimpleDateFormat("dd-MMM-yyy", Locale.ENGLISH).parse(weekDateName);
            mToCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        btn_from_date.setText(weekDateName);
    }

    /**
     * Fetches amendment types for the current user; on a non-success response or failure only the
     * progress dialog is dismissed and the spinner stays empty.
     */
    private void loadAmendmentTypes() {
        showProgress();
        RestApi.getInstance().getService().M_GetAmendmentTypesDDL("true",
                SettingsPreferences.getUser(this).getUserID(), "").enqueue(new Callback<List<AmendmentType>>() {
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
     * A null body becomes an empty list so the adapter and the selection listener never see null.
     */
    private void setAmendType(List<AmendmentType> amendmentTypes) {
        if (amendmentTypes == null) {
            amendmentTypes = new ArrayList<>();
        }
        // Resets categories to the single placeholder until a type is selected.
        setAmendCategoryNames(null);
        ArrayAdapter<AmendmentType> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList());
        sp_amendment_types.setAdapter(adapter);
        adapter.addAll(amendmentTypes);
        // Copied to a final local so the anonymous listener can index the same list the adapter
        // was filled from; position p in the spinner maps to element p.
        final List<AmendmentType> finalAmendmentTypes = amendmentTypes;
        sp_amendment_types.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every type selection, including the initial one at position 0, rebuilds the
                // category spinner from that type's masters.
                setAmendCategoryNames(finalAmendmentTypes.get(position).getLstAmendmentMasters());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Null or empty input yields one "--Select--" entry with ids "-1", so the spinner is never
     * blank; submit rejects position 0 anyway.
     */
    private void setAmendCategoryNames(List<LstAmendmentMasters> categories) {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        if (categories.isEmpty()) {
            LstAmendmentMasters amendMaster = new LstAmendmentMasters();
            amendMaster.setAMName("--Select--");
            amendMaster.setPAMID("-1");
            amendMaster.setAMID("-1");
            categories.add(amendMaster);
        }
        // A fresh adapter each call discards the previous type's categories rather than appending
        // to them.
        ArrayAdapter<LstAmendmentMasters> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList());
        sp_amendment_categories.setAdapter(adapter);
        adapter.addAll(categories);
    }


    @OnClick(R.id.btn_from_date)
    public void showToTime() {
        // Writes the picked day into mToCalendar and reformats the label; monthOfYear is
        // zero-based, matching Calendar.MONTH.
        DatePickerDialog.OnDateSetListener toDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                mToCalendar.set(Calendar.YEAR, year);
                mToCalendar.set(Calendar.MONTH, monthOfYear);
                mToCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Two-digit day, English short month name, four-digit year; this label text is sent
                // as the date on submit.
                String myFormat = "dd-MMM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
                btn_from_date.setText(sdf.format(mToCalendar.getTime()));

            }
        };

        // Opens on the calendar's current date, so reopening shows the last pick, for example 14
        // Mar 2024 after the user chose it.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, toDate, mToCalendar
                .get(Calendar.YEAR), mToCalendar.get(Calendar.MONTH),
                mToCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Loads attendance time slots; as with amendment types, errors only close the progress dialog.
     */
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
     * Null bodies become an empty list; submit's position check then fails with "Select Time
     * Slot."
     */
    private void setTimeSlots(List<LstLogStatus> timeSlots) {
        if (timeSlots == null) {
            timeSlots = new ArrayList<>();
        }
        ArrayAdapter<LstLogStatus> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList());
        sp_timeslot.setAdapter(adapter);
        adapter.addAll(timeSlots);
    }

    /**
     * Disabled while a save is in flight so a second tap cannot post a duplicate request.
     */
    void enableButton(boolean isEnable) {
        btn_submit.setEnabled(isEnable);
    }

    @OnClick(R.id.btn_submit)
    public void addSubmitClick() {
        // Without a schedule there is no event id to send, so the screen closes instead of
        // validating.
        if (lstWeekDaySchedule == null) {
            finish();
            return;
        }
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        // Stamped before validation, so even a tap that fails validation starts the window; taps
        // at 5000 ms and 5600 ms elapsed give a difference of 600 < 1000, and the second is
        // dropped.
        mLastClickTime = SystemClock.elapsedRealtime();
        if (TextUtils.isEmpty(btn_from_date.getText().toString())) {
            showToast("Please select date.");
            return;
        }
        // Each spinner check treats position 0 as unchosen; an empty spinner reports -1 and fails
        // the same way.
        if (sp_timeslot.getSelectedItemPosition() <= 0) {
            showToast("Select Time Slot.");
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
        // Re-enabled in both callbacks below, whatever the outcome.
        enableButton(false);
        LstLogStatus status = (LstLogStatus) sp_timeslot.getSelectedItem();
        String timeSlot = status.getGlobalParameterValue();
        // Both ids come from the selected category master; the type spinner's choice matters only
        // through which categories it loaded.
        String amid = ((LstAmendmentMasters) sp_amendment_categories.getSelectedItem()).getAMID();
        String pamid = ((LstAmendmentMasters) sp_amendment_categories.getSelectedItem()).getPAMID();
        showProgress();
        String eventId = lstWeekDaySchedule.getTimeTableEventID();
        // The label text is sent as the date, so its format, set in onCreate or by the picker, is
        // what the service receives.
        RestApi.getInstance().getService().M_SaveTimeTableEventStatus_ATM(eventId, "D",
                SettingsPreferences.getUser(this).getUserID(), btn_from_date.getText().toString()
                , timeSlot, et_remarks.getText().toString().trim(), amid, pamid).enqueue(new Callback<ResponceMessage>() {
            @Override
            public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    showToast(response.body().getResponceMessage());
                    // The caller learns of the change through RESULT_OK before the screen closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // Non-success responses are turned into a message by getErrorMessage, and the
                    // screen stays open for another try.
                    showToast(getErrorMessage(response).getResponceMessage());
                }
                enableButton(true);
            }

            @Override
            public void onFailure(Call<ResponceMessage> call, Throwable t) {
                // Network failure gives no message, only hides the dialog and re-enables submit.
                hideDialog();
                enableButton(true);
            }
        });
    }

}
