/*
 * Gives typed access to the three TextViews of the activity_attendance layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and then hand it to bind, and callers
 * that already hold an inflated tree call bind directly. Either way bind looks up each view by id
 * once and stores it in a final field, or throws a NullPointerException naming the first id it
 * cannot find.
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

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAttendanceEntery;

  @NonNull
  public final TextView txtAttendanceStudents;

  @NonNull
  public final TextView txtSearchAttendance;

  private ActivityAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAttendanceEntery, @NonNull TextView txtAttendanceStudents,
      @NonNull TextView txtSearchAttendance) {
    this.rootView = rootView;
    this.txtAttendanceEntery = txtAttendanceEntery;
    this.txtAttendanceStudents = txtAttendanceStudents;
    this.txtSearchAttendance = txtSearchAttendance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false keeps the inflater
    // from attaching, so root is the layout's own root and not parent. Attaching happens
    // separately and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The checks run in a fixed order, and that order decides which id is reported. If
    // txt_attendance_entery is found but txt_attendance_students is not, the break leaves id at
    // R.id.txt_attendance_students, and the message ends with that resource's name.
    missingId: {
      id = R.id.txt_attendance_entery;
      TextView txtAttendanceEntery = rootView.findViewById(id);
      if (txtAttendanceEntery == null) {
        break missingId;
      }

      id = R.id.txt_attendance_students;
      TextView txtAttendanceStudents = rootView.findViewById(id);
      if (txtAttendanceStudents == null) {
        break missingId;
      }

      id = R.id.txt_search_attendance;
      TextView txtSearchAttendance = rootView.findViewById(id);
      if (txtSearchAttendance == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all three children are present.
      return new ActivityAttendanceBinding((LinearLayout) rootView, txtAttendanceEntery,
          txtAttendanceStudents, txtSearchAttendance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
