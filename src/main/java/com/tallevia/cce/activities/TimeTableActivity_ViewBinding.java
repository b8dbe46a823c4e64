/*
 * Binds TimeTableActivity's annotated view fields by ID and clears them again. Each view must
 * exist, and all but progressBar must have the declared type, or the lookup fails. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root. unbind nulls the fields and throws if called a second time.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class TimeTableActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a second unbind is detected.
   */
  private TimeTableActivity target;

  public TimeTableActivity_ViewBinding(TimeTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeTableActivity_ViewBinding(TimeTableActivity target, View source) {
    this.target = target;

    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerViewEmptySupport.class);
    target.txt_prev = Utils.findRequiredViewAsType(source, R.id.txt_prev, "field 'txt_prev'", TextView.class);
    target.txt_next = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txt_next'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_completed = Utils.findRequiredViewAsType(source, R.id.txt_completed, "field 'txt_completed'", TextView.class);
    target.txt_uncompleted = Utils.findRequiredViewAsType(source, R.id.txt_uncompleted, "field 'txt_uncompleted'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    // progressBar only has to be present; as a plain View it gets no type check.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.rg_day = Utils.findRequiredViewAsType(source, R.id.rg_day, "field 'rg_day'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    TimeTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_attendance = null;
    target.txt_prev = null;
    target.txt_next = null;
    target.txt_date = null;
    target.txt_completed = null;
    target.txt_uncompleted = null;
    target.emptyView = null;
    target.progressBar = null;
    target.rg_day = null;
  }
}
