/*
 * Binds a layout whose root is a FrameLayout to three required children: a TextView, a ProgressBar
 * and a RecyclerViewEmptySupport. The inflate overloads only create the tree and optionally attach
 * it, and bind does the lookups. bind returns an instance when all three views exist, and
 * otherwise throws with the resource name of the first one missing, checked in field order.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public final class ActivityNewsMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerViewEmptySupport rvAmenities;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views that were
   * already checked for null.
   */
  private ActivityNewsMediaBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerViewEmptySupport rvAmenities) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rvAmenities = rvAmenities;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the returned view is always
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_news_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsMediaBinding bind(@NonNull View rootView) {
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
      // The lookup needs the view to be a RecyclerViewEmptySupport or a subclass of it. A view of
      // another class under this ID throws ClassCastException at this assignment.
      RecyclerViewEmptySupport rvAmenities = rootView.findViewById(id);
      if (rvAmenities == null) {
        break missingId;
      }

      return new ActivityNewsMediaBinding((FrameLayout) rootView, emptyView, progressBar,
          rvAmenities);
    }
    // getResourceName returns the full package:type/entry form. For example, if emptyView and
    // progressBar are found but rv_amenities is not, id still holds R.id.rv_amenities and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
