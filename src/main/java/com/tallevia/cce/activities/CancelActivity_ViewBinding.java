/*
 * Wires a CancelActivity to its layout. The constructor finds the remarks field and the two
 * spinners by resource id and stores them in the activity's fields, then hooks the submit button
 * so a click calls addSubmitClick. unbind reverses this by nulling those fields and detaching the
 * button listener. It can run only once per binding: a second call finds target null and throws.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class CancelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already used up.
   */
  private CancelActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View btnSubmitView;

  @UiThread
  public CancelActivity_ViewBinding(CancelActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelActivity_ViewBinding(final CancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming this field, if the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.sp_amendment_categories = Utils.findRequiredViewAsType(source, R.id.sp_amendment_categories, "field 'sp_amendment_categories'", Spinner.class);
    target.sp_amendment_types = Utils.findRequiredViewAsType(source, R.id.sp_amendment_types, "field 'sp_amendment_types'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'addSubmitClick'");
    btnSubmitView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps do not run addSubmitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelActivity target = this.target;
    // A second call to unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_remarks = null;
    target.sp_amendment_categories = null;
    target.sp_amendment_types = null;

    // Detaching the listener stops the button from referencing the old activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
