/*
 * Shows the content stored locally under "Gallery" as a three-column staggered grid. Once the
 * fragment's view exists, initViews() wires the views and the adapter. An AsyncTask then reads the
 * rows from OmniKonnectDbHelper off the main thread. Back on the main thread it copies them into
 * the static imageUrls list, notifies the adapter and switches between the empty view and the
 * grid.
 */
package com.tallevia.cce.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tallevia.cce.R;
import com.tallevia.cce.adapter.AllGalleryAdapter;
import com.tallevia.cce.helper.Helper;
import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.model.ContentDetails;

import java.util.ArrayList;
import java.util.List;

public class GalleryAllFragment extends BaseFragment {
    public static final int INDEX = 1;
    RecyclerView mRecyclerView;
    String date="";
    AllGalleryAdapter adapter;
    private View emptyView;
    private View progressBar;
    /**
     * Shared by every instance of this fragment, and replaced in full rather than appended to each
     * time a load finishes.
     */
    public static List<ContentDetails> imageUrls = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grid_gallery, container, false);
        return rootView;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initViews() is called here rather than in onCreateView because it reads getView(), which
        // is null until onCreateView has returned.
        super.onActivityCreated(savedInstanceState);

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initViews() {
        mRecyclerView = getView().findViewById(R.id.grid);
        emptyView = getView().findViewById(R.id.emptyView);
        progressBar = getView().findViewById(R.id.progressBar);

        adapter = new AllGalleryAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);

        // staggered grid with three vertical columns
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // On any scroll state change, including the start of a drag, the adapter's animations are
        // locked; nothing here unlocks them.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                adapter.setLockedAnimations(true);
            }
        });

        //get images


        AsyncTask<Object, Object, List<ContentDetails>> task = new AsyncTask<Object, Object, List<ContentDetails>>() {
            // Created with the activity when the task object is built on the main thread, before
            // any background work starts.
            OmniKonnectDbHelper dbHelper = new OmniKonnectDbHelper(getActivity());

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The spinner is shown only when imageUrls holds no rows from an earlier load, so
                // a refresh over existing rows runs without it.
                if (imageUrls == null || imageUrls.isEmpty()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected List<ContentDetails> doInBackground(Object... voids) {
                List<ContentDetails> imageContent = dbHelper.getContentDetailsContentName("Gallery");

                return imageContent;
            }

            @Override
            protected void onPostExecute(List<ContentDetails> images) {
                super.onPostExecute(images);
                try {
                    // The network toast appears only when the device is offline and the database
                    // returned no rows; the rows, even if there are none, are still applied below.
                    if (!Helper.isNetworkAvailable(getActivity()) && images.isEmpty()) {
                        Helper.showShortToast(getActivity(), getResources().getString(R.string.network_error));
                    }

                    imageUrls.clear();
                    imageUrls.addAll(images);
                    adapter.notifyDataSetChanged();
                    if (adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }

                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        // THREAD_POOL_EXECUTOR lets this read run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void) null);
    }

    @Override
    public void onResume() {
        super.onResume();

        setActionBarTitle(this);
    }

}
