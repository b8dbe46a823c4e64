/*
 * Binds the row_dashboard_attendance layout to typed public fields: a LinearLayout root with one
 * ImageView and four TextViews. Both inflate methods end in bind, which finds each child by ID.
 * bind returns a filled instance when all five exist and otherwise throws, naming the first
 * missing ID.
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

public final class RowDashboardAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTopic;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private RowDashboardAttendanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView txtDate, @NonNull TextView txtSubject, @NonNull TextView txtTitle,
      @NonNull TextView txtTopic) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.txtDate = txtDate;
    this.txtSubject = txtSubject;
    this.txtTitle = txtTitle;
    this.txtTopic = txtTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashboardAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created standalone, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is left to the check below, so a true
    // attachToParent adds the root exactly once, through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_dashboard_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The check order iv_image, txt_date, txt_subject, txt_title, txt_topic decides which ID
    // appears in the error when several are missing; with txt_date and txt_topic both absent,
    // txt_date is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_topic;
      TextView txtTopic = rootView.findViewById(id);
      if (txtTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RowDashboardAttendanceBinding((LinearLayout) rootView, ivImage, txtDate, txtSubject,
          txtTitle, txtTopic);
    }
    // getResourceName gives the package:type/entry form of the ID, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
