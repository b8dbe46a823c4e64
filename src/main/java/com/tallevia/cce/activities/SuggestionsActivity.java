/*
 * Shows a text box and a submit button and posts the trimmed suggestion together with the stored
 * user's ID. showProgress is paired with hideDialog on both callback paths, so the indicator
 * clears whether the server answers or the request fails. The screen closes only when the reply
 * carries ResponseCode "1". Any other reply, or a network failure, leaves it open with the typed
 * text kept for another try.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.utils.SettingsPreferences;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The suggestion box: the signed-in user's suggestion is sent to the server.
 */
public class SuggestionsActivity extends BaseActivity {

    @BindView(R.id.et_suggestion)
    EditText et_suggestion;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestions);
        // Binding has to follow setContentView, because the views it looks up come from that
        // layout; until then both fields are null.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.suggestions);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // Trimming first means input made only of spaces counts as empty, so nothing is sent for
        // it.
        String suggestion = et_suggestion.getText().toString().trim();
        if (TextUtils.isEmpty(suggestion)) {
            showToast("Please Enter Your Suggestion");
            return;
        }
        showProgress();
        // Callbacks run on the main thread through the callback executor set in RestApi, so they
        // can show toasts and finish the activity directly.
        RestApi.getInstance().getService().saveSuggestions(SettingsPreferences.getUser(this).getUserID(), suggestion).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                hideDialog();
                // A failed HTTP status, a missing body, a missing ResponseCode or any other value
                // all count as failure; the comparison ignores case.
                if (response.isSuccessful() && response.body() != null && "1".equalsIgnoreCase(response.body().get("ResponseCode"))) {
                    showToast("Thank you for your suggestion.");
                    finish();
                } else {
                    showToast("Failed to Submit.");
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                hideDialog();
                showToast("Failed to Submit.");
            }
        });
    }
}
