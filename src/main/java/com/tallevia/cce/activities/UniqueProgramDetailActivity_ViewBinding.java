/*
 * Binds the detail screen's six views by id into the activity's fields, and unbind nulls them
 * again.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class UniqueProgramDetailActivity_ViewBinding implements Unbinder {
  private UniqueProgramDetailActivity target;

  public UniqueProgramDetailActivity_ViewBinding(UniqueProgramDetailActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UniqueProgramDetailActivity_ViewBinding(UniqueProgramDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent or has a
    // different type.
    target.rv_lead_banners = Utils.findRequiredViewAsType(source, R.id.rv_lead_banners, "field 'rv_lead_banners'", RecyclerViewEmptySupport.class);
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerViewEmptySupport.class);
    target.content_container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content_container'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.ll_gallery_container = Utils.findRequiredView(source, R.id.ll_gallery_container, "field 'll_gallery_container'");
  }

  @Override
  public void unbind() {
    UniqueProgramDetailActivity target = this.target;
    // A second unbind call throws instead of running silently. Clearing target first ensures this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lead_banners = null;
    target.rv_gallery = null;
    target.content_container = null;
    target.emptyView = null;
    target.progressBar = null;
    target.ll_gallery_container = null;
  }
}
