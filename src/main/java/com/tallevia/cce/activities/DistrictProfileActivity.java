/*
 * Loads a template page as JSON, parses it into Tabs, and shows it in Template4Tab1Fragment inside
 * the container. The title and the page reference both come from intent extras. A progress dialog
 * covers the request, and a failed or unsuccessful request closes the screen.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.fragments.Template4Tab1Fragment;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.model.templates.Tabs;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The district profile template: its "template_type_json" page is a tab of the tabbed template,
 * shown by that tab's fragment (numbered district-profile rows with their stats tables).
 */
public class DistrictProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_profile);
        getSupportActionBar().setTitle(getIntent().getStringExtra("template_title"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        callApi();
    }

    private void callApi() {
        showProgress();
        // ApiHelper turns the "template_type_json" extra into the full URL. The raw body is
        // fetched so Gson can parse it into Tabs here.
        RestApi.getInstance().getService().callDynamicUrl(ApiHelper.getTemplateJSONUrl(getIntent().getStringExtra("template_type_json"))).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        // A body that cannot be read or parsed is only logged. The progress dialog
                        // is already hidden, so the screen then stays open and empty.
                        Tabs tabs = new Gson().fromJson(response.body().string(), Tabs.class);
                        getSupportFragmentManager().beginTransaction().replace(R.id.container, new Template4Tab1Fragment(tabs)).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success status closes the screen, the same as a network failure below.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideDialog();
                finish();
            }
        });
    }
}
