/*
 * Binds ReScheduledActivity's date label, remarks field, three spinners and submit button through
 * ButterKnife. The date label and submit button are both stored on the activity and given
 * debounced click listeners that call showToTime and addSubmitClick. unbind clears the fields and
 * listeners once and throws if it is called again.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class ReScheduledActivity_ViewBinding implements Unbinder {
  private ReScheduledActivity target;

  private View btnFromDateView;

  private View btnSubmitView;

  public ReScheduledActivity_ViewBinding(ReScheduledActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReScheduledActivity_ViewBinding(final ReScheduledActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view really is a TextView and throws, quoting the field, if it is not.
    view = Utils.findRequiredView(source, R.id.btn_from_date, "field 'btn_from_date' and method 'showToTime'");
    target.btn_from_date = Utils.castView(view, R.id.btn_from_date, "field 'btn_from_date'", TextView.class);
    btnFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showToTime();
      }
    });
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.sp_timeslot = Utils.findRequiredViewAsType(source, R.id.sp_timeslot, "field 'sp_timeslot'", Spinner.class);
    target.sp_amendment_categories = Utils.findRequiredViewAsType(source, R.id.sp_amendment_categories, "field 'sp_amendment_categories'", Spinner.class);
    target.sp_amendment_types = Utils.findRequiredViewAsType(source, R.id.sp_amendment_types, "field 'sp_amendment_types'", Spinner.class);
    // The submit button is cast to Button because the activity toggles its enabled state while a
    // save is pending.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'addSubmitClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReScheduledActivity target = this.target;
    // Clearing target first makes any repeat call fail here, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_from_date = null;
    target.et_remarks = null;
    target.sp_timeslot = null;
    target.sp_amendment_categories = null;
    target.sp_amendment_types = null;
    target.btn_submit = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    btnFromDateView.setOnClickListener(null);
    btnFromDateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
