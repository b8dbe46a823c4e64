/*
 * Gives typed access to the twenty-one views of the activity_attendance_entry_for_students layout,
 * whose root must be a ScrollView. The view set, ids and lookup order match the entry binding's,
 * with one extra TextView under txt_attendance_students checked last. The inflate overloads create
 * the tree and delegate to bind. bind resolves each id in turn, stores the views in final fields
 * through the private constructor, and throws a NullPointerException naming the first absent id. A
 * binding therefore either exposes every view or is never created.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityAttendanceEntryForStudentsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView although its id is btn_from_date, so any TextView subclass under that id
   * passes.
   */
  @NonNull
  public final TextView btnFromDate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAbsent;

  @NonNull
  public final EditText etAddTools;

  @NonNull
  public final EditText etFullClass;

  @NonNull
  public final EditText etPresent;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final EditText etTopicDesc;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final EditText etVideo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgClassMode;

  @NonNull
  public final Spinner spCourse;

  @NonNull
  public final Spinner spSubject;

  @NonNull
  public final Spinner spTimeslot;

  @NonNull
  public final TextView txtAddImage;

  /**
   * The one view with no counterpart in the entry binding. Its id constant,
   * R.id.txt_attendance_students, is also looked up by the attendance binding, and each lookup
   * searches only the tree it is given.
   */
  @NonNull
  public final TextView txtAttendanceStudents;

  /**
   * Private, so every instance comes from bind after all twenty-one lookups have succeeded.
   */
  private ActivityAttendanceEntryForStudentsBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnFromDate, @NonNull Button btnSubmit, @NonNull EditText etAbsent,
      @NonNull EditText etAddTools, @NonNull EditText etFullClass, @NonNull EditText etPresent,
      @NonNull EditText etRemarks, @NonNull EditText etTopic, @NonNull EditText etTopicDesc,
      @NonNull EditText etTotal, @NonNull EditText etVideo, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAddImage, @NonNull RadioButton rbOffline,
      @NonNull RadioButton rbOnline, @NonNull RadioGroup rgClassMode, @NonNull Spinner spCourse,
      @NonNull Spinner spSubject, @NonNull Spinner spTimeslot, @NonNull TextView txtAddImage,
      @NonNull TextView txtAttendanceStudents) {
    this.rootView = rootView;
    this.btnFromDate = btnFromDate;
    this.btnSubmit = btnSubmit;
    this.etAbsent = etAbsent;
    this.etAddTools = etAddTools;
    this.etFullClass = etFullClass;
    this.etPresent = etPresent;
    this.etRemarks = etRemarks;
    this.etTopic = etTopic;
    this.etTopicDesc = etTopicDesc;
    this.etTotal = etTotal;
    this.etVideo = etVideo;
    this.ivImage = ivImage;
    this.llAddImage = llAddImage;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rgClassMode = rgClassMode;
    this.spCourse = spCourse;
    this.spSubject = spSubject;
    this.spTimeslot = spTimeslot;
    this.txtAddImage = txtAddImage;
    this.txtAttendanceStudents = txtAttendanceStudents;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceEntryForStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root element's layout_* attributes have no
    // container to resolve against until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceEntryForStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which bind needs as its search origin. parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_attendance_entry_for_students, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceEntryForStudentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id tracks the current lookup so that a break reports it. For example, if every view but
    // txt_attendance_students is found, the loop of checks reaches the last one, id is left at
    // R.id.txt_attendance_students, and the error names that resource.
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

      id = R.id.et_absent;
      EditText etAbsent = rootView.findViewById(id);
      if (etAbsent == null) {
        break missingId;
      }

      id = R.id.et_add_tools;
      EditText etAddTools = rootView.findViewById(id);
      if (etAddTools == null) {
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

      id = R.id.et_remarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_topic;
      EditText etTopic = rootView.findViewById(id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.et_topic_desc;
      EditText etTopicDesc = rootView.findViewById(id);
      if (etTopicDesc == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.et_video;
      EditText etVideo = rootView.findViewById(id);
      if (etVideo == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.rb_offline;
      // Each radio button is found independently of rgClassMode, so the lookup does not depend on
      // the buttons being direct children of the group.
      RadioButton rbOffline = rootView.findViewById(id);
      if (rbOffline == null) {
        break missingId;
      }

      id = R.id.rb_online;
      RadioButton rbOnline = rootView.findViewById(id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rg_class_mode;
      RadioGroup rgClassMode = rootView.findViewById(id);
      if (rgClassMode == null) {
        break missingId;
      }

      id = R.id.sp_course;
      // The three Spinners are looked up in the order course, subject, timeslot. If more than one
      // is missing, only the first in this order is reported.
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

      id = R.id.txt_add_image;
      TextView txtAddImage = rootView.findViewById(id);
      if (txtAddImage == null) {
        break missingId;
      }

      id = R.id.txt_attendance_students;
      TextView txtAttendanceStudents = rootView.findViewById(id);
      if (txtAttendanceStudents == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, and a different root type throws ClassCastException.
      // Arguments must follow the constructor's parameter order, because the many same-typed
      // EditText parameters would accept a swap without a compile error.
      return new ActivityAttendanceEntryForStudentsBinding((ScrollView) rootView, btnFromDate,
          btnSubmit, etAbsent, etAddTools, etFullClass, etPresent, etRemarks, etTopic, etTopicDesc,
          etTotal, etVideo, ivImage, llAddImage, rbOffline, rbOnline, rgClassMode, spCourse,
          spSubject, spTimeslot, txtAddImage, txtAttendanceStudents);
    }
    // Turns the failing numeric id into its resource name for the message. Successful binding
    // always returns inside the block, so only a missing view reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
