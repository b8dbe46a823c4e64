/*
 * Collects a volunteer registration form and submits it to the REST service. onCreate binds the
 * views, prepares two calendars that back the from and to date fields, and wires date pickers to
 * both fields. The to picker can't go before the chosen from date. Tapping submit checks the
 * network and has createRequest validate the program and both dates, then pack every field into
 * one JSON string. It then posts that string and closes the screen only when the server answers
 * with response code 1.
 */
package com.tallevia.cce.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.Helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerRegistrationActivity extends BaseActivity {

    @BindView(R.id.et_mobile_number)
    EditText et_mobile_number;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_additional_info)
    EditText et_additional_info;
    @BindView(R.id.et_contact_name)
    EditText et_contact_name;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.et_vol_date_from)
    EditText et_vol_date_from;
    @BindView(R.id.et_vol_date_to)
    EditText et_vol_date_to;
    @BindView(R.id.et_no_participants)
    EditText et_no_participants;
    @BindView(R.id.et_entity_name)
    EditText et_entity_name;
    @BindView(R.id.rg_program_name)
    RadioGroup rg_program_name;
    /**
     * These two calendars are the shared state behind the date fields. Each picker opens at the
     * date in its calendar and writes the picked date back, and the to picker uses fromCalendar as
     * its minimum.
     */
    Calendar fromCalendar;
    Calendar toCalendar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_registration);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Volunteer Registration");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fromCalendar = Calendar.getInstance();
        // Clearing the time of day puts the from date at midnight. toCalendar copies that instant,
        // so both start at today's midnight and compare by day alone.
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(fromCalendar.getTimeInMillis());
                final DatePickerDialog startDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                fromCalendar.set(year, monthOfYear, dayOfMonth);
                et_vol_date_from.setText(new SimpleDateFormat("yyyy-MM-dd").format(fromCalendar.getTime()));
                // Picking a from date after the current to date empties the to field, so an
                // earlier end date can't be submitted. toCalendar itself keeps its old value, and
                // createRequest rejects the form until a new to date is chosen.
                if(toCalendar.before(fromCalendar)){
                    et_vol_date_to.setText("");
                }
            }
        }, fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH),
                fromCalendar.get(Calendar.DAY_OF_MONTH));



        et_vol_date_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDateDialog.show();

            }
        });

        et_vol_date_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpToDate();
            }
        });

    }
    /**
     * A fresh dialog is built on each tap, so it opens at the current toCalendar date and takes
     * the from date chosen so far as its earliest selectable day.
     */
    private void popUpToDate() {
        final DatePickerDialog endDateDialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {


                toCalendar.set(year, monthOfYear, dayOfMonth);
                // This uses the same yyyy-MM-dd format as the from field, so createRequest can
                // join the two strings as they are.
                et_vol_date_to.setText(new SimpleDateFormat("yyyy-MM-dd").format(toCalendar.getTime()));

            }
        },toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH),
                toCalendar.get(Calendar.DAY_OF_MONTH));

        // Because fromCalendar sits at midnight, the minimum still allows an end date on the same
        // day as the start.
        endDateDialog.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
        endDateDialog.show();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow behaves like the back button. The call then still falls through to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @OnClick(R.id.btn_submit)
    public void onBtnClick(){
        // Without a network the form is neither validated nor sent, and the user sees only the
        // network error toast.
        if (!Helper.isNetworkAvailable(this)) {
            Helper.showShortToast(VolunteerRegistrationActivity.this, R.string.network_error);
            return;
        }
        Map<String, Object> map = null;
        try {
            map = createRequest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A null map means either validation failed, with its own toast already shown, or the JSON
        // could not be built. In both cases the progress dialog is never shown.
        if (map == null) return;
        showProgress();
        RestApi.getInstance().getService().saveVolunteers(map).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                hideDialog();
                // Success needs a 2xx reply, a non-null body and a ResponseCode of 1. Anything
                // else, including a body without that key, shows the failure toast and leaves the
                // form filled so the user can retry.
                if (response.isSuccessful() && response.body() != null && "1".equalsIgnoreCase(response.body().get("ResponseCode"))) {
                    Helper.showShortToast(VolunteerRegistrationActivity.this, "Request Submitted Successfully.");
                    finish();
                }else {
                    Helper.showShortToast(VolunteerRegistrationActivity.this, "Failed to Submit.");
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                hideDialog();
                Helper.showShortToast(VolunteerRegistrationActivity.this, "Failed to Submit.");

            }
        });
    }

    private Map<String, Object> createRequest() throws JSONException {
        // Checks run in this order and stop at the first failure, so each tap shows only one hint.
        // The remaining fields are sent as typed, even when empty.
        if(rg_program_name.getCheckedRadioButtonId()== -1){
            Helper.showShortToast(VolunteerRegistrationActivity.this,"Please Select Program Name");
            return null;
        }
        if (TextUtils.isEmpty(et_vol_date_from.getText().toString().trim())) {
            Helper.showShortToast(VolunteerRegistrationActivity.this, "Please Enter From Date");
            return null;
        }
        if (TextUtils.isEmpty(et_vol_date_to.getText().toString().trim())) {
            Helper.showShortToast(VolunteerRegistrationActivity.this, "Please Enter To Date");
            return null;
        }
        Map<String, Object> result = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("EntityName", et_entity_name.getText().toString().trim());
        // The program name sent is the label of the checked radio button, which the first check
        // guarantees exists.
        jsonObject.put("ProgramName", ((RadioButton)rg_program_name.findViewById(rg_program_name.getCheckedRadioButtonId())).getText().toString());
        jsonObject.put("NoOfParticipants", et_no_participants.getText().toString().trim());
        // Both dates are joined into one value: fields reading A and B give "A to B".
        jsonObject.put("VoluntoryDates", et_vol_date_from.getText().toString().trim()+" to "+et_vol_date_to.getText().toString().trim());
        jsonObject.put("ContactName", et_contact_name.getText().toString().trim());
        jsonObject.put("MobileNo", et_mobile_number.getText().toString().trim());
        jsonObject.put("Email", et_email.getText().toString().trim());
        jsonObject.put("Area", et_area.getText().toString().trim());
        jsonObject.put("AdditionalMsg", et_additional_info.getText().toString().trim());
        // Every new registration is sent with status Pending.
        jsonObject.put("Status", "Pending");
        // The service receives a single entry, savejson, whose value is the whole form as a JSON
        // string.
        result.put("savejson", jsonObject.toString());
        return result;
    }
    /**
     * This is a standalone date picker dialog that opens on today's date; its picker can't select
     * a later day.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            return datePickerDialog;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
        }
    }
}
