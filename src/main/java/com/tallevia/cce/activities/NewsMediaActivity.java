/*
 * Lists the news items stored in the local database in a vertical list, newest first. onCreate
 * reads the News rows, adds them to the adapter and then sorts the adapter's items in place by
 * date. A record_id extra opens NewsDetailActivity with that id straight away, while this list is
 * still built underneath it, so Back returns here.
 */
package com.tallevia.cce.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevia.cce.R;
import com.tallevia.cce.adapter.NewsMediaAdapter;
import com.tallevia.cce.adapter.OnItemClickListener;
import com.tallevia.cce.model.PageData;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;
import com.renlalix.cmslibrary.OmniKonnectDbHelper;
import com.renlalix.cmslibrary.model.News;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewsMediaActivity extends BaseActivity implements OnItemClickListener {

    NewsMediaAdapter adapter;

    @BindView(R.id.rv_amenities)
    RecyclerViewEmptySupport rv_poi;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.progressBar)
    View progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_media);

        adapter = new NewsMediaAdapter(this);

        ButterKnife.bind(this);

        rv_poi.setHasFixedSize(true);
        rv_poi.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_poi.setEmptyView(emptyView);
        rv_poi.setLoadingView(progressBar);
        rv_poi.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        OmniKonnectDbHelper dbHelper = new OmniKonnectDbHelper(getApplicationContext());
        List<News> newsList = dbHelper.getNewsContentName();

        // The list holds Object because the adapter and the sort both handle News and PageData
        // items.
        List<Object> list = new ArrayList<>();
        list.addAll(newsList);

        if (getIntent().getStringExtra("record_id") != null) {
            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("record_id", getIntent().getStringExtra("record_id"));
            startActivity(intent);
        }

        adapter.addItems(list);

        getSupportActionBar().setTitle("News & Media");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This runs after addItems, so the items it sorts are already in the adapter.
        sortAdapterList();

    }

    // Newest items first
    private void sortAdapterList() {
        // One formatter serves every comparison in this sort. It parses in the device's default
        // time zone, which shifts all times equally and leaves the order unchanged.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        List<Object> items = adapter.getAllItems();
        Collections.sort(items, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                // Any item that is not a News is cast to PageData and read through
                // getUpdated_time.
                String date1 = (o1 instanceof News) ?
                        ((News) o1).getCreatedOn() : ((PageData) o1).getUpdated_time();
                String date2 = o2 instanceof News ?
                        ((News) o2).getCreatedOn() : ((PageData) o2).getUpdated_time();

                // The pattern is yyyy-MM-dd'T'HH:mm:ss. Text after the seconds is ignored. A null
                // or unparsable date counts as the oldest, so such items go last.
                long time1 = Long.MIN_VALUE, time2 = Long.MIN_VALUE;
                try {
                    time1 = dateFormat.parse(date1).getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    time2 = dateFormat.parse(date2).getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The arguments are swapped to sort in descending order. For example, times 1000
                // and 2000 give compare(2000, 1000) = 1, which puts the older item second.
                // Long.compare avoids the overflow that subtracting from Long.MIN_VALUE would
                // cause.
                return Long.compare(time2, time1);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // After onBackPressed the item is still passed on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onItemClicked(final RecyclerView.ViewHolder holder, final Object item) {

    }

    private void errorFbPageFeed() {

    }


}
