/*
 * Wraps the cancel layout, rooted at a LinearLayout, and exposes its submit button, remarks field
 * and two spinners as non-null final fields. inflate builds the layout and delegates to bind,
 * which finds the four views by id, throws a NullPointerException naming the first absent one, and
 * otherwise passes them all to the private constructor.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final Spinner spAmendmentCategories;

  @NonNull
  public final Spinner spAmendmentTypes;

  private ActivityCancelBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etRemarks, @NonNull Spinner spAmendmentCategories,
      @NonNull Spinner spAmendmentTypes) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.spAmendmentCategories = spAmendmentCategories;
    this.spAmendmentTypes = spAmendmentTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only provides layout params, and
    // attaching happens through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_submit, et_remarks, sp_amendment_categories,
    // sp_amendment_types; id holds the last one tried, which is the missing one when the block is
    // left by break.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.sp_amendment_categories;
      Spinner spAmendmentCategories = rootView.findViewById(id);
      if (spAmendmentCategories == null) {
        break missingId;
      }

      id = R.id.sp_amendment_types;
      Spinner spAmendmentTypes = rootView.findViewById(id);
      if (spAmendmentTypes == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast fails with ClassCastException.
      return new ActivityCancelBinding((LinearLayout) rootView, btnSubmit, etRemarks,
          spAmendmentCategories, spAmendmentTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
