/*
 * Binds the row_search_attendance layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which finds eight TextView children by ID and stores them with the root in an
 * immutable holder. A view inflated elsewhere can go straight to bind. If any required child is
 * absent, bind throws rather than returning a partly filled holder.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class RowSearchAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAbsent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFull;

  @NonNull
  public final TextView txtFullSession;

  @NonNull
  public final TextView txtPresent;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private RowSearchAttendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAbsent,
      @NonNull TextView txtDate, @NonNull TextView txtFull, @NonNull TextView txtFullSession,
      @NonNull TextView txtPresent, @NonNull TextView txtSubject, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtAbsent = txtAbsent;
    this.txtDate = txtDate;
    this.txtFull = txtFull;
    this.txtFullSession = txtFullSession;
    this.txtPresent = txtPresent;
    this.txtSubject = txtSubject;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build the root's layout
    // params from it without adding the root; the add is done below only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.row_search_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id at the first ID
    // not found; if txt_absent resolves but txt_date does not, the message names txt_date and the
    // remaining six are never searched.
    missingId: {
      id = R.id.txt_absent;
      TextView txtAbsent = rootView.findViewById(id);
      if (txtAbsent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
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

      // The cast assumes the root itself is a LinearLayout.
      return new RowSearchAttendanceBinding((LinearLayout) rootView, txtAbsent, txtDate, txtFull,
          txtFullSession, txtPresent, txtSubject, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
