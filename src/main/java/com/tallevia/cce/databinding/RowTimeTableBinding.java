/*
 * Binds the row_time_table layout to typed fields: a nested LinearLayout found by ID as ll_cell,
 * separate from the root, plus four TextViews. inflate creates the tree and passes it to bind,
 * which resolves each child in turn and throws at the first one missing, so a returned holder has
 * every field set.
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

public final class RowTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by ID, not the root itself; getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout llCell;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private RowTimeTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCell,
      @NonNull TextView txtStatus, @NonNull TextView txtSubject, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llCell = llCell;
    this.txtStatus = txtStatus;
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
  public static RowTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested; the root is then added to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.row_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeTableBinding bind(@NonNull View rootView) {
    int id;
    // If ll_cell is found but txt_status is not, id is left at txt_status, the break skips the
    // last three lookups, and the exception names txt_status.
    missingId: {
      id = R.id.ll_cell;
      LinearLayout llCell = rootView.findViewById(id);
      if (llCell == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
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

      return new RowTimeTableBinding((LinearLayout) rootView, llCell, txtStatus, txtSubject,
          txtTime, txtTitle);
    }
    // Resolves the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
