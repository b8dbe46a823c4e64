/*
 * Connects a ViewStudentsForAttendanceActivity to its layout. The constructor looks up the list,
 * empty view, progress bar and submit button in the given root view and stores them in the
 * activity's fields, and unbind reverses that. The constructor without a root view uses the
 * window's decor view, so it must run after the activity's content view is set.
 */
package com.tallevia.cce.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class ViewStudentsForAttendanceActivity_ViewBinding implements Unbinder {
  private ViewStudentsForAttendanceActivity target;

  private View btnSubmitView;

  public ViewStudentsForAttendanceActivity_ViewBinding(ViewStudentsForAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewStudentsForAttendanceActivity_ViewBinding(ViewStudentsForAttendanceActivity target,
      View source) {
    this.target = target;

    // The list field is filled from the view with id rv_amenities. The quoted text only names the
    // field in the error raised when that view is missing or has the wrong class.
    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_attendance'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnSubmit'");
    btnSubmitView = view;
    // Clicks reach onBtnSubmit through ButterKnife's debouncing listener, which drops clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ViewStudentsForAttendanceActivity target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_attendance = null;
    target.emptyView = null;
    target.progressBar = null;

    // Removing the listener drops the button's reference to the activity, held through the
    // anonymous listener.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
