/*
 * Binds the activity_swachchata layout: a LinearLayout root holding a banner list, a TabLayout, a
 * Toolbar and a ViewPager. bind captures each child once and exposes it as a final field. Both
 * inflate overloads delegate to bind, so every construction path runs the same checks.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public final class ActivitySwachchataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewEmptySupport rvLeadBanners;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySwachchataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewEmptySupport rvLeadBanners, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar1, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rvLeadBanners = rvLeadBanners;
    this.tabs = tabs;
    this.toolbar1 = toolbar1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwachchataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwachchataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; parent still supplies
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_swachchata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwachchataBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first of
      // rv_lead_banners, tabs, toolbar_1 and viewpager is reported.
      id = R.id.rv_lead_banners;
      RecyclerViewEmptySupport rvLeadBanners = rootView.findViewById(id);
      if (rvLeadBanners == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_1;
      Toolbar toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Each field is final and non-null once this returns, so the binding stays tied to this one
      // view tree for its lifetime.
      return new ActivitySwachchataBinding((LinearLayout) rootView, rvLeadBanners, tabs, toolbar1,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
