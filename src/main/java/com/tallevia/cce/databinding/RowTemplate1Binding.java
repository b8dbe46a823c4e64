/*
 * Binds the row_template1 layout to a holder with an ImageView and three TextViews under a
 * LinearLayout root. Callers get it from inflate, which builds the tree first, or from bind on an
 * existing tree; in both cases bind checks every child and throws on the first one missing.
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

public final class RowTemplate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTimeStamp;

  private RowTemplate1Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView txtTimeStamp) {
    this.rootView = rootView;
    this.address = address;
    this.icon = icon;
    this.title = title;
    this.txtTimeStamp = txtTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so with attachToParent true the parent argument
    // has to be non-null.
    View root = inflater.inflate(R.layout.row_template1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTemplate1Binding bind(@NonNull View rootView) {
    int id;
    // Order of checks is address, icon, title, txt_time_stamp; id carries the last attempted ID
    // out of the block, which is the one reported if a lookup failed.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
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

      id = R.id.txt_time_stamp;
      TextView txtTimeStamp = rootView.findViewById(id);
      if (txtTimeStamp == null) {
        break missingId;
      }

      return new RowTemplate1Binding((LinearLayout) rootView, address, icon, title, txtTimeStamp);
    }
    // The message uses the ID's resource name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
