/*
 * Wraps the frag_social layout: a LinearLayout root with an icon ImageView and TextViews for
 * title, description and time stamp. inflate builds the tree and calls bind, and bind also works
 * on a root inflated elsewhere. bind checks all four ids before constructing, so a returned
 * binding never holds a null view.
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

public final class FragSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTimeStamp;

  @NonNull
  public final TextView txtTitle;

  private FragSocialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView txtDesc, @NonNull TextView txtTimeStamp, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtDesc = txtDesc;
    this.txtTimeStamp = txtTimeStamp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so it returns the layout's root for bind, with parent used only
    // for layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.frag_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSocialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run in the order icon, description, time stamp, title, and id tracks the current
    // one. A root lacking both txt_time_stamp and txt_title therefore reports txt_time_stamp.
    // findViewById searches the root and its descendants, so these views may sit at any depth.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_time_stamp;
      TextView txtTimeStamp = rootView.findViewById(id);
      if (txtTimeStamp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragSocialBinding((LinearLayout) rootView, ivIcon, txtDesc, txtTimeStamp,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
