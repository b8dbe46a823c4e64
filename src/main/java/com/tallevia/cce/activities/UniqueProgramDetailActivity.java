/*
 * Shows one program's detail page: a horizontal banner of lead images, an optional horizontal
 * gallery and a vertical list of text-and-image sections. The program comes either as a Parcelable
 * "data" extra or, when the "template" extra is true, from a server request whose JSON address is
 * built from the "template_type_json" extra. Both paths feed the same three builders,
 * createLeadImages, createGallery and createContent. The builders read isTemplateView to pick
 * image URLs. In template mode each image name from the data goes through getDashboardIconUrl.
 * Otherwise URLs are built from the program id and a 1-based position, and a "type" of
 * "unique_programs" selects one URL family over the other.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tallevia.cce.R;
import com.tallevia.cce.adapter.ImageSlideAdapter;
import com.tallevia.cce.adapter.OnItemClickListener;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.model.Content;
import com.tallevia.cce.model.MadeInNellaiBean;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.senab.photoview.ViewPagerActivity;

public class UniqueProgramDetailActivity extends BaseActivity {

    @BindView(R.id.rv_lead_banners)
    RecyclerViewEmptySupport rv_lead_banners;

    @BindView(R.id.rv_gallery)
    RecyclerViewEmptySupport rv_gallery;

    @BindView(R.id.content_container)
    LinearLayout content_container;

    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.ll_gallery_container)
    View ll_gallery_container;

    /**
     * Set in onCreate before any builder runs. All three builders read it, so it must be assigned
     * before they are called.
     */
    boolean isTemplateView = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unique_programs_detail);
        //detail of each program
        ButterKnife.bind(this);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        isTemplateView = getIntent().getBooleanExtra("template", false);

        if (isTemplateView) {
            callApi();
        } else {
            // The non-template path needs the "data" extra. The "type" extra only chooses between
            // the two URL families.
            MadeInNellaiBean data = getIntent().getParcelableExtra("data");
            String type = getIntent().getStringExtra("type");
            createLeadImages(data, type);
            createGallery(data, type);
            createContent(data, type);
            getSupportActionBar().setTitle(data.getProgram_name());
        }

    }

    private void callApi() {
        // Both callbacks call hideDialog, so the progress shown here is dismissed on every
        // outcome.
        showProgress();
        getSupportActionBar().setTitle(getIntent().getStringExtra("template_title"));
        // A failure or an unsuccessful response closes the screen, as the other templates do.
        RestApi.getInstance().getService().getTemplate4(ApiHelper.getTemplateJSONUrl(getIntent().getStringExtra("template_type_json"))).enqueue(new Callback<MadeInNellaiBean>() {
            @Override
            public void onResponse(Call<MadeInNellaiBean> call, Response<MadeInNellaiBean> response) {
                hideDialog();
                // On success the title is replaced by the program name from the body. The three
                // builders then run in the same order as the non-template path.
                if (response.isSuccessful()) {
                    MadeInNellaiBean data = response.body();
                    getSupportActionBar().setTitle(data.getProgram_name());
                    String type = getIntent().getStringExtra("type");
                    createLeadImages(data, type);
                    createGallery(data, type);
                    createContent(data, type);
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<MadeInNellaiBean> call, Throwable t) {
                hideDialog();
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void createContent(MadeInNellaiBean data, String type) {
        // Clearing first means a second call replaces the sections instead of appending a
        // duplicate set.
        content_container.removeAllViews();
        // The 1-based position of the section. For example, the third section asks for image index
        // 3. It advances for every section, even in template mode, where the computed URL is then
        // discarded.
        int index = 1;
        for (Content content : data.getContent()) {
            View view = LayoutInflater.from(this).inflate(R.layout.content_stub, null);
            TextView txt_title = view.findViewById(R.id.txt_title);
            TextView txt_desc = view.findViewById(R.id.txt_desc);
            ImageView iv_content_image = view.findViewById(R.id.iv_content_image);

            txt_title.setText(content.getHeading());
            txt_desc.setText(content.getText());

            String url;
            if ("unique_programs".equalsIgnoreCase(type))
                url = ApiHelper.getUniqueProgramsContentImage(data.getProgram_id(), index++);
            else
                url = ApiHelper.getMadeInNellaiContentImage(data.getProgram_id(), index++);

            // In template mode the section's own image name replaces the position-based URL
            // computed just above.
            if (isTemplateView)
                url = ApiHelper.getDashboardIconUrl(content.getImage());

            // Loads at the image's original size, scaled with fitCenter. The same drawable serves
            // as placeholder and error image.
            Glide.with(this).load(url).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).fitCenter().placeholder(R.drawable.placeholder_h).error(R.drawable.placeholder_h).into(iv_content_image);
            content_container.addView(view);

        }
    }

    private void createLeadImages(MadeInNellaiBean data, String type) {
        ImageSlideAdapter pagerAdapter = new ImageSlideAdapter(this);
        List<String> leadImages = new ArrayList<>();
        // Counts lead images from 1, one step per entry in getLead_images, as in createContent.
        int index = 1;
        for (String img : data.getLead_images()) {
            if (isTemplateView)
                leadImages.add(ApiHelper.getDashboardIconUrl(img));
            else {
                if ("unique_programs".equalsIgnoreCase(type)) {
                    leadImages.add(ApiHelper.getUniqueProgramsImage(data.getProgram_id(), index++));
                } else {
                    leadImages.add(ApiHelper.getMadeInNellaiImage(data.getProgram_id(), index++));
                }
            }
        }
        // Keeps at least one entry, so the banner always has one page to show.
        if (leadImages.isEmpty()) {
            leadImages.add("");
        }

        pagerAdapter.addItems(leadImages);
        rv_lead_banners.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_lead_banners.setLayoutManager(linearLayoutManager);
        rv_lead_banners.setAdapter(pagerAdapter);

        // Snaps to one item per swipe, making the horizontal list page like a pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_lead_banners);
    }

    private void createGallery(MadeInNellaiBean data, String type) {
        // With no gallery the whole gallery section is hidden and no adapter or click listener is
        // set up.
        if (data.getGallery().isEmpty()) {
            ll_gallery_container.setVisibility(View.GONE);
            return;
        }
        // The same slide adapter with a different item layout for gallery thumbnails.
        ImageSlideAdapter adapter = new ImageSlideAdapter(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.content_gallery;
            }
        };
        List<String> galleryImages = new ArrayList<>();
        int index = 1;
        for (String img : data.getGallery()) {
            if (isTemplateView)
                galleryImages.add(ApiHelper.getDashboardIconUrl(img));
            else {
                if ("unique_programs".equalsIgnoreCase(type)) {
                    galleryImages.add(ApiHelper.getUniqueProgramsGalleryImage(data.getProgram_id(), index++));
                } else {
                    galleryImages.add(ApiHelper.getMadeInNellaiGalleryImage(data.getProgram_id(), index++));
                }
            }
        }
        adapter.addItems(galleryImages);
        rv_gallery.setEmptyView(emptyView);
        rv_gallery.setLoadingView(progressBar);
        rv_gallery.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_gallery.setLayoutManager(linearLayoutManager);
        rv_gallery.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
                // Copies the adapter's current URLs into an ArrayList, which is Serializable and
                // can be passed as an extra.
                ArrayList<String> images = new ArrayList<>();
                Intent intent = new Intent(UniqueProgramDetailActivity.this, ViewPagerActivity.class);
                images.addAll(adapter.getAllItems());
                intent.putExtra("data", images);
                intent.putExtra("title", data.getProgram_name());
                // The start position is the first index whose URL equals the clicked item's
                // string. Duplicate URLs resolve to their first occurrence.
                intent.putExtra("IMAGE_POSITION", adapter.getAllItems().indexOf(item.toString()));
                startActivity(intent);
            }
        });
    }

}
