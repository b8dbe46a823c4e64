/*
 * Gives typed access to the twenty input and display views of the activity_attendance_entry
 * layout, whose root must be a ScrollView. The views are a date TextView, a submit Button, nine
 * EditTexts, an ImageView, a LinearLayout, a RadioGroup with two RadioButtons, three Spinners and
 * a TextView. The inflate overloads create the tree and delegate to bind, which resolves each view
 * by id in a fixed order and passes them all to the private constructor. The first id that
 * resolves to nothing stops the lookups and raises a NullPointerException naming that id, so a
 * partly bound object never exists.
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

public final class ActivityAttendanceEntryBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as TextView even though it is looked up under btn_from_date. Any TextView subclass
   * found under that id, a Button included, satisfies the lookup.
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

  /**
   * Both radio buttons are looked up directly from the root rather than through rgClassMode, so
   * each must carry its own id somewhere in the tree.
   */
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
   * Only bind calls this constructor, so the twenty fields are always populated together from one
   * tree.
   */
  private ActivityAttendanceEntryBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnFromDate, @NonNull Button btnSubmit, @NonNull EditText etAbsent,
      @NonNull EditText etAddTools, @NonNull EditText etFullClass, @NonNull EditText etPresent,
      @NonNull EditText etRemarks, @NonNull EditText etTopic, @NonNull EditText etTopicDesc,
      @NonNull EditText etTotal, @NonNull EditText etVideo, @NonNull ImageView ivImage,
      @NonNull LinearLayout llAddImage, @NonNull RadioButton rbOffline,
      @NonNull RadioButton rbOnline, @NonNull RadioGroup rgClassMode, @NonNull Spinner spCourse,
      @NonNull Spinner spSubject, @NonNull Spinner spTimeslot, @NonNull TextView txtAddImage) {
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller gets the detached root from getRoot and
    // is responsible for placing it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than parent, so bind searches the right
    // tree. parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_attendance_entry, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. With a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceEntryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each id assignment precedes its lookup, so the value left in id after a break is the failing
    // one. For instance, if only sp_course is missing, the sixteen lookups before it succeed, id
    // is left at R.id.sp_course, and sp_subject onward are skipped.
    missingId: {
      id = R.id.btn_from_date;
      // findViewById returns the generic view type inferred from the assignment. A view of an
      // incompatible type under this id fails with ClassCastException rather than taking the
      // missing-view path.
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

      // The cast on rootView requires the layout root to be a ScrollView. Argument order must
      // match the constructor's parameter order, since many parameters share the type EditText and
      // a swap would still compile.
      return new ActivityAttendanceEntryBinding((ScrollView) rootView, btnFromDate, btnSubmit,
          etAbsent, etAddTools, etFullClass, etPresent, etRemarks, etTopic, etTopicDesc, etTotal,
          etVideo, ivImage, llAddImage, rbOffline, rbOnline, rgClassMode, spCourse, spSubject,
          spTimeslot, txtAddImage);
    }
    // Converts the failing id to its resource name for the message. Only a missing view reaches
    // this point, because every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
