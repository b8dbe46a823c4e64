/*
 * Wraps the frag_notification_row layout: its LinearLayout root and a single SwitchCompat. bind
 * finds the SwitchCompat under the _switch id after inflate builds the tree.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class FragNotificationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named Switch, while the resource id is _switch. bind looks up R.id._switch, so
   * renaming the id in the layout also requires changing that lookup.
   */
  @NonNull
  public final SwitchCompat Switch;

  private FragNotificationRowBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat Switch) {
    this.rootView = rootView;
    this.Switch = Switch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root instead of parent, which bind
    // expects. parent still sets layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragNotificationRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id._switch;
      SwitchCompat Switch = rootView.findViewById(id);
      if (Switch == null) {
        break missingId;
      }

      return new FragNotificationRowBinding((LinearLayout) rootView, Switch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
