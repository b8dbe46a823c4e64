/*
 * Shows a collector's profile page: name, designation, description, city, a banner carousel, past
 * positions, joint collectors and past collectors. The IS_JOINT extra chooses between two modes.
 * In normal mode, onCreate first draws the last cached CollectorDeskBean from preferences; callApi
 * then fetches a fresh one, caches it and redraws. In joint mode nothing is cached and the request
 * goes to the url extra. setData stores the bean for the social-link handlers and calls one
 * builder per section; each builder clears its container before adding rows, so a redraw does not
 * duplicate them.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tallevia.cce.R;
import com.tallevia.cce.adapter.ImageSlideAdapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.model.CollectorDeskBean;
import com.tallevia.cce.model.LstJointCollectors;
import com.tallevia.cce.model.LstPastPositions;
import com.tallevia.cce.model.PastCollectors;
import com.tallevia.cce.utils.SettingsPreferences;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectorDeskActivity extends BaseActivity {


    @BindView(R.id.ll_past_positions)
    LinearLayout ll_past_positions;
    @BindView(R.id.ll_joint_collectors_section)
    LinearLayout ll_joint_collectors_section;
    @BindView(R.id.ll_joint_collectors)
    LinearLayout ll_joint_collectors;
    @BindView(R.id.rv_lead_banners)
    RecyclerViewEmptySupport rv_lead_banners;
    @BindView(R.id.txt_pages)
    TextView txt_pages;
    @BindView(R.id.ll_past_collectors)
    LinearLayout ll_past_collectors;
    @BindView(R.id.fab_dairy)
    FloatingActionButton fab_dairy;
    @BindView(R.id.txt_calender)
    TextView txt_calender;
    @BindView(R.id.txt_past_collectors)
    TextView txt_past_collectors;
    @BindView(R.id.imageView)
     ImageView imageView;
    @BindView(R.id.txt_name)
     TextView txt_name;
    @BindView(R.id.txt_desc)
     TextView txt_desc;
    @BindView(R.id.txt_city)
     TextView txt_city;
    @BindView(R.id.txt_designation)
     TextView txt_designation;
    /**
     * Last bean drawn. onFBClick and onTwitterClick read their links from it and do nothing while
     * it is null.
     */
    private CollectorDeskBean deskBean;

    /**
     * Banner scroll listener, kept so the next createLeadImages call can remove it before adding a
     * new one.
     */
    private RecyclerView.OnScrollListener listener;

    /**
     * Intent extra key. When true, the screen shows one joint collector whose address arrives
     * under the "url" extra.
     */
    public final static String IS_JOINT = "is_joint";
    private boolean isJointCollectors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collectors_desk);
        ButterKnife.bind(this);
        isJointCollectors = getIntent().getBooleanExtra(IS_JOINT, false);
        getSupportActionBar().setTitle(R.string.cce_desk);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!isJointCollectors) {
            // The cached copy lets the page show before the network answers; if it yields null,
            // setData returns at once.
            deskBean = SettingsPreferences.getObject(this, "collectors_desk", CollectorDeskBean.class);
            setData(deskBean);
        }
        callApi();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void callApi() {
        // The default request is built first and replaced when the screen is in joint mode.
        Call<CollectorDeskBean> call = RestApi.getInstance().getService().getCollectorDeskBean(ApiHelper.getCollectorsdesk());
        if (isJointCollectors) {
            String url = getIntent().getStringExtra("url");
            call = RestApi.getInstance().getService().getCollectorDeskBean(ApiHelper.getJointCollectorsDesk(url));
        }
        showProgress();
        call.enqueue(new Callback<CollectorDeskBean>() {
            @Override
            public void onResponse(Call<CollectorDeskBean> call, Response<CollectorDeskBean> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    // Joint pages are never cached, so the user's own cached desk is not
                    // overwritten by another collector's data.
                    if (!isJointCollectors) {
                        SettingsPreferences.saveObject(CollectorDeskActivity.this, "collectors_desk", response.body());
                    }
                    setData(response.body());
                }
            }

            @Override
            public void onFailure(Call<CollectorDeskBean> call, Throwable t) {
                // On failure only the dialog is hidden, and whatever the cache drew stays on
                // screen.
                hideDialog();
            }
        });
    }

    private void setData(CollectorDeskBean deskBean) {
        // Null means no cached bean or an empty body; the views keep their current content.
        if (deskBean == null)
            return;
        this.deskBean = deskBean;
        txt_name.setText(deskBean.getName());
        txt_designation.setText(deskBean.getDesignation());
        txt_desc.setText(deskBean.getProfileDescription());
        if (!TextUtils.isEmpty(deskBean.getCity())) {
            txt_city.setText(deskBean.getCity());
        }
        // Each section is wrapped on its own, so if one throws (for instance on a null list in its
        // for-each), the other sections and the banners still draw.
        try {
            setPreviousPositions(deskBean.getLstPastPositions());
        } catch (Exception ignored) {

        }
        try {
            setJointCollectors(deskBean.getJoint_collector_info());
        } catch (Exception ignored) {
        }
        try {
            setPreviousCollectors(deskBean.getLstPastCollectors());
        } catch (Exception ignored) {
        }
        createLeadImages(deskBean.getLstBanners());
    }

    private void createLeadImages(List<String> banners) {
        // A fresh adapter on every call replaces the old banners rather than adding to them.
        ImageSlideAdapter adapter = new ImageSlideAdapter(this);
        List<String> leadImages = new ArrayList<>();
        for (String value : banners) {
            // Each banner value is passed through ApiHelper.getCollectorsDeskLeadImages to form
            // the address the adapter loads.
            leadImages.add(ApiHelper.getCollectorsDeskLeadImages(value));
        }
        adapter.addItems(leadImages);
        rv_lead_banners.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_lead_banners.setLayoutManager(linearLayoutManager);
        rv_lead_banners.setAdapter(adapter);
        try {
            // The counter starts at the first page, for example "1/4" for four banners; with no
            // banners it reads "1/0".
            txt_pages.setText(String.format("%d/%d", 1, adapter.getItemCount()));
            final SnapHelper snapHelper = new PagerSnapHelper();
            // Only the first call's snap helper is attached (a second attach would throw); a later
            // one only finds the snapped view.
            if (rv_lead_banners.getOnFlingListener() == null) {
                snapHelper.attachToRecyclerView(rv_lead_banners);
            }
            // Removing the old listener keeps a single counter updater on the carousel across
            // redraws.
            if (listener != null) {
                rv_lead_banners.removeOnScrollListener(listener);
            }
            // Updates the page counter once the snapped banner settles
            listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        try {
                            View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());

                            // With no snapped view the position is -1 and the counter shows 0. For
                            // example, the third of five banners gives position 2 and "3/5".
                            int pos = centerView == null ? -1 : linearLayoutManager.getPosition(centerView);


                            txt_pages.setText(String.format("%d/%d", pos + 1, adapter.getItemCount()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            rv_lead_banners.addOnScrollListener(listener);
        } catch (Exception ignored) {
        }
    }

    private void setJointCollectors(final List<LstJointCollectors> list) {
        // Cleared first so a redraw does not add rows twice; in joint mode the list stays empty.
        ll_joint_collectors.removeAllViews();
        // In joint mode the calendar and the joint section are hidden, and the past-collectors
        // heading is relabelled.
        if (isJointCollectors) {
            txt_calender.setVisibility(View.GONE);
            txt_past_collectors.setText("Past Joint Collectors");
            ll_joint_collectors_section.setVisibility(View.GONE);
            return;
        }
        for (final LstJointCollectors collector : list) {
            // Reuses the past-position row layout. The organization slot shows the more_info
            // string, and the date is blanked.
            View view = LayoutInflater.from(this).inflate(R.layout.row_past_positions, null);
            TextView txtDesignation = view.findViewById(R.id.txt_designation);
            TextView txtOrganization = view.findViewById(R.id.txt_organization);
            TextView txtDate = view.findViewById(R.id.txt_date);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);

            txtDesignation.setText(collector.getValue());
            txtOrganization.setText(R.string.more_info);
            txtDate.setText("");
            // The logo address is built from the collector's image_url through the same helper
            // used for past-position logos.
            String url = ApiHelper.getCollectorsDeskPastPositionLogo(collector.getImage_url());
            // Loaded at original size and fitted to the view, with the app icon shown while
            // loading and on error.
            Glide.with(this).load(url).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).fitCenter().
                    placeholder(R.drawable.app_icon)
                    .error(R.drawable.app_icon)
                    .into(iv_logo);
            ll_joint_collectors.addView(view);
            // Tapping a row opens another instance of this screen in joint mode for that
            // collector's target url.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CollectorDeskActivity.this, CollectorDeskActivity.class);
                    intent.putExtra(IS_JOINT, true);
                    intent.putExtra("url", collector.getTarget_url());
                    startActivity(intent);
                }
            });
        }
    }

    private void setPreviousPositions(List<LstPastPositions> list) {
        ll_past_positions.removeAllViews();
        for (LstPastPositions positions : list) {
            View view = LayoutInflater.from(this).inflate(R.layout.row_past_positions, null);
            TextView txtDesignation = view.findViewById(R.id.txt_designation);
            TextView txtOrganization = view.findViewById(R.id.txt_organization);
            TextView txtDate = view.findViewById(R.id.txt_date);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);

            txtDesignation.setText(positions.getDesignation());
            txtOrganization.setText(positions.getOrganization());
            txtDate.setText(positions.getDuration());
            // Here the logo address is built from the organization id.
            String url = ApiHelper.getCollectorsDeskPastPositionLogo(positions.getOrg_ID());
            Glide.with(this).load(url).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).fitCenter().
                    placeholder(R.drawable.app_icon)
                    .error(R.drawable.app_icon)
                    .into(iv_logo);
            ll_past_positions.addView(view);
        }
    }

    private void setPreviousCollectors(List<PastCollectors> list) {
        ll_past_collectors.removeAllViews();
        for (PastCollectors collector : list) {
            View view = LayoutInflater.from(this).inflate(R.layout.row_past_collectors, null);
            TextView txtDesignation = view.findViewById(R.id.txt_designation);
            TextView txtOrganization = view.findViewById(R.id.txt_organization);
            TextView txtDate = view.findViewById(R.id.txt_date);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);

            txtDesignation.setText(collector.getParam());
            txtOrganization.setText(collector.getValue());
            // Past-collector rows show only a parameter and its value; the date view is hidden.
            txtDate.setVisibility(View.GONE);
            ll_past_collectors.addView(view);
        }
    }

    @OnClick(R.id.iv_fb)
    public void onFBClick() {
        // Does nothing until a bean has been drawn, or when no link is set.
        if (deskBean == null || TextUtils.isEmpty(deskBean.getFb_url()))
            return;

        // Exceptions such as having no app for the link are caught and logged, so the tap simply
        // does nothing.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deskBean.getFb_url()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_twitter)
    public void onTwitterClick() {
        if (deskBean == null || TextUtils.isEmpty(deskBean.getTwitter_url()))
            return;
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(deskBean.getTwitter_url()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
