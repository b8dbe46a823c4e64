/*
 * Fills a DashboardViewHolder's two view fields from a row view, then clears them on unbind so the
 * holder keeps no view references afterwards.
 */
package com.tallevia.cce.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class DashboardViewHolder_ViewBinding implements Unbinder {
  private DashboardViewHolder target;

  public DashboardViewHolder_ViewBinding(DashboardViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the source layout or has a different view type; the
    // quoted string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'titleView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DashboardViewHolder target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.icon = null;
  }
}
