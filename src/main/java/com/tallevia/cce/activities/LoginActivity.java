/*
 * Sends the typed user name and password to the login endpoint. On success it stores the returned
 * user, runs SplashScreenActivity.register, and replaces itself with the dashboard. Otherwise it
 * shows a toast with the server's error message, or a network-error toast when the request fails.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.utils.SettingsPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs a teacher in: the server checks the user name and password and answers with the user.
 */
public class LoginActivity extends BaseActivity {

    private EditText et_username;
    private EditText et_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().setTitle("Login");

        et_username = findViewById(R.id.et_username);
        et_password = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    private void login() {
        showProgress();
        // Only the user name is trimmed. Spaces typed in the password are sent as they are.
        RestApi.getInstance().getService().Login(et_username.getText().toString().trim(), et_password.getText().toString())
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        hideDialog();
                        // A success status with an empty body is treated as a failure and goes to
                        // the error branch.
                        if (response.isSuccessful() && response.body() != null) {
                            // The user must be saved before the dashboard opens, because
                            // DashBoardActivity reads it with SettingsPreferences.getUser in
                            // onCreate.
                            SettingsPreferences.saveUser(LoginActivity.this, response.body());
                            SplashScreenActivity.register(LoginActivity.this);
                            startActivity(DashBoardActivity.class);
                            // Finishing removes the login screen, so Back from the dashboard does
                            // not return to it.
                            finish();
                        } else {
                            // The message comes from getErrorMessage, which builds it from the
                            // failed response.
                            showToast(getErrorMessage(response).getResponceMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        hideDialog();
                        showToast(getString(R.string.network_error));
                    }
                });
    }
}
