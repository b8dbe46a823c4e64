/*
 * Binds a layout whose root is a ScrollView to six required views: one TextView, one Button, one
 * EditText and three Spinners. inflate creates the tree and optionally attaches it to a parent,
 * then calls bind. bind resolves the IDs in field order. It returns a fully populated instance, or
 * throws a NullPointerException naming the first ID it could not find. Instances come only from
 * bind, through the private constructor, so no field is ever null.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityReScheduledBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed TextView even though the ID begins with btn. Whatever view the layout declares under
   * btn_from_date must be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnFromDate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final Spinner spAmendmentCategories;

  @NonNull
  public final Spinner spAmendmentTypes;

  @NonNull
  public final Spinner spTimeslot;

  /**
   * The three Spinner parameters are adjacent and share a type, so their order here and in bind's
   * return call must stay aligned, or categories, types and timeslot fields would swap silently.
   */
  private ActivityReScheduledBinding(@NonNull ScrollView rootView, @NonNull TextView btnFromDate,
      @NonNull Button btnSubmit, @NonNull EditText etRemarks,
      @NonNull Spinner spAmendmentCategories, @NonNull Spinner spAmendmentTypes,
      @NonNull Spinner spTimeslot) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.spAmendmentCategories = spAmendmentCategories;
    this.spAmendmentTypes = spAmendmentTypes;
    this.spTimeslot = spTimeslot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind needs. The root still
    // takes layout params from a non-null parent. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_re_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReScheduledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets the error reported. If btn_from_date is absent, the exception names it
      // even when later views are also missing.
      id = R.id.btn_from_date;
      TextView btnFromDate = rootView.findViewById(id);
      if (btnFromDate == null) {
        break missingId;
      }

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

      // The three spinners are checked in the order categories, types, timeslot, and a missing one
      // stops the rest from being tried.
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

      id = R.id.sp_timeslot;
      Spinner spTimeslot = rootView.findViewById(id);
      if (spTimeslot == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView. Any other class throws ClassCastException, but
      // only after all six lookups succeed.
      return new ActivityReScheduledBinding((ScrollView) rootView, btnFromDate, btnSubmit,
          etRemarks, spAmendmentCategories, spAmendmentTypes, spTimeslot);
    }
    // For example, if the first five views are found and sp_timeslot is not, id still holds
    // R.id.sp_timeslot, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
