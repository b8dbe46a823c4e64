/*
 * Fills NewsDetailActivity's title, description, banner and map button fields from the layout, and
 * nulls them again in unbind. The one-argument constructor searches the window's decor view.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tallevia.cce.R;

/**
 * View binding for NewsDetailActivity. Every id listed must exist in the inflated layout.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The field name and the id differ here: the field is textDesc but the layout id is txt_desc.
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'textDesc'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.fab_map = Utils.findRequiredViewAsType(source, R.id.fab_map, "field 'fab_map'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.textDesc = null;
    target.banner = null;
    target.fab_map = null;
  }
}
