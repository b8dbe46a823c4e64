/*
 * Shows one news or template item as a title, a body text, a banner image and, when a location is
 * given, a map button. Intent extras fill the shared fields, and setData draws them at once. Then
 * either a template list is fetched and the entry matching target_Id overwrites the fields and
 * redraws, or a record_id starts a by-id fetch that writes the title and text views directly. A
 * failed or unsuccessful fetch closes the screen.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tallevia.cce.R;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.helper.Helper;
import com.tallevia.cce.model.CovidMapBean;
import com.tallevia.cce.model.templates.Template3Tab2Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_desc)
    TextView textDesc;

    @BindView(R.id.banner)
    ImageView banner;

    @BindView(R.id.fab_map)
    FloatingActionButton fab_map;

    /**
     * Shared by setData, loadImage and the map button, and overwritten by the fetch callbacks. url
     * is read only when the placeholder finishes loading, so a url set just before loadImage is
     * the one shown.
     */
    String url, header_title, sub_title, desc, location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_detail);

        ButterKnife.bind(this);
        header_title = getIntent().getStringExtra("header_title");
        sub_title = getIntent().getStringExtra("sub_title");
        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");
        location = getIntent().getStringExtra("location");

        // This first pass uses only the intent extras: a null desc shows as empty text and an
        // empty header_title falls back to "News & Media".
        setData();

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the exact value "details_template3_2" takes the template path, and the constant
        // goes first so a missing "from" is no problem. Any other value takes the record_id path.
        if ("details_template3_2".equals(getIntent().getStringExtra("from"))) {
            String title = getIntent().getStringExtra("template_title");
            getSupportActionBar().setTitle(title);

            String targetId = getIntent().getStringExtra("target_Id");
            String jsonurl = getIntent().getStringExtra("template_type_json");
            showProgress();
            RestApi.getInstance().getService().getTemplates3Tab2(ApiHelper.getTemplateJSONUrl(jsonurl)).enqueue(new Callback<List<Template3Tab2Response>>() {
                @Override
                public void onResponse(Call<List<Template3Tab2Response>> call, Response<List<Template3Tab2Response>> response) {
                    // A screen left while the call ran has no views or dialog to update.
                    if (isDestroyed()) return;
                    hideDialog();
                    if (response.isSuccessful()) {
                        List<Template3Tab2Response> list = response.body();
                        // Each entry whose id equals targetId, ignoring case, overwrites the
                        // fields and redraws, so if several match the last one wins. If none
                        // match, or targetId is null, the first pass stays on screen.
                        for (Template3Tab2Response rsp : list) {
                            if (targetId != null && targetId.equalsIgnoreCase(rsp.getId())) {
                                // The title and the subtitle both take the subject title.
                                header_title = rsp.getSubject_title();
                                sub_title = rsp.getSubject_title();
                                desc = rsp.getText();
                                url = ApiHelper.getDashboardIconUrl(rsp.getThumbnail_image());

                                // The thumbnail is preferred. A null or empty thumbnail falls back
                                // to the full image; for example, a thumbnail of "" with image
                                // "a.png" builds url from "a.png".
                                if (TextUtils.isEmpty(rsp.getThumbnail_image())) {
                                    url = ApiHelper.getDashboardIconUrl(rsp.getImage());
                                }

                                setData();
                            }
                        }
                    } else {
                        // A non-2xx reply closes the screen rather than leaving the first pass on
                        // screen.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<List<Template3Tab2Response>> call, Throwable t) {
                    if (isDestroyed()) return;
                    hideDialog();
                    finish();
                }
            });
        } else {
            String recordId;
            if ((recordId = getIntent().getStringExtra("record_id")) != null) {
                call(recordId);
            }
        }
    }

    /**
     * Draws the shared fields and sets up the map button. It runs once from onCreate and again for
     * each matching template entry, and each run sets a new click listener in place of the old
     * one.
     */
    private void setData() {
        txt_title.setText(Helper.capitalize(sub_title));
        textDesc.setText(desc == null ? "" : desc.trim());
        loadImage();

        if (TextUtils.isEmpty(header_title)) {
            getSupportActionBar().setTitle("News & Media");
        } else {
            getSupportActionBar().setTitle(header_title);
        }

        if (TextUtils.isEmpty(location)) {
            fab_map.setVisibility(View.GONE);
        } else {
            fab_map.setVisibility(View.VISIBLE);

            fab_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The spaces are stripped at click time and stored back into location. For
                    // example, "12.9, 77.6" becomes "12.9,77.6" and the URI "geo:12.9,77.6".
                    location = location.replaceAll(" ", "");
                    Uri gmmIntentUri = Uri.parse("geo:" + location);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    // The Maps app opens only when something resolves the intent. Either way, the
                    // in-app map screen below is started next.
                    if (mapIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(mapIntent);
                    }

                    List<CovidMapBean> beanList = new ArrayList<>();
                    String title = TextUtils.isEmpty(header_title) ? "News & Media" : header_title;

                    // A single map entry whose title falls back the same way the action bar title
                    // does.
                    beanList.add(new CovidMapBean("", title, location));

                    Intent intent = new Intent(NewsDetailActivity.this, CovidMapActivity.class);
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) beanList);
                    intent.putExtra("title", title);
                    startActivity(intent);

                }
            });
        }
    }


    /**
     * Shows the placeholder first, then loads the image from the url over it
     */
    private void loadImage() {

        // Two stages: the placeholder drawable loads at its original size, and its listener then
        // starts the url load, using that drawable as both the placeholder and the error image.
        Glide.with(this)
                .load(R.drawable.placeholder_h)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // false leaves Glide's default failure handling in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // With a null url nothing further loads. The listener still returns true,
                        // so the banner gets no image from this call.
                        if (url != null) {
                            // Glide rejects starting a new load from inside a request listener, so
                            // the second load is posted to the main thread to run after this
                            // callback returns.
                            txt_title.post(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(NewsDetailActivity.this)
                                            .load(url)
                                            .placeholder(resource)
                                            .error(resource)
                                            .fitCenter()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .dontAnimate()
                                            .into(banner);
                                }
                            });
                        }
                        // true stops Glide from setting the placeholder itself; the posted load
                        // shows it as its own placeholder.
                        return true;
                    }
                })
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(banner);

    }


    /**
     * Fetches one news item as a string map keyed "Title", "Description" and "NewsImage". The
     * title and text go straight to the views without touching sub_title or desc; only url is
     * updated before the image reloads.
     */
    private void call(String newsId) {
        showProgress();
        RestApi.getInstance().getService().getNewsById(ApiHelper.getNewsById(newsId)).enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                // A screen left while the call ran has no views or dialog to update.
                if (isDestroyed()) return;
                hideDialog();
                if (response.isSuccessful() && response.body() != null) {
                    Map<String, String> map = response.body();
                    String title = map.get("Title");
                    String description = map.get("Description");
                    String newsImage = map.get("NewsImage");

                    txt_title.setText(title);
                    textDesc.setText(description);
                    url = ApiHelper.getNewsImage(newsImage);

                    loadImage();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                if (isDestroyed()) return;
                hideDialog();
                finish();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up arrow acts the same as Back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
