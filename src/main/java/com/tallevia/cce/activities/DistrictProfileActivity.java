package com.tallevia.cce.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.model.templates.DistrictProfileBean;
import com.tallevia.cce.model.templates.Stats_values;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The district profile template: the "template_type_json" list of DistrictProfileBean, shown as
 * the numbered rows with stats tables that Template4Tab1Fragment shows.
 */
public class DistrictProfileActivity extends BaseActivity {

    LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_district_profile);
        container = findViewById(R.id.container);
        getSupportActionBar().setTitle(getIntent().getStringExtra("template_title"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        callApi();
    }

    private void callApi() {
        showProgress();
        RestApi.getInstance().getService().callDynamicUrl(ApiHelper.getTemplateJSONUrl(getIntent().getStringExtra("template_type_json"))).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        List<DistrictProfileBean> list = new Gson().fromJson(response.body().string(), new TypeToken<List<DistrictProfileBean>>() {
                        }.getType());
                        setTableData(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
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

    private void setTableData(List<DistrictProfileBean> body) {
        int sNo = 1;
        for (DistrictProfileBean bean : body) {
            View view = LayoutInflater.from(this).inflate(R.layout.row_district_profiles, container, false);

            TextView title = view.findViewById(R.id.txt_title);
            TextView desc = view.findViewById(R.id.txt_desc);
            ImageView image = view.findViewById(R.id.image);
            TextView txt_stats_title = view.findViewById(R.id.txt_stats_title);
            LinearLayout stats_container = view.findViewById(R.id.stats_container);

            title.setText(sNo + ". " + bean.getSegment_name());
            desc.setText(bean.getText());
            if (TextUtils.isEmpty(bean.getText())) {
                desc.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getImage())) {
                Glide.with(this)
                        .load(ApiHelper.getDashboardIconUrl(bean.getImage()))
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .fitCenter()
                        .placeholder(R.drawable.thumbnail_loading)
                        .error(R.drawable.thumbnail_loading)
                        .into(image);
            } else {
                image.setVisibility(View.GONE);
            }
            if (bean.getStats() != null) {
                txt_stats_title.setText(bean.getStats().getHeading_text());
                setStatsData(stats_container, bean.getStats().getStats_values());
            }
            if (TextUtils.isEmpty(txt_stats_title.getText())) {
                txt_stats_title.setVisibility(View.GONE);
            }

            container.addView(view);
            sNo++;
        }
    }

    private void setStatsData(LinearLayout stats_container, List<Stats_values> statsList) {
        if (statsList != null) {
            int count = 0;
            for (Stats_values values : statsList) {
                View statview = LayoutInflater.from(this).inflate(R.layout.row_stats, stats_container, false);

                TextView key = statview.findViewById(R.id.txt_key);
                TextView value = statview.findViewById(R.id.txt_value);
                key.setText(values.getParam());
                value.setText(values.getValue());

                // Alternate rows are tinted, as in the tabbed template's tables.
                statview.setBackgroundColor(count % 2 == 0 ? Color.parseColor("#e9f3faff") : Color.WHITE);
                stats_container.addView(statview);
                count++;
            }
        }
    }
}
