/*
 * Wraps the content_gallery layout, exposing its root FrameLayout and one ImageView. inflate
 * builds the tree and defers to bind, which does the id lookup and throws a NullPointerException
 * naming the id if it is absent.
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

public final class ContentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Always holds the same object as the root, because bind sets it from rootView instead of a
   * lookup.
   */
  @NonNull
  public final FrameLayout slidingContainer;

  private ContentGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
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
  public static ContentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's root, not the parent, is returned for bind. parent only
    // shapes layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup is done here: the root itself serves as the sliding container. The root must be
      // a FrameLayout, or the cast throws ClassCastException.
      FrameLayout slidingContainer = (FrameLayout) rootView;

      return new ContentGalleryBinding((FrameLayout) rootView, image, slidingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
