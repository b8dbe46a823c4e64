/*
 * Binds the row_madeinnellai layout to public final fields: a CardView root with two ImageViews
 * and three TextViews. Both inflate overloads go through bind, which finds the five children by ID
 * in a fixed order and throws on the first missing one. So getRoot and every field are non-null on
 * any instance returned.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class RowMadeinnellaiBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike a LinearLayout root, so getRoot returns a CardView and bind casts to
   * it.
   */
  @NonNull
  private final CardView rootView;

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

  private RowMadeinnellaiBinding(@NonNull CardView rootView, @NonNull TextView address,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMadeinnellaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMadeinnellaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView instead of by the inflater, so the parent
    // is used here for layout params only; a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_madeinnellai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMadeinnellaiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // The cast throws ClassCastException if rootView is not a CardView.
      return new RowMadeinnellaiBinding((CardView) rootView, address, arrow, distance, icon,
          title);
    }
    // A layout missing only icon passes address, arrow and distance, then breaks with the icon ID,
    // whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
