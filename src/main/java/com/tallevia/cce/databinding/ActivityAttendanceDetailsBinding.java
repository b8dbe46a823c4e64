/*
 * Gives typed access to the activity_attendance_details layout: a ScrollView root holding one
 * LinearLayout and fifteen TextViews. Both inflate overloads create the tree and then call bind,
 * and bind can also be called on a tree inflated elsewhere. bind searches the tree by id once per
 * view and passes every view to the private constructor, so each public field is set exactly once
 * and is non-null for the life of the object. If a view is absent, bind throws a
 * NullPointerException carrying the resource name of the first absent id, and no object is
 * created.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityAttendanceDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the only child looked up as a LinearLayout rather than a TextView; any view type
   * assignable to LinearLayout passes the lookup.
   */
  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final TextView txtAbsent;

  @NonNull
  public final TextView txtAddTools;

  @NonNull
  public final TextView txtClassMode;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEntryMode;

  @NonNull
  public final TextView txtFull;

  @NonNull
  public final TextView txtFullSession;

  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtRemarks;

  @NonNull
  public final TextView txtSessionUrl;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final TextView txtTopicDesc;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAttendanceDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llImages, @NonNull TextView txtAbsent, @NonNull TextView txtAddTools,
      @NonNull TextView txtClassMode, @NonNull TextView txtDate, @NonNull TextView txtEntryMode,
      @NonNull TextView txtFull, @NonNull TextView txtFullSession, @NonNull TextView txtPresent,
      @NonNull TextView txtRemarks, @NonNull TextView txtSessionUrl, @NonNull TextView txtSubject,
      @NonNull TextView txtTime, @NonNull TextView txtTitle, @NonNull TextView txtTopic,
      @NonNull TextView txtTopicDesc) {
    this.rootView = rootView;
    this.llImages = llImages;
    this.txtAbsent = txtAbsent;
    this.txtAddTools = txtAddTools;
    this.txtClassMode = txtClassMode;
    this.txtDate = txtDate;
    this.txtEntryMode = txtEntryMode;
    this.txtFull = txtFull;
    this.txtFullSession = txtFullSession;
    this.txtPresent = txtPresent;
    this.txtRemarks = txtRemarks;
    this.txtSessionUrl = txtSessionUrl;
    this.txtSubject = txtSubject;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTopic = txtTopic;
    this.txtTopicDesc = txtTopicDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root element's layout_* attributes
    // against a container. Callers that need those attributes honoured should use the
    // three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent shape the layout params, and it keeps the returned view as
    // the layout root. With true, the inflater would return parent instead, and bind would search
    // from the wrong view.
    View root = inflater.inflate(R.layout.activity_attendance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so on a break it holds exactly the id that failed.
    // Later ids are never searched. For example, if txt_absent is missing, txt_add_tools through
    // txt_topic_desc are not looked up.
    missingId: {
      id = R.id.ll_images;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.txt_absent;
      TextView txtAbsent = rootView.findViewById(id);
      if (txtAbsent == null) {
        break missingId;
      }

      id = R.id.txt_add_tools;
      TextView txtAddTools = rootView.findViewById(id);
      if (txtAddTools == null) {
        break missingId;
      }

      id = R.id.txt_class_mode;
      TextView txtClassMode = rootView.findViewById(id);
      if (txtClassMode == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_entry_mode;
      TextView txtEntryMode = rootView.findViewById(id);
      if (txtEntryMode == null) {
        break missingId;
      }

      id = R.id.txt_full;
      TextView txtFull = rootView.findViewById(id);
      if (txtFull == null) {
        break missingId;
      }

      id = R.id.txt_full_session;
      TextView txtFullSession = rootView.findViewById(id);
      if (txtFullSession == null) {
        break missingId;
      }

      id = R.id.txt_present;
      TextView txtPresent = rootView.findViewById(id);
      if (txtPresent == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      TextView txtRemarks = rootView.findViewById(id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_session_url;
      TextView txtSessionUrl = rootView.findViewById(id);
      if (txtSessionUrl == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = rootView.findViewById(id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_topic;
      TextView txtTopic = rootView.findViewById(id);
      if (txtTopic == null) {
        break missingId;
      }

      id = R.id.txt_topic_desc;
      TextView txtTopicDesc = rootView.findViewById(id);
      if (txtTopicDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. A different root type throws
      // ClassCastException even when every child was found.
      return new ActivityAttendanceDetailsBinding((ScrollView) rootView, llImages, txtAbsent,
          txtAddTools, txtClassMode, txtDate, txtEntryMode, txtFull, txtFullSession, txtPresent,
          txtRemarks, txtSessionUrl, txtSubject, txtTime, txtTitle, txtTopic, txtTopicDesc);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/txt_absent" rather than showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
