/*
 * Binds the row_tab1_swachhata_glance layout, a LinearLayout with one ImageView and two TextViews,
 * to typed public fields. inflate creates the tree and calls bind; bind resolves each child by ID
 * and either returns a full holder or throws naming the missing ID.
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

public final class RowTab1SwachhataGlanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  private RowTab1SwachhataGlanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView txtText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTab1SwachhataGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTab1SwachhataGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tab1_swachhata_glance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTab1SwachhataGlanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early at the first missing view; for example, with iv_image
    // present but txt_text missing, id ends as txt_text and txt_title is skipped.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached once all three lookups succeed; the root must be a LinearLayout for the cast.
      return new RowTab1SwachhataGlanceBinding((LinearLayout) rootView, ivImage, txtText, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
