/*
 * Wraps the frag_amenities_list layout: a LinearLayout root holding TextViews named emptyView and
 * txtTopHeadline, a ProgressBar and a RecyclerViewEmptySupport. inflate builds the tree and passes
 * its root to bind. bind resolves the four views in order and either returns them together or
 * throws a NullPointerException naming the first id not found.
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

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public final class FragAmenitiesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * findViewById is generic, so the assignment in bind casts to RecyclerViewEmptySupport. A view
   * of another class under rv_amenities throws ClassCastException there, rather than reaching the
   * missing-id error.
   */
  @NonNull
  public final RecyclerViewEmptySupport rvAmenities;

  @NonNull
  public final TextView txtTopHeadline;

  private FragAmenitiesListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerViewEmptySupport rvAmenities,
      @NonNull TextView txtTopHeadline) {
    this.rootView = rootView;
    this.emptyView = emptyView;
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
  public static FragAmenitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAmenitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which bind requires. parent
    // still provides layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_amenities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAmenitiesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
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

      return new FragAmenitiesListBinding((LinearLayout) rootView, emptyView, progressBar,
          rvAmenities, txtTopHeadline);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name,
    // so a layout lacking a required id fails here at bind time with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
