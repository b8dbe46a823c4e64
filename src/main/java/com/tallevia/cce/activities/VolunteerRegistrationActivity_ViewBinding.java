/*
 * Connects VolunteerRegistrationActivity to its layout. The constructor finds the nine text fields
 * and the program radio group in the root view, stores each in the activity's matching field, and
 * routes submit button clicks to onBtnClick; unbind clears all of them. The single-argument
 * constructor uses the window's decor view as root, so it works only once the content view is set,
 * which the activity does before binding.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class VolunteerRegistrationActivity_ViewBinding implements Unbinder {
  private VolunteerRegistrationActivity target;

  private View btnSubmitView;

  public VolunteerRegistrationActivity_ViewBinding(VolunteerRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerRegistrationActivity_ViewBinding(VolunteerRegistrationActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from the layout or
    // the view has the wrong class. A layout change therefore surfaces at bind time rather than as
    // a later null.
    target.et_entity_name = Utils.findRequiredViewAsType(source, R.id.et_entity_name, "field 'et_entity_name'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    target.et_no_participants = Utils.findRequiredViewAsType(source, R.id.et_no_participants, "field 'et_no_participants'", EditText.class);
    target.et_vol_date_from = Utils.findRequiredViewAsType(source, R.id.et_vol_date_from, "field 'et_vol_date_from'", EditText.class);
    target.et_vol_date_to = Utils.findRequiredViewAsType(source, R.id.et_vol_date_to, "field 'et_vol_date_to'", EditText.class);
    target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", EditText.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'et_mobile_number'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_additional_info = Utils.findRequiredViewAsType(source, R.id.et_additional_info, "field 'et_additional_info'", EditText.class);
    target.rg_program_name = Utils.findRequiredViewAsType(source, R.id.rg_program_name, "field 'rg_program_name'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onBtnClick'");
    btnSubmitView = view;
    // The debouncing listener ignores a click that follows right after another, which damps double
    // taps on the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same set they were bound, so the activity holds no views after
    // unbind.
    target.et_entity_name = null;
    target.et_area = null;
    target.et_no_participants = null;
    target.et_vol_date_from = null;
    target.et_vol_date_to = null;
    target.et_contact_name = null;
    target.et_mobile_number = null;
    target.et_email = null;
    target.et_additional_info = null;
    target.rg_program_name = null;

    // The button reference is kept only so its listener, which points at the activity, can be
    // removed here.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
