/*
 * Builds a home screen from four independent network loads: a banner carousel, a swipeable
 * spotlight strip, a horizontal list of recent classes for the stored user, and a grid of icon
 * tiles whose captions, icons and targets come from the server. onViewCreated binds the views,
 * reads the stored user and starts all four loads; each Retrofit callback fills its own adapter or
 * layout and shows or hides its section by item count. Between onResume and onPause the fragment
 * listens for a data-update broadcast that reloads banners and spotlight, and a Timer advances the
 * banner pager through the main-thread handler. currentPage is shared by the prev/next buttons,
 * the auto-advance runnable and onPageSelected.
 */
package com.tallevia.cce.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlalix.cmslibrary.OmniKonnectService;
import com.tallevia.cce.R;
import com.tallevia.cce.activities.AttendanceActivity;
import com.tallevia.cce.activities.CollectorDeskActivity;
import com.tallevia.cce.activities.GalleryActivity;
import com.tallevia.cce.activities.NewsMediaActivity;
import com.tallevia.cce.activities.SuggestionsActivity;
import com.tallevia.cce.activities.TimeTableActivity;
import com.tallevia.cce.adapter.OnItemClickListener;
import com.tallevia.cce.adapter.RecentAttendanceAdapter;
import com.tallevia.cce.api.RestApi;
import com.tallevia.cce.helper.ApiHelper;
import com.tallevia.cce.helper.TemplateConstants;
import com.tallevia.cce.model.LoginResponse;
import com.tallevia.cce.model.LstSearch;
import com.tallevia.cce.model.templates.DashBoardResponse;
import com.tallevia.cce.utils.SettingsPreferences;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardFragment extends Fragment implements OnItemClickListener, ViewPager.OnPageChangeListener {

    /**
     * Last tile list parsed by loadDynamicDashBoard; it is static, so it outlives this fragment
     * instance.
     */
    public static List<DashBoardResponse> dashboardDynamicData;
    /**
     * Last successful banner response; setDashboardImages fills the pager from it first, so a
     * recreated fragment shows the cached banners before the new request returns.
     */
    static List<DashBoardResponse> dashboardItems;
    @BindView(R.id.ll_dynamic_dashboard)
    protected LinearLayout ll_dynamic_dashboard;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.progressBar)
    View progressBar;
    @BindView(R.id.ll_spotlight)
    protected LinearLayout ll_spotlight;
    @BindView(R.id.rv_attendance)
    RecyclerViewEmptySupport rv_attendance;
    @BindView(R.id.txt_social)
    TextView txt_social;
    private LoginResponse details;
    @BindView(R.id.txt_welcome)
    TextView txt_welcome;
    /**
     * True while the banner pager is dragged or settling; the timer skips its auto-advance then,
     * so it does not fight a user's swipe.
     */
    private boolean isScrolling;
    private ViewPagerAdapter mViewPagerAdapter;
    private ViewPager mPager;
    /**
     * Index the buttons and the timer step from; onPageSelected keeps it in step with swipes.
     */
    private int currentPage = 0;
    private Timer swipeTimer;
    /**
     * Bound to the looper of the thread that creates the fragment; the Timer posts Update through
     * it because the Timer's own thread must not touch views.
     */
    private Handler handler = new Handler();
    private RecentAttendanceAdapter adapter;
    /**
     * On each data-update broadcast, rebuilds the banners only when the pager holds at most one
     * page, and always rebuilds the spotlight strip.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // mViewPagerAdapter is null until setViewPager has run, so early broadcasts
                    // skip the banner reload.
                    if (mViewPagerAdapter != null && mViewPagerAdapter.getCount() <= 1) {
                        setDashboardImages();
                    }
                    prepareSpotLightContent();
                }
            };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        details = SettingsPreferences.getUser(getActivity());
        // Assumes a user was stored at login; loadRecentsData later reads the teacher and user ids
        // from this same object.
        txt_welcome.setText("Welcome , " + details.getTeacherName());

        // loadRecentsData must run after details is set, since its request uses those ids.
        loadRecentsData();
        setViewPager();
        prepareSpotLightContent();
        loadDynamicDashBoard();
    }

    private void setViewPager() {
        // getView is null before a view exists or after it is destroyed; then nothing is set up
        // and mPager stays null.
        if (getView() == null) return;
        mPager = getView().findViewById(R.id.pager);
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mViewPagerAdapter);
        setDashboardImages();

        getView().findViewById(R.id.iv_prev).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPager != null) {
                    // Clamped at the first page: there is no wraparound backwards.
                    currentPage--;
                    if (currentPage < 0) currentPage = 0;
                    mPager.setCurrentItem(currentPage, true);
                }
            }
        });

        getView().findViewById(R.id.iv_next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPager != null) {
                    currentPage++;
                    if (currentPage < 0) {
                        currentPage = 0;
                    } else if (currentPage >= mViewPagerAdapter.getCount()) {
                        currentPage--;
                    }
                    // Scrolls with animation except when the target is page 0.
                    mPager.setCurrentItem(currentPage, currentPage != 0);
                }
            }
        });
    }

    private void setDashboardImages() {
        // Cleared first so repeated calls do not duplicate pages; the cached banners are shown
        // until the request below answers.
        mViewPagerAdapter.clear();
        if (dashboardItems != null) {
            for (DashBoardResponse banner : dashboardItems) {
                mViewPagerAdapter.addFrag(ImageViewFragment.newInstance(banner), null);
            }
        }

        // Fetches the current banner list; on success it replaces both the pages and the static
        // cache.
        RestApi.getInstance().getService().callSpotlight(ApiHelper.getMobileLeadBannersUrl()).enqueue(new Callback<List<DashBoardResponse>>() {
            @Override
            public void onResponse(Call<List<DashBoardResponse>> call, Response<List<DashBoardResponse>> response) {
                if (response.isSuccessful()) {
                    mViewPagerAdapter.clear();
                    dashboardItems = response.body();
                    for (DashBoardResponse banner : dashboardItems) {
                        mViewPagerAdapter.addFrag(ImageViewFragment.newInstance(banner), null);
                    }
                }
                // On an unsuccessful HTTP status the cached pages stay; the pager is hidden only
                // when no page exists either way.
                mPager.setVisibility(mViewPagerAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Call<List<DashBoardResponse>> call, Throwable t) {
                // A network failure also keeps whatever cached pages were added above.
                mPager.setVisibility(mViewPagerAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Both dragging and settling count as scrolling; only the idle state lets the timer
        // advance again.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            isScrolling = false;
        } else {
            isScrolling = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onPause, so the receiver is active only
        // while the fragment is resumed.
        IntentFilter filter = new IntentFilter(OmniKonnectService.OMNIKONNECT_DATA_UPDATE);
        // From API 33 the export flag can be passed; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps from reaching the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }
        // At most one page suggests the earlier load did not fill the pager, so banners are
        // fetched again; otherwise the existing pages are only refreshed.
        if (mPager != null && mPager.getAdapter().getCount() <= 1) {
            try {
                setDashboardImages();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mPager.getAdapter() != null) {
            mPager.getAdapter().notifyDataSetChanged();
        }

        //***Doing page transition automatically
        swipeTimer = new Timer();
        // First advance after 5 s, then every 10 s; run executes on the Timer's background thread,
        // so it only posts Update to the handler.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isScrolling)
                    handler.post(Update);
            }
        }, 5000, 10000);

        // Added here and removed in onPause, so the fragment is registered as a page listener only
        // once at a time.
        if (mPager != null) {
            mPager.addOnPageChangeListener(this);
        }
        // When the flag is set, the recents list is reloaded; loadRecentsData clears the flag only
        // after a successful load.
        boolean is_recents_refresh = SettingsPreferences.getBoolean(getActivity(), "is_recents_refresh");
        if (is_recents_refresh) {
            loadRecentsData();
        }
    }

    @Override
    public void onPause() {
        // Relies on onResume having run first: the receiver was registered and swipeTimer created
        // there.
        getActivity().unregisterReceiver(receiver);
        // onResume starts a new timer and adds the listener again.
        swipeTimer.cancel();
        if (mPager != null) {
            mPager.removeOnPageChangeListener(this);
        }
        super.onPause();
    }

    private void loadRecentsData() {
        // A new adapter is made on each call, so a reload replaces the list instead of appending
        // to the old items.
        adapter = new RecentAttendanceAdapter(getActivity());
        rv_attendance.setHasFixedSize(true);
        rv_attendance.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_attendance.setEmptyView(emptyView);
        rv_attendance.setLoadingView(progressBar);
        rv_attendance.setAdapter(adapter);
        adapter.setOnItemClickListener(DashBoardFragment.this);

        // The request is keyed by the stored teacher and user ids.
        RestApi.getInstance().getService().M_GetRecentClassesinDB(details.getTeacherID(), details.getUserID()).enqueue(new Callback<List<LstSearch>>() {
            @Override
            public void onResponse(Call<List<LstSearch>> call, Response<List<LstSearch>> response) {
                if (response.isSuccessful()) {
                    adapter.addItems(response.body());
                    try {
                        // Cleared only on success, so a failed request leaves the flag set and the
                        // next onResume retries.
                        SettingsPreferences.saveBoolean(getActivity(), "is_recents_refresh", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<LstSearch>> call, Throwable t) {
            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item) {

    }

    /**
     * Each call builds a new adapter for the spotlight pager, replacing the previous pages, then
     * fills it from the spotlight request.
     */
    public void prepareSpotLightContent() {
        try {
            ViewPager pager = getView().findViewById(R.id.social_feed);
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager()) {
                @Override
                public float getPageWidth(int position) {
                    // With more than one item each page takes 90% of the width so the next one
                    // shows at the edge; a single item takes the full width.
                    return getCount() > 1 ? 0.9f : super.getPageWidth(position);
                }
            };
            pager.setAdapter(adapter);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is 1-based: with 5 pages, index 2 shows "3/5".
                    txt_social.setText((position + 1) + "/" + adapter.getCount());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            adapter.clear();
            RestApi.getInstance().getService().callSpotlight(ApiHelper.getSpotlightUrl()).enqueue(new Callback<List<DashBoardResponse>>() {
                @Override
                public void onResponse(Call<List<DashBoardResponse>> call, Response<List<DashBoardResponse>> response) {
                    if (response.isSuccessful()) {
                        List<DashBoardResponse> items = response.body();
                        for (DashBoardResponse data : items) {
                            adapter.addFrag(SocialFragment.newInstance(data), null);
                        }
                        if (adapter.getCount() > 0) {
                            pager.setVisibility(View.VISIBLE);
                            ll_spotlight.setVisibility(View.VISIBLE);
                            txt_social.setText((pager.getCurrentItem() + 1) + "/" + adapter.getCount());
                        } else {
                            pager.setVisibility(View.GONE);
                            ll_spotlight.setVisibility(View.GONE);
                        }
                    }
                    // Also runs for an unsuccessful status, when the new adapter is still empty,
                    // so the section is hidden then.
                    if (adapter.getCount() > 0) {
                        ll_spotlight.setVisibility(View.VISIBLE);
                    } else {
                        ll_spotlight.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<List<DashBoardResponse>> call, Throwable t) {
                    pager.setVisibility(View.GONE);
                    ll_spotlight.setVisibility(View.GONE);
                }
            });


            // Runs right after enqueue, before any response; the new adapter is empty here, so the
            // section starts hidden and the counter blank until the callback fills it.
            ll_spotlight.setVisibility(adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
            if (adapter.getCount() > 0) {
                txt_social.setText((pager.getCurrentItem() + 1) + "/" + adapter.getCount());
            } else {
                txt_social.setText("");
            }
        } catch (Exception e) {
            // When the view is gone, getView returns null and the resulting exception lands here,
            // leaving the screen unchanged.
            e.printStackTrace();
        }
    }

    public void loadDynamicDashBoard() {
        // The body is fetched raw and parsed with Gson; the TypeToken keeps the List element type
        // that a plain class literal would lose.
        RestApi.getInstance().getService().callDynamicUrl(ApiHelper.getDashboardUrl()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        List<DashBoardResponse> items = new Gson().fromJson(response.body().string(), new TypeToken<List<DashBoardResponse>>() {
                        }.getType());
                        dashboardDynamicData = items;
                        renderDynamicDashboard(items);
                    } catch (Exception e) {
                        // Parse errors and exceptions thrown while rendering are only logged; the
                        // grid keeps its previous rows.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Lays tiles out in rows of three, one dashboard_grid row per group: with 7 items, rows start
     * at i = 0, 3 and 6, and the last row fills one cell and hides the other two.
     */
    private void renderDynamicDashboard(List<DashBoardResponse> data) {
        // Old rows are removed so a reload does not stack a second grid below the first.
        ll_dynamic_dashboard.removeAllViews();
        for (int i = 0; i < data.size(); i += 3) {
            // Inflated without a parent, so layout_* attributes on the row's root are not applied.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dashboard_grid, null);
            TextView[] textView = {view.findViewById(R.id.txt_item1), view.findViewById(R.id.txt_item2), view.findViewById(R.id.txt_item3)};
            // j walks the three cells of the row while k walks the matching index into data.
            for (int j = 0, k = i; j < 3; j++, k++) {

                if (k < data.size()) {
                    // item and cell are captured for the callbacks below.
                    DashBoardResponse item = data.get(k);
                    final TextView cell = textView[j];
                    textView[j].setText(data.get(k).getDashboard_icon_caption());
                    // Loaded as a bitmap into a custom target rather than an ImageView, because
                    // the icon becomes a compound drawable of the text cell.
                    Glide.with(getActivity()).asBitmap().load(ApiHelper.getDashboardIconUrl(data.get(k).getDashboard_icon())).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The second argument is the top slot, so the icon sits above
                                    // the caption.
                                    cell.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(cell.getResources(), resource), null, null);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    textView[j].setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Tiles without a target link do nothing when tapped.
                            if (item.getDashboard_icon_target_link() != null) {
                                TemplateConstants.openTemplate(getActivity(), item.getTargetid(), item.getDashboard_icon_caption(), item.getDashboard_icon_target_link().getTarget_view_type(), item.getDashboard_icon_target_link().getTarget_view_content_json());
                            }
                        }
                    });
                } else {
                    // INVISIBLE rather than GONE, so the empty cells keep their space and the
                    // filled cells keep the positions they have in full rows.
                    textView[j].setVisibility(View.INVISIBLE);
                }
            }
            ll_dynamic_dashboard.addView(view);
        }
    }

    /**
     * Posted by the timer and run on the handler's thread; after the last page it wraps to the
     * first. With 4 pages, currentPage 3 becomes 4 and then 0, and the jump back is not animated.
     */
    final Runnable Update = new Runnable() {
        public void run() {
            currentPage++;
            // With no pages, currentPage is reset to 0 on every tick.
            if (currentPage >= mViewPagerAdapter.getCount()) {
                currentPage = 0;
            }
            if (mPager != null) {
                mPager.setCurrentItem(currentPage, currentPage != 0);
            }
        }
    };

    /**
     * Fixed shortcuts: this handler and those below each open their activity with no extras.
     */
    @OnClick(R.id.txt_gallery)
    public void onClickGallery() {
        startActivity(new Intent(getActivity(), GalleryActivity.class));
    }

    @OnClick(R.id.txt_youth)
    public void onClickYouth() {
        startActivity(new Intent(getActivity(), SuggestionsActivity.class));
    }

    @OnClick(R.id.txt_cd)
    public void onClickCollectors() {
        startActivity(new Intent(getActivity(), CollectorDeskActivity.class));
    }

    @OnClick(R.id.txt_nm)
    public void onClickMedia() {
        startActivity(new Intent(getActivity(), NewsMediaActivity.class));
    }

    @OnClick(R.id.txt_tt)
    public void onClickTimeTable() {
        startActivity(new Intent(getActivity(), TimeTableActivity.class));
    }

    @OnClick(R.id.txt_attendance)
    public void onClickAttendance() {
        startActivity(new Intent(getActivity(), AttendanceActivity.class));
    }

    /**
     * One spotlight page: it shows a single item's icon and opens that item's target when tapped.
     */
    public static class SocialFragment extends BaseFragment {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        /**
         * The item goes into the arguments Bundle under "data", so it is restored when the system
         * recreates the fragment; DashBoardResponse must be Parcelable.
         */
        public static Fragment newInstance(DashBoardResponse data) {
            SocialFragment fragment = new SocialFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return LayoutInflater.from(getActivity()).inflate(R.layout.frag_spotlight, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Binds iv_icon, which onActivityCreated uses; this runs earlier in the fragment
            // lifecycle, so the view is set by then.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            final DashBoardResponse spotlightData = getArguments().getParcelable("data");
            // The same placeholder is shown while loading and on error; fitCenter keeps the
            // image's aspect ratio and dontAnimate drops the fade-in.
            Glide.with(getActivity()).load(ApiHelper.getSpotlightIconUrl(spotlightData.getDashboard_icon())).placeholder(R.drawable.placeholder_h).error(R.drawable.placeholder_h).fitCenter().dontAnimate().into(iv_icon);
            iv_icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items without a target link do nothing when tapped.
                    if (spotlightData.getDashboard_icon_target_link() != null) {
                        TemplateConstants.openTemplate(getActivity(), spotlightData.getTargetid(), spotlightData.getDashboard_icon_caption(), spotlightData.getDashboard_icon_target_link().getTarget_view_type(), spotlightData.getDashboard_icon_target_link().getTarget_view_content_json());
                    }
                }
            });
        }
    }

}
