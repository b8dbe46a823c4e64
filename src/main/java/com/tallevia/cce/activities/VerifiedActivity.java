/*
 * Fetches a pass's details by the "token" extra and fills about twenty text fields from the first
 * record returned. The approval status is color-coded. The "token" extra arrives from
 * VerifyOtpActivity after a successful OTP check. The progress indicator is shown before the
 * request and hidden in both callbacks. Both the submit button and the Up button simply close the
 * screen.
 */
package com.tallevia.cce.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.model.UserTokenDetails;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifiedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);
        // The request is started before the layout's other setup. Its callbacks arrive later on
        // the main thread, after onCreate has finished.
        loadUserDetails();

        findViewById(R.id.btn_submit).setOnClickListener(v -> moveToHomeScreen());
        getSupportActionBar().setTitle("Pass Details");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returns true so the Up press is consumed here and not passed to the superclass.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void moveToHomeScreen() {
        finish();
    }

    private void loadUserDetails() {
        String token = getIntent().getStringExtra("token");
        showProgress();

        // The two empty strings fill the service call's remaining parameters. Only the token
        // identifies the pass.
        RestApi.getInstance().getMyService().GetTokenDetails(token, "", "").enqueue(
                new Callback<List<UserTokenDetails>>() {
                    @Override
                    public void onResponse(Call<List<UserTokenDetails>> call, Response<List<UserTokenDetails>> response) {
                        hideDialog();
                        // Only the first record is shown. An unsuccessful, null or empty response
                        // leaves the fields unchanged and shows no message.
                        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                            showUserDetails(response.body().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<UserTokenDetails>> call, Throwable t) {
                        hideDialog();
                        showToast("Failed to load the pass details. Please try again");
                    }
                }
        );
    }

    private void showUserDetails(UserTokenDetails tokenDetails) {
        setValue(R.id.txt_token_refno, tokenDetails.getTokenRefNo());
        setValue(R.id.txt_name, tokenDetails.getName());
        setValue(R.id.txt_phone, tokenDetails.getMobileNo());
        setValue(R.id.txt_street, tokenDetails.getStreet());
        setValue(R.id.txt_locality, tokenDetails.getLocality());
        setValue(R.id.txt_spname, tokenDetails.getSPName());
        setValue(R.id.txt_sp_mobile, tokenDetails.getSPMobileNo());
        // The two address parts are joined with ", ". For example, "12 Main St" and "Ward 3"
        // display as "12 Main St, Ward 3".
        setValue(R.id.txt_sp_address, tokenDetails.getAddress() + ", " + tokenDetails.getSP_Address());
        setValue(R.id.txt_permit_start_time, tokenDetails.getPermitStartTime_Str());
        setValue(R.id.txt_permit_end_time, tokenDetails.getPermitEndTime_Str());
        setValue(R.id.txt_category, tokenDetails.getCategoryName());
        setValue(R.id.txt_proof, tokenDetails.getIdentityTypeName());
        setValue(R.id.txt_identity, tokenDetails.getIdentityNo());
        setValue(R.id.txt_org_name, tokenDetails.getOrganisationName());
        setValue(R.id.txt_org_address, tokenDetails.getOrganisationAddress());
        setValue(R.id.txt_from, tokenDetails.getFromLocation());
        setValue(R.id.txt_to, tokenDetails.getToLocation());
        setValue(R.id.txt_vehicle, tokenDetails.getVehicleType());
        setValue(R.id.txt_vehicle_no, tokenDetails.getVehicleNo());
        setValue(R.id.txt_approval_status, tokenDetails.getApprovalStatus());
        TextView txt_approval_status = findViewById(R.id.txt_approval_status);
        // The status comparison ignores case: "pending" is yellow, "rejected" red and "approved"
        // green. Any other value, including null, is black.
        if ("Pending".equalsIgnoreCase(tokenDetails.getApprovalStatus())) {
            txt_approval_status.setTextColor(Color.YELLOW);
        } else if ("Rejected".equalsIgnoreCase(tokenDetails.getApprovalStatus())) {
            txt_approval_status.setTextColor(Color.RED);
        } else if ("Approved".equalsIgnoreCase(tokenDetails.getApprovalStatus())) {
            txt_approval_status.setTextColor(Color.GREEN);
        } else {
            txt_approval_status.setTextColor(Color.BLACK);
        }

    }

    /**
     * Looks up the view by id on every call. The id must name a TextView in activity_verified.
     */
    void setValue(int res, String msg) {
        TextView textView = findViewById(res);
        textView.setText(msg);
    }
}
