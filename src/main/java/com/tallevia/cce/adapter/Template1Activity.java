/*
 * Lists template entries fetched from a JSON endpoint, lets the user open each one, and offers a
 * map button for entries that carry coordinates. onCreate reads the template type, JSON key and
 * title from the intent, builds the adapter and starts the request in callApi. A successful
 * response fills the adapter and rebuilds mapBeanList, which the map button later hands on. Taps
 * go through onItemClicked, which first tries the shared template launcher and otherwise falls
 * back to a detail screen. An optional target id in the intent opens the matching entry
 * automatically once data arrives.
 */
package com.tallevia.cce.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevia.cce.R;
import com.tallevia.cce.activities.BaseActivity;
import com.tallevia.cce.activities.CovidMapActivity;
import com.tallevia.cce.activities.NewsDetailActivity;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.helper.TemplateConstants;
import com.tallevia.cce.model.CovidMapBean;
import com.tallevia.cce.model.templates.Template1Response;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Template1Activity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.txt_top_headline)
    View txt_top_headline;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.fab_map)
    View fab_map;
    /**
     * The row adapter; its layout depends on templateType.
     */
    Templates1Adapter adapter;
    String templateType;
    String templateTypeJson;
    /**
     * Holds only entries with a non-empty latlong and is rebuilt on each successful response.
     */
    List<CovidMapBean> mapBeanList=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template1);
        ButterKnife.bind(this);

        templateType = getIntent().getStringExtra("template_type");
        templateTypeJson = getIntent().getStringExtra("template_type_json");
        final String title = getIntent().getStringExtra("template_title");
        // This anonymous subclass swaps the row layout when the template type is
        // "details_template2", compared without regard to case; any other value keeps the default
        // layout.
        adapter = new Templates1Adapter(this) {
            @Override
            protected int getLayoutId() {
                if ("details_template2".equalsIgnoreCase(templateType)){
                    return R.layout.row_madeinnellai;
                }else {
                    return super.getLayoutId();
                }
            }
        };
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The empty and loading views are wired up before callApi starts the request.
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        callApi();


        // The up arrow enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fab_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing while no entry has coordinates; after a response the button
                // is hidden in that case anyway.
                if (!mapBeanList.isEmpty()) {
                    Intent intent = new Intent(Template1Activity.this, CovidMapActivity.class);
                    // The cast holds because the field is created as an ArrayList.
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mapBeanList);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home (up) item acts like back, and the call still falls through to the superclass.
        if (item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        // Loading stays on until one of the two callbacks clears it.
        rv_poi.setLoading(true);
        RestApi.getInstance()
                .getService()
                .getTemplates1(ApiHelper.getTemplateJSONUrl(templateTypeJson))
                .enqueue(new Callback<List<Template1Response>>() {
            @Override
            public void onResponse(Call<List<Template1Response>> call, Response<List<Template1Response>> response) {
                // Loading is cleared before the success check, so an unsuccessful response simply
                // leaves the list unchanged.
                rv_poi.setLoading(false);
                if (response.isSuccessful()) {
                    List<Template1Response> list = response.body();
                    // Clearing first keeps the map data limited to this response.
                    mapBeanList.clear();
                    for (Template1Response mapBean : list) {
                        if (!TextUtils.isEmpty(mapBean.getLatlong())) {
                            mapBeanList
                                    .add(new CovidMapBean(mapBean.getNDT_ID(),
                                            mapBean.getSubject_title(),
                                            mapBean.getLatlong()));
                        }
                    }
                    // The map button is shown only when at least one entry had coordinates.
                    if (mapBeanList.isEmpty()){
                        fab_map.setVisibility(View.GONE);
                    }else{
                        fab_map.setVisibility(View.VISIBLE);
                    }
                    adapter.addItems(response.body());
                    // When the intent names a target id, the first entry whose NDT_ID equals it
                    // opens as if tapped, with a null holder. If nothing matches, nothing opens.
                    String targetId = getIntent().getStringExtra("target_Id");
                    if (!TextUtils.isEmpty(targetId)){
                        for (Template1Response item : list) {
                            if (targetId.equals(item.getNDT_ID())){
                                onItemClicked(null,item);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Template1Response>> call, Throwable t) {
                // On failure only the loading state ends; the list stays as it was.
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
        // Entries without a target are ignored.
        Template1Response response = (Template1Response) item;
        if (response.getTarget()!=null) {
            // If openTemplate returns true, it has handled the entry. Otherwise only a target type
            // of "details" opens the detail screen, and any other type does nothing.
            if (TemplateConstants.openTemplate(this, response.getNDT_ID(), response.getSubject_title(), response.getTarget().getTargettype(), response.getTarget().getUrl())) {
                Log.i("Template1", "openTemplate: Intent handled");
            }else if ("details".equalsIgnoreCase(response.getTarget().getTargettype())) {
                showDetails(response);
            }
        }
    }

    /**
     * Sends the subject title as both header and subtitle, along with the coordinates and text, to
     * the detail screen.
     */
    public void showDetails(Template1Response response){
        Intent intent = new Intent(this,NewsDetailActivity.class);
        intent.putExtra("header_title",response.getSubject_title());
        intent.putExtra("sub_title",response.getSubject_title());
        intent.putExtra("location",response.getLatlong());
        intent.putExtra("desc",response.getText());
        // The thumbnail URL is built first and replaced by the full image's URL when the thumbnail
        // name is empty.
        String url = ApiHelper.getDashboardIconUrl(response.getThumbnail_image());
        if (TextUtils.isEmpty(response.getThumbnail_image())){
            url = ApiHelper.getDashboardIconUrl(response.getImage());
        }
        intent.putExtra("url",url);
        startActivity(intent);
    }
}
