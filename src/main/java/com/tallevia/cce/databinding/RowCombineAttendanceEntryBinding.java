/*
 * Binds the row_combine_attendance_entry layout to typed fields: four EditText inputs, five
 * TextView labels and the LinearLayout root. Callers inflate the row or bind an existing view,
 * then read or fill the fields directly; every field is final and set once in the constructor.
 * bind looks up the nine children in a fixed order and stops at the first one missing, so no
 * instance exists with only some of its views.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class RowCombineAttendanceEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAbsent;

  @NonNull
  public final EditText etFullClass;

  @NonNull
  public final EditText etPresent;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtClassTiming;

  @NonNull
  public final TextView txtCname;

  @NonNull
  public final TextView txtSname;

  @NonNull
  public final TextView txtViewStudents;

  /**
   * Private; it takes the root plus nine children in the same order bind finds them. Binding one
   * more view means adding a parameter, a field and a lookup step in bind.
   */
  private RowCombineAttendanceEntryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAbsent, @NonNull EditText etFullClass, @NonNull EditText etPresent,
      @NonNull EditText etTotal, @NonNull TextView txtClass, @NonNull TextView txtClassTiming,
      @NonNull TextView txtCname, @NonNull TextView txtSname, @NonNull TextView txtViewStudents) {
    this.rootView = rootView;
    this.etAbsent = etAbsent;
    this.etFullClass = etFullClass;
    this.etPresent = etPresent;
    this.etTotal = etTotal;
    this.txtClass = txtClass;
    this.txtClassTiming = txtClassTiming;
    this.txtCname = txtCname;
    this.txtSname = txtSname;
    this.txtViewStudents = txtViewStudents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCombineAttendanceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCombineAttendanceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater create layout params suited to that
    // parent without adding the root to it; adding happens just below.
    View root = inflater.inflate(R.layout.row_combine_attendance_entry, parent, false);
    // Requires a non-null parent when true, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCombineAttendanceEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // IDs are checked from et_absent through txt_view_students, and this order decides which ID is
    // reported when several are missing.
    missingId: {
      id = R.id.et_absent;
      EditText etAbsent = rootView.findViewById(id);
      if (etAbsent == null) {
        break missingId;
      }

      id = R.id.et_full_class;
      EditText etFullClass = rootView.findViewById(id);
      if (etFullClass == null) {
        break missingId;
      }

      id = R.id.et_present;
      EditText etPresent = rootView.findViewById(id);
      if (etPresent == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.txt_class;
      TextView txtClass = rootView.findViewById(id);
      if (txtClass == null) {
        break missingId;
      }

      id = R.id.txt_class_timing;
      TextView txtClassTiming = rootView.findViewById(id);
      if (txtClassTiming == null) {
        break missingId;
      }

      id = R.id.txt_cname;
      TextView txtCname = rootView.findViewById(id);
      if (txtCname == null) {
        break missingId;
      }

      id = R.id.txt_sname;
      TextView txtSname = rootView.findViewById(id);
      if (txtSname == null) {
        break missingId;
      }

      id = R.id.txt_view_students;
      TextView txtViewStudents = rootView.findViewById(id);
      if (txtViewStudents == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new RowCombineAttendanceEntryBinding((LinearLayout) rootView, etAbsent, etFullClass,
          etPresent, etTotal, txtClass, txtClassTiming, txtCname, txtSname, txtViewStudents);
    }
    // If txt_class and txt_sname are both absent, the block breaks at txt_class, the earlier
    // check, and its full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
