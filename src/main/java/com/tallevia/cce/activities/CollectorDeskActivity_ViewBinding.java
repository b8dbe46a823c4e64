/*
 * Attaches a CollectorDeskActivity to its layout. The constructor looks up fourteen views by id
 * and stores them in the activity's fields, then routes clicks on the two social icons to
 * onFBClick and onTwitterClick. unbind sets those fields back to null and removes both click
 * listeners. It may run only once per binding.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public class CollectorDeskActivity_ViewBinding implements Unbinder {
  private CollectorDeskActivity target;

  /**
   * The icon views are held so unbind can clear their listeners.
   */
  private View ivFbView;

  private View ivTwitterView;

  @UiThread
  public CollectorDeskActivity_ViewBinding(CollectorDeskActivity target) {
    // Using the decor view as root means every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectorDeskActivity_ViewBinding(final CollectorDeskActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or wrong type throws here, before onCreate goes on to
    // draw data. Later code can therefore use these fields without null checks.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.txt_city = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txt_city'", TextView.class);
    target.txt_designation = Utils.findRequiredViewAsType(source, R.id.txt_designation, "field 'txt_designation'", TextView.class);
    target.ll_past_positions = Utils.findRequiredViewAsType(source, R.id.ll_past_positions, "field 'll_past_positions'", LinearLayout.class);
    target.ll_joint_collectors_section = Utils.findRequiredViewAsType(source, R.id.ll_joint_collectors_section, "field 'll_joint_collectors_section'", LinearLayout.class);
    target.ll_joint_collectors = Utils.findRequiredViewAsType(source, R.id.ll_joint_collectors, "field 'll_joint_collectors'", LinearLayout.class);
    // The check is against the custom RecyclerViewEmptySupport type, so the layout must use that
    // class for this id.
    target.rv_lead_banners = Utils.findRequiredViewAsType(source, R.id.rv_lead_banners, "field 'rv_lead_banners'", RecyclerViewEmptySupport.class);
    target.txt_pages = Utils.findRequiredViewAsType(source, R.id.txt_pages, "field 'txt_pages'", TextView.class);
    target.ll_past_collectors = Utils.findRequiredViewAsType(source, R.id.ll_past_collectors, "field 'll_past_collectors'", LinearLayout.class);
    target.fab_dairy = Utils.findRequiredViewAsType(source, R.id.fab_dairy, "field 'fab_dairy'", FloatingActionButton.class);
    target.txt_calender = Utils.findRequiredViewAsType(source, R.id.txt_calender, "field 'txt_calender'", TextView.class);
    target.txt_past_collectors = Utils.findRequiredViewAsType(source, R.id.txt_past_collectors, "field 'txt_past_collectors'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fb, "method 'onFBClick'");
    ivFbView = view;
    // Clicks arriving before the previous one has been handled are dropped, so a double tap opens
    // the link once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFBClick();
      }
    });
    // The local variable is reused for the second icon, while ivFbView keeps the first.
    view = Utils.findRequiredView(source, R.id.iv_twitter, "method 'onTwitterClick'");
    ivTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectorDeskActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that touches them must not run after
    // unbind.
    target.imageView = null;
    target.txt_name = null;
    target.txt_desc = null;
    target.txt_city = null;
    target.txt_designation = null;
    target.ll_past_positions = null;
    target.ll_joint_collectors_section = null;
    target.ll_joint_collectors = null;
    target.rv_lead_banners = null;
    target.txt_pages = null;
    target.ll_past_collectors = null;
    target.fab_dairy = null;
    target.txt_calender = null;
    target.txt_past_collectors = null;

    // Listeners are removed so the icons stop referencing the old activity.
    ivFbView.setOnClickListener(null);
    ivFbView = null;
    ivTwitterView.setOnClickListener(null);
    ivTwitterView = null;
  }
}
