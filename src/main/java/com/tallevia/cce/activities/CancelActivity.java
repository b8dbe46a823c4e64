/*
 * Loads the amendment types as soon as the screen opens, and fills the category list from the
 * chosen type's masters. Submitting checks that a type and a category beyond the first row are
 * chosen and ignores repeats within one second. It then sends the event's id, status "C", the user
 * id, the "weekDateName" extra, the remarks and the category's AMID and PAMID. Success shows the
 * server's message, sets RESULT_OK and closes the screen; a refusal shows the server's message.
 */
package com.tallevia.cce.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.AmendmentType;
import com.tallevia.cce.model.LstAmendmentMasters;
import com.tallevia.cce.model.LstWeekDaySchedule;
import com.tallevia.cce.model.ResponceMessage;
import com.tallevia.cce.utils.SettingsPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cancels one timetable event: the user picks an amendment type and category, and the event is
 * saved with status "C".
 */
public class CancelActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; these views are null before that call.
     */
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.sp_amendment_categories)
    Spinner sp_amendment_categories;
    @BindView(R.id.sp_amendment_types)
    Spinner sp_amendment_types;

    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; the starting value of zero
     * lets the first click through.
     */
    private long mLastClickTime = 0;
    /**
     * The event to cancel, from the "timetable" extra; without it, submit just closes the screen.
     */
    LstWeekDaySchedule lstWeekDaySchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Cancel");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadAmendmentTypes();
        // Reading the extra after starting the request is fine, because the reply is delivered on
        // the main thread only after onCreate returns.
        lstWeekDaySchedule = getIntent().getParcelableExtra("timetable");
    }

    private void loadAmendmentTypes() {
        // The dialog is hidden in both callbacks, so it cannot stay up after the reply.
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

    private void setAmendType(List<AmendmentType> amendmentTypes) {
        if (amendmentTypes == null) {
            amendmentTypes = new ArrayList<>();
        }
        // Resetting the categories first leaves only the placeholder until a type is selected, so
        // categories from an earlier list cannot remain.
        setAmendCategoryNames(null);
        ArrayAdapter<AmendmentType> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList());
        sp_amendment_types.setAdapter(adapter);
        adapter.addAll(amendmentTypes);
        // The listener indexes this same list, whose order matches the adapter's because addAll
        // kept it.
        final List<AmendmentType> finalAmendmentTypes = amendmentTypes;
        sp_amendment_types.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Usually also runs for the initial selection, so the first type's categories
                // appear without a tap.
                setAmendCategoryNames(finalAmendmentTypes.get(position).getLstAmendmentMasters());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setAmendCategoryNames(List<LstAmendmentMasters> categories) {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        // An empty or missing list becomes a single "--Select--" row with both ids "-1"; it sits
        // at position 0, which submit rejects.
        if (categories.isEmpty()) {
            LstAmendmentMasters amendMaster = new LstAmendmentMasters();
            amendMaster.setAMName("--Select--");
            amendMaster.setPAMID("-1");
            amendMaster.setAMID("-1");
            categories.add(amendMaster);
        }
        ArrayAdapter<LstAmendmentMasters> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList());
        sp_amendment_categories.setAdapter(adapter);
        adapter.addAll(categories);
    }

    public void addSubmitClick() {
        if (lstWeekDaySchedule == null) {
            finish();
            return;
        }
        // The time is recorded before validation, so a click rejected for a missing choice still
        // blocks another within one second. For example, with clicks at 5000 and 5600 ms, the
        // second is ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Position 0 and position -1 (no types loaded) are both refused.
        if (sp_amendment_types.getSelectedItemPosition() <= 0) {
            showToast("Select Amendment Type.");
            return;
        }
        if (sp_amendment_categories.getSelectedItemPosition() <= 0) {
            showToast("Select Amendment Category.");
            return;
        }
        String amid = ((LstAmendmentMasters) sp_amendment_categories.getSelectedItem()).getAMID();
        String pamid = ((LstAmendmentMasters) sp_amendment_categories.getSelectedItem()).getPAMID();
        showProgress();
        RestApi.getInstance().getService().M_SaveTimeTableEventStatus_ATM(lstWeekDaySchedule.getTimeTableEventID(), "C",
                SettingsPreferences.getUser(this).getUserID(), getIntent().getStringExtra("weekDateName"),
                "", et_remarks.getText().toString().trim(), amid, pamid).enqueue(new Callback<ResponceMessage>() {
            @Override
            public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    showToast(response.body().getResponceMessage());
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // A non-2xx reply carries the message in its error body; getErrorMessage falls
                    // back to the HTTP status message.
                    showToast(getErrorMessage(response).getResponceMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponceMessage> call, Throwable t) {
                hideDialog();
            }
        });
    }
}
