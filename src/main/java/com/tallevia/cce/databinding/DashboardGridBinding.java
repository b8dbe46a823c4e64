/*
 * Wraps the dashboard_grid layout with its LinearLayout root and three TextViews. inflate creates
 * the views and defers to bind. bind finds each TextView by id under the root and builds the
 * binding only when all three exist; otherwise it throws with the missing id's resource name.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class DashboardGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItem1;

  @NonNull
  public final TextView txtItem2;

  @NonNull
  public final TextView txtItem3;

  private DashboardGridBinding(@NonNull LinearLayout rootView, @NonNull TextView txtItem1,
      @NonNull TextView txtItem2, @NonNull TextView txtItem3) {
    this.rootView = rootView;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's own root for bind, with parent used only
    // for layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is updated before each lookup, so on a break it names the failing view. For example, with
    // txt_item1 present and txt_item2 absent, the block exits before txt_item3 and the error
    // reports txt_item2.
    missingId: {
      id = R.id.txt_item1;
      TextView txtItem1 = rootView.findViewById(id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txt_item2;
      TextView txtItem2 = rootView.findViewById(id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txt_item3;
      TextView txtItem3 = rootView.findViewById(id);
      if (txtItem3 == null) {
        break missingId;
      }

      return new DashboardGridBinding((LinearLayout) rootView, txtItem1, txtItem2, txtItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
