/*
 * Inflates the item_grid_image layout, whose root is a SquaredFrameLayout, and binds an ImageView
 * and a ProgressBar found by ID, plus the root itself, to public fields. bind looks up the two
 * child views and throws on the first missing one; the root needs no lookup.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.SquaredFrameLayout;

public final class ItemGridImageBinding implements ViewBinding {
  @NonNull
  private final SquaredFrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the view it receives.
   */
  @NonNull
  public final SquaredFrameLayout flRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  private ItemGridImageBinding(@NonNull SquaredFrameLayout rootView,
      @NonNull SquaredFrameLayout flRoot, @NonNull ImageView image, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public SquaredFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root rather than the parent;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Taken from the root by cast instead of findViewById, so it can never be the missing view;
      // a root of another type throws ClassCastException before any lookup runs.
      SquaredFrameLayout flRoot = (SquaredFrameLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ItemGridImageBinding((SquaredFrameLayout) rootView, flRoot, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
