/*
 * Connects the spotlight page's iv_icon to its inflated view, and unbind drops that reference
 * exactly once.
 */
package com.tallevia.cce.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class DashBoardFragment$SocialFragment_ViewBinding implements Unbinder {
  private DashBoardFragment.SocialFragment target;

  @UiThread
  public DashBoardFragment$SocialFragment_ViewBinding(DashBoardFragment.SocialFragment target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no ImageView with this id.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardFragment.SocialFragment target = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
  }
}
