/*
 * Sends the entered OTP with the "token" extra to the server. When the response code is positive
 * it opens VerifiedActivity with the same token and closes itself. Other responses show the
 * server's message or a generic one.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpActivity extends BaseActivity {

    @BindView(R.id.et_otp)
    EditText et_otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Verify OTP");
    }


    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // Surrounding spaces are trimmed before sending. An empty field is still sent.
        String otp = et_otp.getText().toString().trim();
        final String token = getIntent().getStringExtra("token");
        showProgress();
        RestApi.getInstance().getMyService().OTPVerifyTokenRequest(token, otp).enqueue(
                new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        hideDialog();
                        // Success needs both an HTTP success and a response code above zero. A
                        // zero or negative code falls through to the server's message.
                        if (response.isSuccessful() && null != response.body() && response.body().getResponseCode() > 0) {
                            Intent intent = new Intent(VerifyOtpActivity.this, VerifiedActivity.class);
                            intent.putExtra("token", token);
                            startActivity(intent);
                            // Finishing means Back from the pass screen does not return to OTP
                            // entry.
                            finish();
                        } else if (response.body() != null) {
                            showToast(response.body().getResponseMessage());
                        } else {
                            showToast("Failed to Verify OTP");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        hideDialog();
                        showToast("Failed to Verify OTP. Please try again");
                    }
                }
        );

    }
}
