/*
 * Binds the activity_view_students_for_attendance layout to typed fields: a submit button, an
 * empty-state text view, a progress bar and a RecyclerViewEmptySupport list. Both inflate
 * overloads funnel into bind, which checks the four views in declaration order and builds the
 * instance only when all exist. A missing view makes bind throw with that view's resource name, so
 * the layout and this binding must keep the same IDs and types.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public final class ActivityViewStudentsForAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerViewEmptySupport rvAmenities;

  private ActivityViewStudentsForAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextView emptyView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerViewEmptySupport rvAmenities) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rvAmenities = rvAmenities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewStudentsForAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewStudentsForAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then relies on parent being non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_view_students_for_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewStudentsForAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // The first null lookup jumps past the return to the throw below, with id still set to that
    // view's ID.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_amenities;
      // findViewById casts to the variable's type, so if the view with this ID is not a
      // RecyclerViewEmptySupport, the assignment throws ClassCastException before the null check
      // is reached.
      RecyclerViewEmptySupport rvAmenities = rootView.findViewById(id);
      if (rvAmenities == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityViewStudentsForAttendanceBinding((LinearLayout) rootView, btnSubmit,
          emptyView, progressBar, rvAmenities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
