/*
 * Connects NotificationsActivity's progress bar, empty view and list to views found by id, and
 * sets them back to null on unbind. The one-argument constructor searches the window's decor view,
 * and the other searches the root it is given. Each lookup is required, so a missing id fails
 * while binding.
 */
package com.tallevia.cce.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class NotificationsActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which marks the bindings as cleared.
   */
  private NotificationsActivity target;

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    // The list view must also be a RecyclerViewEmptySupport, or binding fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.emptyView = null;
    target.recyclerView = null;
  }
}
