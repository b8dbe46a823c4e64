/*
 * Screen for changing the signed-in user's password. onCreate inflates the layout and binds the
 * three password fields. The update button's handler checks the input locally and, only if it
 * passes, sends the stored user's id with the old and new passwords to the server. On success it
 * shows the server's message, broadcasts a LOGOUT intent inside the app and closes. On an error
 * response or a network failure it shows a message and leaves the screen open.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.app.BaseApp;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.ResponceMessage;
import com.tallevia.cce.utils.SettingsPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.et_re_new_pwd)
    EditText et_re_new_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Change Password");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @OnClick(R.id.btn_update)
    public void onBtnUpdate() {

        // Input is trimmed, so a password of only spaces counts as empty and leading or trailing
        // spaces are never sent.
        String oldPwd = et_old_pwd.getText().toString().trim();
        String newPwd = et_new_pwd.getText().toString().trim();
        String reNewPwd = et_re_new_pwd.getText().toString().trim();

        if (TextUtils.isEmpty(oldPwd)) {
            showToast("Enter old password");
            return;
        }
        // The empty checks run before the match check, so two empty new fields report a missing
        // password rather than a mismatch.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(reNewPwd)) {
            showToast("Enter new password");
            return;
        }

        // Comparison is on trimmed text, so "abc" and "abc " match and pass.
        if (!newPwd.equals(reNewPwd)) {
            showToast("Passwords should match");
            return;
        }

        showProgress();
        // The saved user supplies the id the request is keyed on.
        LoginResponse user = SettingsPreferences.getUser(this);
        RestApi.getInstance().getService().Update_Password(user.getUserID(), oldPwd, newPwd).enqueue(new Callback<ResponceMessage>() {
            @Override
            public void onResponse(Call<ResponceMessage> call, Response<ResponceMessage> response) {
                // The dialog is hidden first on every path, so the progress indicator never stays
                // up.
                hideDialog();
                if (response.isSuccessful()) {
                    showToast(response.body().getResponceMessage());
                    if (BaseApp.getInstance() != null) {
                        // The LOGOUT broadcast reaches only receivers registered with
                        // LocalBroadcastManager in this process. It is skipped when the app
                        // instance is null, but the screen still finishes.
                        LocalBroadcastManager.getInstance(BaseApp.getInstance()).sendBroadcast(new Intent("LOGOUT"));
                    }
                    finish();
                } else {
                    // Non-success responses go through the inherited getErrorMessage to obtain the
                    // server's text.
                    showToast(getErrorMessage(response).getResponceMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponceMessage> call, Throwable t) {
                hideDialog();
                showToast("Failed. Please check your network connection.");
            }
        });

    }
}
