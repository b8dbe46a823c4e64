/*
 * Wraps the frag_tab1_swachhata layout, whose root is a ScrollView holding a LinearLayout under
 * ll_dynamic_dashboard. inflate builds the tree and bind resolves that container.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class FragTab1SwachhataBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind's cast throws ClassCastException if the layout's root is any
   * other class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDynamicDashboard;

  private FragTab1SwachhataBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llDynamicDashboard) {
    this.rootView = rootView;
    this.llDynamicDashboard = llDynamicDashboard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTab1SwachhataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTab1SwachhataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts to ScrollView. parent
    // contributes layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_tab1_swachhata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTab1SwachhataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.ll_dynamic_dashboard;
      LinearLayout llDynamicDashboard = rootView.findViewById(id);
      if (llDynamicDashboard == null) {
        break missingId;
      }

      return new FragTab1SwachhataBinding((ScrollView) rootView, llDynamicDashboard);
    }
    // Reached only when ll_dynamic_dashboard is absent, since that is the one lookup that can
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
