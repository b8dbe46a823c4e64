/*
 * Wraps the content_stub layout, exposing its LinearLayout root with one ImageView and two
 * TextViews. inflate creates the tree and passes the root to bind, but bind can also be called
 * alone on a view inflated elsewhere. Either way, every field of a returned binding is non-null,
 * because bind throws before constructing if any lookup fails.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ContentStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private ContentStubBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContentImage,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivContentImage = ivContentImage;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind needs, while
    // still letting parent set layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.content_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Checks run in the order image, description, title. If two are missing, the exception names
    // the first in this order; for example, with iv_content_image and txt_title both absent it
    // reports iv_content_image.
    missingId: {
      id = R.id.iv_content_image;
      ImageView ivContentImage = rootView.findViewById(id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ContentStubBinding((LinearLayout) rootView, ivContentImage, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
