/*
 * Connects a ChangePasswordActivity to its views. The constructor finds the old, new and repeat
 * password fields by id and assigns them to the activity, then makes a click on the update button
 * call onBtnUpdate. unbind undoes both steps and throws if it is called a second time.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Held so unbind can detach the listener it set.
   */
  private View btnUpdateView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not an EditText.
    target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    target.et_re_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_re_new_pwd, "field 'et_re_new_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onBtnUpdate'");
    btnUpdateView = view;
    // Clicks arriving before the previous one has been handled are dropped, so a quick double tap
    // sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_old_pwd = null;
    target.et_new_pwd = null;
    target.et_re_new_pwd = null;

    // Removing the listener stops the button from referencing the finished activity.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
