/*
 * Holds typed references to the views of the attendance search filter layout, whose root is a
 * ScrollView. Callers get an instance from inflate, which builds the layout and hands it to bind,
 * or call bind directly on a view tree already built from that layout. bind looks up each of the
 * eleven child views by id, stops at the first one it cannot find and throws, so a returned
 * instance has every field filled. All fields are final and set once in the private constructor,
 * so a binding keeps pointing at the same views for its whole life.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityAttendanceSearchFilterBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the very object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnFromDate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RadioButton rbClassWise;

  @NonNull
  public final RadioButton rbEntryWise;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final Spinner spCollege;

  @NonNull
  public final Spinner spCourse;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final Spinner spTimeslot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityAttendanceSearchFilterBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnFromDate, @NonNull Button btnSubmit, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout mainContent, @NonNull RadioButton rbClassWise,
      @NonNull RadioButton rbEntryWise, @NonNull RadioGroup rgDate, @NonNull Spinner spCollege,
      @NonNull Spinner spCourse, @NonNull Spinner spSubject, @NonNull Spinner spTimeslot) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnSubmit = btnSubmit;
    this.llSearch = llSearch;
    this.mainContent = mainContent;
    this.rbClassWise = rbClassWise;
    this.rbEntryWise = rbEntryWise;
    this.rgDate = rgDate;
    this.spCollege = spCollege;
    this.spCourse = spCourse;
    this.spSubject = spSubject;
    this.spTimeslot = spTimeslot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is built detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and attaching
    // is done by addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_attendance_search_filter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceSearchFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup sets id first and breaks on null; views are checked in declaration order, so if
    // both btn_from_date and sp_timeslot were absent, the error would name btn_from_date.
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

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rb_class_wise;
      RadioButton rbClassWise = rootView.findViewById(id);
      if (rbClassWise == null) {
        break missingId;
      }

      id = R.id.rb_entry_wise;
      RadioButton rbEntryWise = rootView.findViewById(id);
      if (rbEntryWise == null) {
        break missingId;
      }

      id = R.id.rg_date;
      RadioGroup rgDate = rootView.findViewById(id);
      if (rgDate == null) {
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

      id = R.id.sp_timeslot;
      Spinner spTimeslot = rootView.findViewById(id);
      if (spTimeslot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new ActivityAttendanceSearchFilterBinding((ScrollView) rootView, btnFromDate,
          btnSubmit, llSearch, mainContent, rbClassWise, rbEntryWise, rgDate, spCollege, spCourse,
          spSubject, spTimeslot);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
