/*
 * Shows a splash screen, starts OmniKonnectService and, one second later, sends the user on. A
 * saved user goes to the dashboard; otherwise onboarding is shown until the "is_onboard_viewed"
 * flag is set, and login after that. The splash then finishes itself. The static register method
 * sends the stored push token for the saved user to the app's REST service and to the CMS service.
 * It returns early when the token is empty or no user is saved.
 */
package com.tallevia.cce.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tallevia.cce.BuildConfig;
import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.Helper;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.utils.SettingsPreferences;
import com.renlalix.cmslibrary.OmniKonnectService;
import com.renlalix.cmslibrary.lib.CMSApi;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit.RetrofitError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();

        Intent serviceIntent = new Intent(this, OmniKonnectService.class);
        startService(serviceIntent);

        // The Handler is created on the main thread here, so moveToNext runs on that thread after
        // 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                moveToNext();

            }
        }, 1000);
    }

    private void moveToNext() {

        LoginResponse details = SettingsPreferences.getUser(this);
        if (details != null) {
            // Valid User is there...
            SettingsPreferences.saveUser(this, details);
            Intent in = new Intent(SplashScreenActivity.this, DashBoardActivity.class);
            startActivity(in);
        } else {
            // Until the "is_onboard_viewed" flag reads true, onboarding is shown; after that, the
            // login screen is shown.
            if (!SettingsPreferences.getBoolean(this, "is_onboard_viewed")) {
                Intent in = new Intent(SplashScreenActivity.this, OnBoardingActivity.class);
                startActivity(in);
            } else {
                Intent in = new Intent(SplashScreenActivity.this, LoginActivity.class);
                startActivity(in);
            }
        }
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish();
    }

    /**
     * Both registration calls are fire-and-forget, since their callbacks ignore success and
     * failure alike. The token check runs before the user check, so an empty token logs and
     * returns even when a user is saved.
     */
    public static void register(final Context context) {
        LoginResponse details = SettingsPreferences.getUser(context);
        String GcmToken = SettingsPreferences.getRegId(context);
        if (BuildConfig.DEBUG) {
            Log.i("SplashActivity ", "register: GcmToken in register before: " + GcmToken);
        }
        if (TextUtils.isEmpty(GcmToken)) {
            Log.i("SplashActivity ", "GcmToken: null");
            return;
        }

        if (details == null) {
            return;
        }

        // The user id becomes a string by concatenation with an empty string. The token is read
        // from preferences again rather than taken from GcmToken.
        RestApi.getInstance().getService().registerGCMID(details.getUserID() + "", SettingsPreferences.getRegId(context)
                , "1.0.40")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

        // If reading the id throws SecurityException, imei stays null and the CMS call below is
        // still made with that null.
        String imei = null;
        try {
            imei = Helper.getAndroid_ID(context);
        } catch (SecurityException se) {
            se.printStackTrace();
            Log.w("SplashActivity ", "register: SecurityException", se);
        }
        Map<String, String> params = new HashMap<>();
        params.put("GCMID", SettingsPreferences.getRegId(context));
        params.put("DeviceType", "Android");
        if (BuildConfig.DEBUG) {
            Log.i("SplashActivity ", "GcmToken in register: " + GcmToken);
        }
        new CMSApi().getCMSService().pushDeviceIdToOmniConnectASync(CMSApi.APP_NAME, GcmToken, imei, "Android"
                , new retrofit.Callback<retrofit.client.Response>() {
                    @Override
                    public void success(retrofit.client.Response response, retrofit.client.Response response2) {
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }
}
