/*
 * Connects TransferClassesActivity's view fields to the views in its layout and routes clicks on
 * the date and submit views to showToTime and addSubmitClick. unbind reverses both by clearing the
 * fields and removing the two click listeners, and it may be called only once.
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

public class TransferClassesActivity_ViewBinding implements Unbinder {
  private TransferClassesActivity target;

  /**
   * Keeps the date view so unbind can remove its click listener.
   */
  private View view2131230830;

  /**
   * Keeps the submit view so unbind can remove its click listener.
   */
  private View view2131230833;

  /**
   * Uses the window's decor view as the root to search for the layout's views.
   */
  public TransferClassesActivity_ViewBinding(TransferClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferClassesActivity_ViewBinding(final TransferClassesActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when it is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_from_date, "field 'btn_from_date' and method 'showToTime'");
    target.btn_from_date = Utils.castView(view, R.id.btn_from_date, "field 'btn_from_date'", TextView.class);
    view2131230830 = view;
    // Clicks reach showToTime through a debouncing listener that filters rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showToTime();
      }
    });
    target.sp_college = Utils.findRequiredViewAsType(source, R.id.sp_college, "field 'sp_college'", Spinner.class);
    target.sp_course = Utils.findRequiredViewAsType(source, R.id.sp_course, "field 'sp_course'", Spinner.class);
    target.sp_subject = Utils.findRequiredViewAsType(source, R.id.sp_subject, "field 'sp_subject'", Spinner.class);
    target.sp_teacher = Utils.findRequiredViewAsType(source, R.id.sp_teacher, "field 'sp_teacher'", Spinner.class);
    target.sp_timeslot = Utils.findRequiredViewAsType(source, R.id.sp_timeslot, "field 'sp_timeslot'", Spinner.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.sp_amendment_categories = Utils.findRequiredViewAsType(source, R.id.sp_amendment_categories, "field 'sp_amendment_categories'", Spinner.class);
    target.sp_amendment_types = Utils.findRequiredViewAsType(source, R.id.sp_amendment_types, "field 'sp_amendment_types'", Spinner.class);
    // The submit view is bound both as a field and as the trigger for addSubmitClick.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'addSubmitClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    TransferClassesActivity target = this.target;
    // The nulled target marks the bindings as cleared, so a second call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_from_date = null;
    target.sp_college = null;
    target.sp_course = null;
    target.sp_subject = null;
    target.sp_teacher = null;
    target.sp_timeslot = null;
    target.et_remarks = null;
    target.sp_amendment_categories = null;
    target.sp_amendment_types = null;
    target.btn_submit = null;

    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
  }
}
