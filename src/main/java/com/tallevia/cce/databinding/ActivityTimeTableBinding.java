/*
 * Binds the activity_time_table layout, a LinearLayout root, to sixteen child views: an
 * empty-state TextView, a ProgressBar, seven RadioButtons, a RadioGroup, a
 * RecyclerViewEmptySupport list and five more TextViews. bind resolves them by id in the same
 * order as the constructor parameters and builds one holder with final fields. Callers then drive
 * the screen through the public fields and getRoot. Both inflate overloads create the tree and
 * pass it to bind, so construction always goes through the same checks.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public final class ActivityTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioGroup rgDay;

  @NonNull
  public final RecyclerViewEmptySupport rvAttendance;

  @NonNull
  public final TextView txtCompleted;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtPrev;

  @NonNull
  public final TextView txtUncompleted;

  /**
   * The constructor only stores references; it is private, so instances come only from bind, which
   * ensures every argument is non-null.
   */
  private ActivityTimeTableBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RadioButton rb7, @NonNull RadioGroup rgDay,
      @NonNull RecyclerViewEmptySupport rvAttendance, @NonNull TextView txtCompleted,
      @NonNull TextView txtDate, @NonNull TextView txtNext, @NonNull TextView txtPrev,
      @NonNull TextView txtUncompleted) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rgDay = rgDay;
    this.rvAttendance = rvAttendance;
    this.txtCompleted = txtCompleted;
    this.txtDate = txtDate;
    this.txtNext = txtNext;
    this.txtPrev = txtPrev;
    this.txtUncompleted = txtUncompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the root detached until
    // inflation is done; with attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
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

      // The seven radio buttons are checked one by one from rb_1 to rb_7; if, say, rb_4 is absent,
      // the three before it are found and discarded, and the error names rb_4.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = rootView.findViewById(id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton rb7 = rootView.findViewById(id);
      if (rb7 == null) {
        break missingId;
      }

      // rg_day is looked up on its own rather than through the buttons, so the binding does not
      // require the buttons to be children of the group, only that every id exists somewhere under
      // the root.
      id = R.id.rg_day;
      RadioGroup rgDay = rootView.findViewById(id);
      if (rgDay == null) {
        break missingId;
      }

      id = R.id.rv_attendance;
      RecyclerViewEmptySupport rvAttendance = rootView.findViewById(id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.txt_completed;
      TextView txtCompleted = rootView.findViewById(id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = rootView.findViewById(id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txt_prev;
      TextView txtPrev = rootView.findViewById(id);
      if (txtPrev == null) {
        break missingId;
      }

      id = R.id.txt_uncompleted;
      TextView txtUncompleted = rootView.findViewById(id);
      if (txtUncompleted == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly because several
      // parameters share a type; swapping txtNext and txtPrev here would still compile but would
      // bind them to the wrong views.
      return new ActivityTimeTableBinding((LinearLayout) rootView, emptyView, progressBar, rb1, rb2,
          rb3, rb4, rb5, rb6, rb7, rgDay, rvAttendance, txtCompleted, txtDate, txtNext, txtPrev,
          txtUncompleted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id rather than its number,
    // so a layout change that drops a view can be identified from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
