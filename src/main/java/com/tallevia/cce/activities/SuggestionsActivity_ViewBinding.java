/*
 * Binds the suggestion text field and the submit button of a SuggestionsActivity, and routes
 * clicks on the button to onSubmitClick. The button view is kept in btnSubmitView so unbind can
 * remove its listener after clearing the activity's fields. A second unbind throws because target
 * is already null.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class SuggestionsActivity_ViewBinding implements Unbinder {
  private SuggestionsActivity target;

  private View btnSubmitView;

  @UiThread
  public SuggestionsActivity_ViewBinding(SuggestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionsActivity_ViewBinding(final SuggestionsActivity target, View source) {
    this.target = target;

    View view;
    target.et_suggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'et_suggestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onSubmitClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    // The view is kept because unbind must remove the listener from this same view after the
    // activity's field is cleared.
    btnSubmitView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into a single onSubmitClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_suggestion = null;
    target.btn_submit = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds the unbound target.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
