/*
 * Connects a DashBoardFragment to its inflated layout and later disconnects it. The constructor
 * looks up seven views by id and stores them in the fragment's fields. It then finds six dashboard
 * tiles, keeps each one in a private field and gives it a debounced click listener that calls one
 * fragment method. unbind() reverses both steps and may run only once, because it clears target
 * first and a second call finds it null and throws IllegalStateException.
 */
package com.tallevia.cce.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class DashBoardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value is what marks this binding as already cleared.
   */
  private DashBoardFragment target;

  /**
   * The six tile views are kept only so unbind() can detach their listeners; the fragment has no
   * fields for them.
   */
  private View dashboardGallery;

  private View dashboardSuggestions;

  private View dashboardCollectorsDesk;

  private View dashboardNewsMedia;

  private View dashboardTimeTable;

  private View dashboardAttendance;

  @UiThread
  public DashBoardFragment_ViewBinding(final DashBoardFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class, and the quoted text names the field in that error.
    target.txt_welcome = Utils.findRequiredViewAsType(source, R.id.txt_welcome, "field 'txt_welcome'", TextView.class);
    target.txt_social = Utils.findRequiredViewAsType(source, R.id.txt_social, "field 'txt_social'", TextView.class);
    target.rv_attendance = Utils.findRequiredViewAsType(source, R.id.rv_attendance, "field 'rv_attendance'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.ll_dynamic_dashboard = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_dashboard, "field 'll_dynamic_dashboard'", LinearLayout.class);
    target.ll_spotlight = Utils.findRequiredViewAsType(source, R.id.ll_spotlight, "field 'll_spotlight'", LinearLayout.class);
    // The label names the handler method, so an error for a missing tile says which click binding
    // failed. The listener is debounced, so a rapid second tap is dropped instead of calling
    // onClickGallery twice.
    view = Utils.findRequiredView(source, R.id.dashboard_gallery, "method 'onClickGallery'");
    dashboardGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGallery();
      }
    });
    // The suggestions tile forwards to onClickYouth.
    view = Utils.findRequiredView(source, R.id.dashboard_suggestions, "method 'onClickYouth'");
    dashboardSuggestions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYouth();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_collectors_desk, "method 'onClickCollectors'");
    dashboardCollectorsDesk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollectors();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_news_media, "method 'onClickMedia'");
    dashboardNewsMedia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMedia();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_time_table, "method 'onClickTimeTable'");
    dashboardTimeTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeTable();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_attendance, "method 'onClickAttendance'");
    dashboardAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttendance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before anything is released, a repeated unbind() throws at the
    // check above instead of nulling fields twice.
    this.target = null;

    target.txt_welcome = null;
    target.txt_social = null;
    target.rv_attendance = null;
    target.emptyView = null;
    target.progressBar = null;
    target.ll_dynamic_dashboard = null;
    target.ll_spotlight = null;

    // The listeners are detached as well as the fields nulled, since each anonymous listener holds
    // the fragment and would keep it reachable from the views.
    dashboardGallery.setOnClickListener(null);
    dashboardGallery = null;
    dashboardSuggestions.setOnClickListener(null);
    dashboardSuggestions = null;
    dashboardCollectorsDesk.setOnClickListener(null);
    dashboardCollectorsDesk = null;
    dashboardNewsMedia.setOnClickListener(null);
    dashboardNewsMedia = null;
    dashboardTimeTable.setOnClickListener(null);
    dashboardTimeTable = null;
    dashboardAttendance.setOnClickListener(null);
    dashboardAttendance = null;
  }
}
