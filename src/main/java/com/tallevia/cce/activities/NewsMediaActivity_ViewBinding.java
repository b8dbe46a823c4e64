/*
 * Connects NewsMediaActivity's three view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the other searches
 * the root it is given. Each lookup is required, so a missing view fails while binding.
 */
package com.tallevia.cce.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class NewsMediaActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run.
   */
  private NewsMediaActivity target;

  @UiThread
  public NewsMediaActivity_ViewBinding(NewsMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMediaActivity_ViewBinding(NewsMediaActivity target, View source) {
    this.target = target;

    // Binding fails here unless the view exists and is a RecyclerViewEmptySupport.
    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMediaActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
