/*
 * Inflates the fragment_dashboard layout and resolves 21 of its child views by ID into public
 * final fields, so callers get typed access without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind, which also accepts a view tree inflated
 * elsewhere. bind checks each ID in a fixed order and throws as soon as one is absent, so an
 * instance exists only when every field refers to a found view. The root is kept privately and
 * exposed through getRoot.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;
import com.tallevia.cce.widgets.SmoothScrollViewPager;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Top view of the layout, typed LinearLayout because bind casts whatever view it is given to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and never reassigned;
   * it is non-null for any instance because the private constructor is only reached from bind
   * after all lookups succeed.
   */
  @NonNull
  public final TextView dashboardAttendance;

  @NonNull
  public final TextView dashboardCollectorsDesk;

  @NonNull
  public final TextView dashboardGallery;

  @NonNull
  public final TextView dashboardNewsMedia;

  @NonNull
  public final TextView dashboardSuggestions;

  @NonNull
  public final TextView dashboardTimeTable;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llDynamicDashboard;

  @NonNull
  public final LinearLayout llSpotlight;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SmoothScrollViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerViewEmptySupport rvAttendance;

  @NonNull
  public final ViewPager socialFeed;

  @NonNull
  public final TextView txtSocial;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Stores the references without checking them and relies on bind having already rejected nulls;
   * because it is private, no other class can build an instance with missing views.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dashboardAttendance, @NonNull TextView dashboardCollectorsDesk,
      @NonNull TextView dashboardGallery, @NonNull TextView dashboardNewsMedia,
      @NonNull TextView dashboardSuggestions, @NonNull TextView dashboardTimeTable,
      @NonNull TextView emptyView, @NonNull ImageView ivFb, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull ImageView ivTwitter,
      @NonNull LinearLayout llDynamicDashboard, @NonNull LinearLayout llSpotlight,
      @NonNull ImageView logo, @NonNull SmoothScrollViewPager pager,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerViewEmptySupport rvAttendance, @NonNull ViewPager socialFeed,
      @NonNull TextView txtSocial, @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.dashboardAttendance = dashboardAttendance;
    this.dashboardCollectorsDesk = dashboardCollectorsDesk;
    this.dashboardGallery = dashboardGallery;
    this.dashboardNewsMedia = dashboardNewsMedia;
    this.dashboardSuggestions = dashboardSuggestions;
    this.dashboardTimeTable = dashboardTimeTable;
    this.emptyView = emptyView;
    this.ivFb = ivFb;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivTwitter = ivTwitter;
    this.llDynamicDashboard = llDynamicDashboard;
    this.llSpotlight = llSpotlight;
    this.logo = logo;
    this.pager = pager;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.rvAttendance = rvAttendance;
    this.socialFeed = socialFeed;
    this.txtSocial = txtSocial;
    this.txtWelcome = txtWelcome;
  }

  /**
   * Returns the exact view given to bind; after inflate that is the inflated layout root, never
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout parameters from, so the root's own
   * layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build layout
    // parameters for the root, while true would make inflate return the parent itself, so bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is assigned before each lookup, so when the block is left early it still holds the ID
    // that returned null, and that ID is what the error reports.
    missingId: {
      // Lookup order decides which ID is reported: if both dashboard_gallery and logo were absent,
      // the third lookup breaks out first and only dashboard_gallery appears in the message.
      id = R.id.dashboard_attendance;
      TextView dashboardAttendance = rootView.findViewById(id);
      if (dashboardAttendance == null) {
        break missingId;
      }

      id = R.id.dashboard_collectors_desk;
      TextView dashboardCollectorsDesk = rootView.findViewById(id);
      if (dashboardCollectorsDesk == null) {
        break missingId;
      }

      id = R.id.dashboard_gallery;
      TextView dashboardGallery = rootView.findViewById(id);
      if (dashboardGallery == null) {
        break missingId;
      }

      id = R.id.dashboard_news_media;
      TextView dashboardNewsMedia = rootView.findViewById(id);
      if (dashboardNewsMedia == null) {
        break missingId;
      }

      id = R.id.dashboard_suggestions;
      TextView dashboardSuggestions = rootView.findViewById(id);
      if (dashboardSuggestions == null) {
        break missingId;
      }

      id = R.id.dashboard_time_table;
      TextView dashboardTimeTable = rootView.findViewById(id);
      if (dashboardTimeTable == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_dashboard;
      LinearLayout llDynamicDashboard = rootView.findViewById(id);
      if (llDynamicDashboard == null) {
        break missingId;
      }

      id = R.id.ll_spotlight;
      LinearLayout llSpotlight = rootView.findViewById(id);
      if (llSpotlight == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pager;
      SmoothScrollViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_attendance;
      RecyclerViewEmptySupport rvAttendance = rootView.findViewById(id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.social_feed;
      ViewPager socialFeed = rootView.findViewById(id);
      if (socialFeed == null) {
        break missingId;
      }

      id = R.id.txt_social;
      TextView txtSocial = rootView.findViewById(id);
      if (txtSocial == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      TextView txtWelcome = rootView.findViewById(id);
      if (txtWelcome == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((LinearLayout) rootView, dashboardAttendance,
          dashboardCollectorsDesk, dashboardGallery, dashboardNewsMedia, dashboardSuggestions,
          dashboardTimeTable, emptyView, ivFb, ivNext, ivPrev, ivTwitter, llDynamicDashboard,
          llSpotlight, logo, pager, progressBar, rlTop, rvAttendance, socialFeed, txtSocial,
          txtWelcome);
    }
    // getResourceName gives the full package:type/entry name for the failing ID, so the message
    // points at the exact missing entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never hold a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
