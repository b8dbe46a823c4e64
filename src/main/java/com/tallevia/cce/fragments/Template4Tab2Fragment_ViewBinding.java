/*
 * Binds and unbinds the three views that `Template4Tab2Fragment` needs: the list, its empty view
 * and its progress view. The constructor looks each one up in the inflated view as a required
 * view. `unbind` nulls every field and drops the fragment reference, so a second call throws
 * `IllegalStateException`.
 */
package com.tallevia.cce.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class Template4Tab2Fragment_ViewBinding implements Unbinder {
  private Template4Tab2Fragment target;

  @UiThread
  public Template4Tab2Fragment_ViewBinding(Template4Tab2Fragment target, View source) {
    this.target = target;

    // Throws if `rv_amenities` is missing or is not a `RecyclerViewEmptySupport`.
    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_amenities, "field 'rv_poi'", RecyclerViewEmptySupport.class);
    // Required lookups with no type check, because the fields are plain `View`s.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Template4Tab2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields so that any later `unbind` call fails at the check
    // above.
    this.target = null;

    target.rv_poi = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
