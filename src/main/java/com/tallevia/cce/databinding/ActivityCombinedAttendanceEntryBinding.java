/*
 * Binds the combined attendance entry layout, a ScrollView holding seventeen named child views, to
 * final public fields so callers can read them without their own lookups or casts. inflate creates
 * the view tree, optionally adds it to a parent, and passes it to bind; bind may also be called
 * alone on a tree built elsewhere from the same layout. bind resolves the children one by one in
 * field order and either builds the binding with all of them or throws a NullPointerException
 * naming the first id it could not resolve. Nothing here reads or changes what the views show.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityCombinedAttendanceEntryBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the same view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddTools;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final EditText etTopicDesc;

  @NonNull
  public final EditText etVideo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAttendanceEntry;

  /**
   * The radio buttons and the two radio groups are held as separate fields; the binding does not
   * record which group each button sits in.
   */
  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgClassMode;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final TextView txtAddImage;

  @NonNull
  public final TextView txtClssDate;

  @NonNull
  public final TextView txtInsName;

  @NonNull
  public final TextView txtTeacherName;

  /**
   * Private so that only bind, after checking all seventeen views for null, can build an instance.
   */
  private ActivityCombinedAttendanceEntryBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAddTools, @NonNull EditText etRemarks,
      @NonNull EditText etTopic, @NonNull EditText etTopicDesc, @NonNull EditText etVideo,
      @NonNull ImageView ivImage, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llAttendanceEntry, @NonNull RadioButton rbOffline,
      @NonNull RadioButton rbOnline, @NonNull RadioGroup rgClassMode, @NonNull RadioGroup rgOptions,
      @NonNull TextView txtAddImage, @NonNull TextView txtClssDate, @NonNull TextView txtInsName,
      @NonNull TextView txtTeacherName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddTools = etAddTools;
    this.etRemarks = etRemarks;
    this.etTopic = etTopic;
    this.etTopicDesc = etTopicDesc;
    this.etVideo = etVideo;
    this.ivImage = ivImage;
    this.llAddImage = llAddImage;
    this.llAttendanceEntry = llAttendanceEntry;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rgClassMode = rgClassMode;
    this.rgOptions = rgOptions;
    this.txtAddImage = txtAddImage;
    this.txtClssDate = txtClssDate;
    this.txtInsName = txtInsName;
    this.txtTeacherName = txtTeacherName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombinedAttendanceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCombinedAttendanceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params, and the
    // view is attached afterwards by addView.
    View root = inflater.inflate(R.layout.activity_combined_attendance_entry, parent, false);
    // With attachToParent true, parent has to be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombinedAttendanceEntryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // A break skips all later lookups; with et_topic and txt_teacher_name both missing, the
    // exception names et_topic only, since it comes earlier in the order.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_add_tools;
      EditText etAddTools = rootView.findViewById(id);
      if (etAddTools == null) {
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

      id = R.id.ll_attendance_entry;
      LinearLayout llAttendanceEntry = rootView.findViewById(id);
      if (llAttendanceEntry == null) {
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

      id = R.id.rg_options;
      RadioGroup rgOptions = rootView.findViewById(id);
      if (rgOptions == null) {
        break missingId;
      }

      id = R.id.txt_add_image;
      TextView txtAddImage = rootView.findViewById(id);
      if (txtAddImage == null) {
        break missingId;
      }

      id = R.id.txt_clss_date;
      TextView txtClssDate = rootView.findViewById(id);
      if (txtClssDate == null) {
        break missingId;
      }

      id = R.id.txt_ins_name;
      TextView txtInsName = rootView.findViewById(id);
      if (txtInsName == null) {
        break missingId;
      }

      id = R.id.txt_teacher_name;
      TextView txtTeacherName = rootView.findViewById(id);
      if (txtTeacherName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityCombinedAttendanceEntryBinding((ScrollView) rootView, btnSubmit,
          etAddTools, etRemarks, etTopic, etTopicDesc, etVideo, ivImage, llAddImage,
          llAttendanceEntry, rbOffline, rbOnline, rgClassMode, rgOptions, txtAddImage, txtClssDate,
          txtInsName, txtTeacherName);
    }
    // Reached only through a break; the full resource name of id goes into the message so the
    // absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
