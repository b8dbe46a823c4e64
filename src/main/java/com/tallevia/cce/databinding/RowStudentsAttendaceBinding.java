/*
 * Binds the row_students_attendace layout, whose root is a RelativeLayout, to a holder with one
 * ImageView and one TextView; inflate creates the tree and bind looks up both children by ID,
 * throwing if either is missing.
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

public final class RowStudentsAttendaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView txtName;

  private RowStudentsAttendaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudentsAttendaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudentsAttendaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to the non-null parent
    // afterwards and still returned through bind.
    View root = inflater.inflate(R.layout.row_students_attendace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudentsAttendaceBinding bind(@NonNull View rootView) {
    int id;
    // At exit id holds the ID last searched, so the exception below names whichever of iv_checkbox
    // or txt_name was not found first.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // bind requires the passed root to be a RelativeLayout; another type fails this cast.
      return new RowStudentsAttendaceBinding((RelativeLayout) rootView, ivCheckbox, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
