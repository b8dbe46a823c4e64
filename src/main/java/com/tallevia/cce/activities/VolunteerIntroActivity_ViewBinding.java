/*
 * Binds VolunteerIntroActivity's three text views from the layout into its fields and clears them
 * again on unbind. No click handler is bound here, since the activity wires its submit button
 * itself in onCreate.
 */
package com.tallevia.cce.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.cce.R;

public class VolunteerIntroActivity_ViewBinding implements Unbinder {
  private VolunteerIntroActivity target;

  public VolunteerIntroActivity_ViewBinding(VolunteerIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerIntroActivity_ViewBinding(VolunteerIntroActivity target, View source) {
    this.target = target;

    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    target.et_sub_title = Utils.findRequiredViewAsType(source, R.id.et_sub_title, "field 'et_sub_title'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    VolunteerIntroActivity target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_description = null;
    target.et_sub_title = null;
    target.txt_title = null;
  }
}
