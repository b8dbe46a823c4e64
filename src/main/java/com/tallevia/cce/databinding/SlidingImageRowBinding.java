/*
 * Binds the sliding_image_row layout, whose FrameLayout root holds one ImageView found by ID, to a
 * holder; the root is also exposed as slidingContainer.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class SlidingImageRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as the root: bind assigns the cast root view here, so this field and getRoot
   * return one instance.
   */
  @NonNull
  public final FrameLayout slidingContainer;

  private SlidingImageRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout slidingContainer) {
    this.rootView = rootView;
    this.image = image;
    this.slidingContainer = slidingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sliding_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingImageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is the only child searched, so it is the only ID the exception can report.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup is made for the container; the root view is reused and must be a FrameLayout, or
      // this cast throws.
      FrameLayout slidingContainer = (FrameLayout) rootView;

      return new SlidingImageRowBinding((FrameLayout) rootView, image, slidingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
