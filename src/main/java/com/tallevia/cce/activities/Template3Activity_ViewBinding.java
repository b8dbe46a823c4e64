/*
 * Binds the tab strip, view pager and banner list of a Template3Activity by resource id, and sets
 * the three fields back to null on unbind. The decor-view constructor needs the content view to be
 * set already. Each lookup is required, so a missing id throws, and a second unbind throws as
 * well.
 */
package com.tallevia.cce.activities;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class Template3Activity_ViewBinding implements Unbinder {
  private Template3Activity target;

  @UiThread
  public Template3Activity_ViewBinding(Template3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Template3Activity_ViewBinding(Template3Activity target, View source) {
    this.target = target;

    // Template3Activity uses all three fields in setData, so they must be bound before the API
    // response arrives.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.rv_lead_banners = Utils.findRequiredViewAsType(source, R.id.rv_lead_banners, "field 'rv_lead_banners'", RecyclerViewEmptySupport.class);
  }

  @Override
  public void unbind() {
    Template3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rv_lead_banners = null;
  }
}
