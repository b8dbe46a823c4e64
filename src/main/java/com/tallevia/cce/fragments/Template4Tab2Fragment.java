/*
 * Fetches a list of template items from a JSON URL given to the constructor and shows them in a
 * `RecyclerView` with an empty view and a loading view. `onViewCreated` binds the views;
 * `onActivityCreated` then sets up the adapter, registers this fragment as its click listener and
 * starts the Retrofit request. The request's callbacks add the results to the adapter. A tapped
 * item is first passed to `TemplateConstants.openTemplate`. If that does not handle it and the
 * target type is "details", the item opens in `NewsDetailActivity`.
 */
package com.tallevia.cce.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevia.cce.R;
import com.tallevia.cce.activities.NewsDetailActivity;
import com.tallevia.cce.adapter.OnItemClickListener;
import com.tallevia.cce.adapter.Template3Tab2Adapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.helper.TemplateConstants;
import com.tallevia.cce.model.templates.Template3Tab2Response;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Template4Tab2Fragment extends BaseFragment implements OnItemClickListener {


    /**
     * Named `rv_poi` but bound to the `rv_amenities` view id.
     */
    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    private Template3Tab2Adapter adapter;
    /**
     * Path turned into a full address by `ApiHelper.getTemplateJSONUrl` when the request is built.
     */
    private String url;


    public Template4Tab2Fragment(String url){
        this.url=url;
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                 ViewGroup container,
                                                 Bundle savedInstanceState) {
        View view =LayoutInflater.from(getActivity()).inflate(R.layout.frag_amenities_list, null);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
    }



    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new Template3Tab2Adapter(getActivity());
        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));


        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);


        rv_poi.setAdapter(adapter);

        // Routes adapter clicks to `onItemClicked` below.
        adapter.setOnItemClickListener(Template4Tab2Fragment.this);

        callApi();
    }

    private void callApi() {
        // Loading is switched on before the request, and both callbacks switch it off, so it ends
        // on success, on an HTTP error and on a network failure.
        rv_poi.setLoading(true);
        Call<List<Template3Tab2Response>> call = RestApi.getInstance()
                .getService()
                .getTemplates3Tab2(ApiHelper.getTemplateJSONUrl(url));

        call.enqueue(new Callback<List<Template3Tab2Response>>() {
            @Override
            public void onResponse(Call<List<Template3Tab2Response>> call,
                                   Response<List<Template3Tab2Response>> response) {
                rv_poi.setLoading(false);
                // Responses outside the success range add nothing, so the list keeps its earlier
                // contents.
                if (response.isSuccessful()) {
                   adapter.addItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Template3Tab2Response>> call, Throwable t) {
                rv_poi.setLoading(false);
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {
        // The cast expects the adapter to pass only `Template3Tab2Response` items; any other type
        // throws `ClassCastException`.
        Template3Tab2Response response = (Template3Tab2Response) item;

        // Items without a target ignore taps.
        if (response.getTarget() != null) {
            boolean handled = TemplateConstants.openTemplate(getActivity(),
                    response.getId(),
                    response.getSubject_title(),
                    response.getTarget().getTargettype(),
                    response.getTarget().getUrl());
            // The details screen is used only as a fallback when `openTemplate` returns false; the
            // type match ignores case, so "Details" also qualifies.
            if (handled) {
                Log.i("Template3Tab2", "openTemplate: Intent handled");
            } else if ("details".equalsIgnoreCase(response.getTarget()
                    .getTargettype())) {
                showDetails(response);
            }
        }
    }

    /**
     * Both the header and the sub-title extras get the subject title; the description is sent as
     * the "desc" extra.
     */
    public  void showDetails(Template3Tab2Response response) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("header_title", response.getSubject_title());
        intent.putExtra("sub_title", response.getSubject_title());
        intent.putExtra("desc", response.getText());
        // Fall back to the full image when no thumbnail is given
        String url = ApiHelper.getDashboardIconUrl(response.getThumbnail_image());
        if (TextUtils.isEmpty(response.getThumbnail_image())) {
            url = ApiHelper.getDashboardIconUrl(response.getImage());
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }


}
