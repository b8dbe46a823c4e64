/*
 * Binds NotificationPreferencesFragment's list view and its Save and Cancel buttons, whose
 * debounced click listeners call onclickSave and onclickCancel. unbind() clears the list field and
 * detaches both listeners, and it throws IllegalStateException if called a second time.
 */
package com.tallevia.cce.fragments;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class NotificationPreferencesFragment_ViewBinding implements Unbinder {
  private NotificationPreferencesFragment target;

  /**
   * Kept only so unbind() can detach the button listeners.
   */
  private View btnSave;

  private View btnCancel;

  @UiThread
  public NotificationPreferencesFragment_ViewBinding(final NotificationPreferencesFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks listView or that view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onclickSave'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onclickCancel'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationPreferencesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind() fail at the check above.
    this.target = null;

    target.listView = null;

    btnSave.setOnClickListener(null);
    btnSave = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
