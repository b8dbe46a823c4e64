/*
 * Binds the activity_transfer_classes layout, whose root is a ScrollView rather than a
 * LinearLayout. The holder carries ten children: a TextView (btnFromDate), a submit Button, a
 * remarks EditText and seven Spinners. bind resolves them under the root in a fixed order and
 * throws with the name of the first one it cannot find. The inflate overloads build the tree and
 * delegate to bind.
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

public final class ActivityTransferClassesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared and looked up as a TextView despite its button-style name, so only TextView members
   * are reachable without a cast.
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
  public final Spinner spCollege;

  @NonNull
  public final Spinner spCourse;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final Spinner spTeacher;

  @NonNull
  public final Spinner spTimeslot;

  private ActivityTransferClassesBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnFromDate, @NonNull Button btnSubmit, @NonNull EditText etRemarks,
      @NonNull Spinner spAmendmentCategories, @NonNull Spinner spAmendmentTypes,
      @NonNull Spinner spCollege, @NonNull Spinner spCourse, @NonNull Spinner spSubject,
      @NonNull Spinner spTeacher, @NonNull Spinner spTimeslot) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.spAmendmentCategories = spAmendmentCategories;
    this.spAmendmentTypes = spAmendmentTypes;
    this.spCollege = spCollege;
    this.spCourse = spCourse;
    this.spSubject = spSubject;
    this.spTeacher = spTeacher;
    this.spTimeslot = spTimeslot;
  }

  /**
   * Returns the ScrollView root, narrowing ViewBinding's View return type so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to parent below only when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_transfer_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferClassesBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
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

      // Seven Spinners follow, each checked for null before the next lookup; a layout missing both
      // sp_college and sp_teacher reports only sp_college, the earlier of the two.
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

      id = R.id.sp_college;
      Spinner spCollege = rootView.findViewById(id);
      if (spCollege == null) {
        break missingId;
      }

      id = R.id.sp_course;
      Spinner spCourse = rootView.findViewById(id);
      if (spCourse == null) {
        break missingId;
      }

      id = R.id.sp_subject;
      Spinner spSubject = rootView.findViewById(id);
      if (spSubject == null) {
        break missingId;
      }

      id = R.id.sp_teacher;
      Spinner spTeacher = rootView.findViewById(id);
      if (spTeacher == null) {
        break missingId;
      }

      id = R.id.sp_timeslot;
      Spinner spTimeslot = rootView.findViewById(id);
      if (spTimeslot == null) {
        break missingId;
      }

      // The root cast is to ScrollView, so this binding fails with ClassCastException if the
      // layout's top element becomes another type, even when every child id is present.
      return new ActivityTransferClassesBinding((ScrollView) rootView, btnFromDate, btnSubmit,
          etRemarks, spAmendmentCategories, spAmendmentTypes, spCollege, spCourse, spSubject,
          spTeacher, spTimeslot);
    }
    // id still holds the last value assigned before the break, which is the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
