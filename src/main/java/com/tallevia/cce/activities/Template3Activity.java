/*
 * Shows a template screen titled from the launching intent, then loads its content from a URL
 * built from the "template_type_json" extra. A successful response fills two tabs in a ViewPager
 * and a horizontal banner strip of lead images that snaps one banner at a time. A failed call, a
 * non-success status or an exception while filling closes the screen. The response is stored in
 * template3Response, which setData and setupViewPager read, so both may run only after it is set.
 */
package com.tallevia.cce.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tallevia.cce.R;
import com.tallevia.cce.adapter.ImageSlideAdapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.fragments.Template4Tab1Fragment;
import com.tallevia.cce.fragments.Template4Tab2Fragment;
import com.tallevia.cce.fragments.ViewPagerAdapter;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.model.templates.Template3Response;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Template3Activity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.rv_lead_banners)
    RecyclerViewEmptySupport rv_lead_banners;

    /**
     * Set from the intent in onCreate before callApi uses it to build the request URL.
     */
    private String templateTypeJson;
    /**
     * Stays null until a successful response arrives; every reader runs inside that response path.
     */
    Template3Response template3Response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swachchata);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar_1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        templateTypeJson = getIntent().getStringExtra("template_type_json");
        String template_title = getIntent().getStringExtra("template_title");
        getSupportActionBar().setTitle(template_title);

        callApi();
    }

    private void callApi() {
        String url = ApiHelper.getTemplateJSONUrl(templateTypeJson);
        // Both callbacks call hideDialog first, so the progress indicator is dismissed whichever
        // path closes or fills the screen.
        showProgress();
        RestApi.getInstance().getService().getTemplates4(url).enqueue(new Callback<Template3Response>() {
            @Override
            public void onResponse(Call<Template3Response> call, Response<Template3Response> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    template3Response = response.body();
                    // Any exception from setData(), such as a null body or null lead image list,
                    // is logged and closes the screen, as a failed call does.
                    try {
                        setData();
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Template3Response> call, Throwable t) {
                hideDialog();
                finish();
            }
        });
    }

    private void setData() {
        // Tabs are built before the title and banners. Because setupViewPager swallows its own
        // exceptions, a response with fewer than two tabs leaves the pager without an adapter
        // while the rest still loads.
        initViews();

        // This replaces the title taken from the intent in onCreate with the one from the
        // response.
        getSupportActionBar().setTitle(template3Response.getTotal_screen_title());

        ImageSlideAdapter adapter = new ImageSlideAdapter(this);
        List<String> lead_images = new ArrayList<>();
        // Each image name becomes a full URL in the same order, so three names give three banner
        // URLs. A null list throws here, and callApi's catch then closes the screen.
        for (String lead : template3Response.getLead_images()) {
            lead_images.add(ApiHelper.getDashboardIconUrl(lead));
        }
        adapter.addItems(lead_images);
        rv_lead_banners.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_lead_banners.setLayoutManager(linearLayoutManager);
        rv_lead_banners.setAdapter(adapter);
        // PagerSnapHelper makes each fling stop on a single banner. If attaching throws, the
        // exception is ignored and the strip scrolls freely.
        try {
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rv_lead_banners);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, behaves like the Back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initViews() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        try {
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
            // The first tab gets its whole tab object and the second only its target, each titled
            // with its own title. Indexes 0 and 1 need at least two tabs, and any further tabs are
            // ignored.
            adapter.addFrag(new Template4Tab1Fragment(template3Response.getTabs().get(0)), template3Response.getTabs().get(0).getTitle());
            adapter.addFrag(new Template4Tab2Fragment(template3Response.getTabs().get(1).getTarget()), template3Response.getTabs().get(1).getTitle());
            viewPager.setAdapter(adapter);
        } catch (Exception ex) {

        }
    }
}
