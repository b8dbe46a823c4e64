/*
 * Binds the row_swatchata layout to a holder of five children, three TextViews and two ImageViews,
 * found by ID under a LinearLayout root. inflate produces the tree and defers to bind; bind fills
 * every field or throws, so the public fields are never null once a holder exists.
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

public final class RowSwatchataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private RowSwatchataBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView arrow, @NonNull TextView distance, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.arrow = arrow;
    this.distance = distance;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSwatchataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSwatchataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated without attaching, then added to parent only if requested; requesting it
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_swatchata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSwatchataBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order address, arrow, distance, icon, title; the first null
    // stops the scan and leaves its ID in id, so a layout lacking both arrow and icon reports
    // arrow.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RowSwatchataBinding((LinearLayout) rootView, address, arrow, distance, icon,
          title);
    }
    // Converts the last stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
