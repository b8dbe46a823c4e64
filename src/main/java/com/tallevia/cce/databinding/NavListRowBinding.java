/*
 * Inflates the nav_list_row layout, whose root is a CheckableRelativeLayout, and binds an
 * ImageView, a nested RelativeLayout and a TextView to public fields. inflate creates the tree and
 * hands its root to bind, which finds each view by ID and throws on the first missing one, so
 * instances always hold all three.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.CheckableRelativeLayout;

public final class NavListRowBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView textViewName;

  /**
   * Private and without checks; bind passes it only non-null views.
   */
  private NavListRowBinding(@NonNull CheckableRelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout rlMain, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.icon = icon;
    this.rlMain = rlMain;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root rather than the parent; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nav_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavListRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast requires the given view to be a CheckableRelativeLayout; any other type throws
      // ClassCastException even when all IDs were found.
      return new NavListRowBinding((CheckableRelativeLayout) rootView, icon, rlMain, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
