/*
 * Binds and unbinds the one view field `Template4Tab1Fragment` needs. The constructor assigns
 * `ll_dynamic_dashboard` from the inflated view, and `unbind` nulls it and drops the reference to
 * the fragment.
 */
package com.tallevia.cce.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class Template4Tab1Fragment_ViewBinding implements Unbinder {
  private Template4Tab1Fragment target;

  @UiThread
  public Template4Tab1Fragment_ViewBinding(Template4Tab1Fragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing or the view is not a `LinearLayout`.
    target.ll_dynamic_dashboard = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_dashboard, "field 'll_dynamic_dashboard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Template4Tab1Fragment target = this.target;
    // A second `unbind` throws, because the first one already cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dynamic_dashboard = null;
  }
}
