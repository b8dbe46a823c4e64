/*
 * Binds the activity_template1 layout to a holder with five child views: two TextViews, a
 * FloatingActionButton, a ProgressBar and a RecyclerViewEmptySupport list. bind finds each one
 * under the LinearLayout root in a fixed order and fails fast with the missing view's resource
 * name. The inflate overloads produce the tree and delegate to bind.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public final class ActivityTemplate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FloatingActionButton fabMap;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerViewEmptySupport rvAmenities;

  @NonNull
  public final TextView txtTopHeadline;

  private ActivityTemplate1Binding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull FloatingActionButton fabMap, @NonNull ProgressBar progressBar,
      @NonNull RecyclerViewEmptySupport rvAmenities, @NonNull TextView txtTopHeadline) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fabMap = fabMap;
    this.progressBar = progressBar;
    this.rvAmenities = rvAmenities;
    this.txtTopHeadline = txtTopHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here; the attaching is done after inflation, which is
    // why the code below dereferences parent and needs it non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_template1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplate1Binding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      // The generic findViewById result is cast at this assignment, so the layout must declare a
      // TextView for this id, or a ClassCastException occurs instead of the missing-view error.
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab_map;
      FloatingActionButton fabMap = rootView.findViewById(id);
      if (fabMap == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_amenities;
      RecyclerViewEmptySupport rvAmenities = rootView.findViewById(id);
      if (rvAmenities == null) {
        break missingId;
      }

      id = R.id.txt_top_headline;
      TextView txtTopHeadline = rootView.findViewById(id);
      if (txtTopHeadline == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root is cast to LinearLayout, so a
      // different root type fails with ClassCastException.
      return new ActivityTemplate1Binding((LinearLayout) rootView, emptyView, fabMap, progressBar,
          rvAmenities, txtTopHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking fab_map reports the fab_map resource name, even though emptyView
    // was already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
