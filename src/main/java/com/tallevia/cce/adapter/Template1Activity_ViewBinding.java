/*
 * Binds Template1Activity's five annotated view fields to the views found by id, and clears them
 * again in unbind. If a required view is missing, the lookup fails and its message names the
 * field. unbind works once; a second call throws IllegalStateException because the target is
 * already null.
 */
package com.tallevia.cce.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class Template1Activity_ViewBinding implements Unbinder {
  private Template1Activity target;

  @UiThread
  public Template1Activity_ViewBinding(Template1Activity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Template1Activity_ViewBinding(Template1Activity target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.txt_top_headline = Utils.findRequiredView(source, R.id.txt_top_headline, "field 'txt_top_headline'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.fab_map = Utils.findRequiredView(source, R.id.fab_map, "field 'fab_map'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Template1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so that any later unbind hits the check above.
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.txt_top_headline = null;
    target.progressBar = null;
    target.fab_map = null;
  }
}
