/*
 * Binds the slidingimages_row layout to a holder with its FrameLayout root and one ImageView
 * child; inflate builds the tree and bind finds the image, throwing if it is absent.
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

public final class SlidingimagesRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot refer to
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout slidingContainer;

  private SlidingimagesRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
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
  public static SlidingimagesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingimagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, after inflating detached;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.slidingimages_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingimagesRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This cast requires the passed root to be a FrameLayout.
      FrameLayout slidingContainer = (FrameLayout) rootView;

      return new SlidingimagesRowBinding((FrameLayout) rootView, image, slidingContainer);
    }
    // Reached only when image is missing, so the name reported is always that of image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
