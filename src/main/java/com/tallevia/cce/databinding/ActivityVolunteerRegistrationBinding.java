/*
 * Binds the activity_volunteer_registration form, a ScrollView holding a submit button, nine text
 * inputs, five radio buttons and a radio group, to typed fields. Callers get an instance from
 * either inflate overload or from bind on an existing tree; every path runs through bind. bind
 * looks up all sixteen views in declaration order and builds the binding only when each is
 * present, otherwise throwing with the first missing view's resource name. The five radio buttons
 * are bound separately from rgProgramName, so code can read either the group or each button.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityVolunteerRegistrationBinding implements ViewBinding {
  /**
   * Root of the form; the cast in bind requires it to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAdditionalInfo;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEntityName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etNoParticipants;

  @NonNull
  public final EditText etVolDateFrom;

  @NonNull
  public final EditText etVolDateTo;

  /**
   * rb1 to rb5 map to R.id.rb_1 to rb_5; each is looked up on its own, so all five must be present
   * in the layout, whatever their visibility, for bind to succeed.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgProgramName;

  /**
   * Called only from bind, with views already checked non-null; the argument order matches the
   * field order.
   */
  private ActivityVolunteerRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAdditionalInfo, @NonNull EditText etArea,
      @NonNull EditText etContactName, @NonNull EditText etEmail, @NonNull EditText etEntityName,
      @NonNull EditText etMobileNumber, @NonNull EditText etNoParticipants,
      @NonNull EditText etVolDateFrom, @NonNull EditText etVolDateTo, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioGroup rgProgramName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAdditionalInfo = etAdditionalInfo;
    this.etArea = etArea;
    this.etContactName = etContactName;
    this.etEmail = etEmail;
    this.etEntityName = etEntityName;
    this.etMobileNumber = etMobileNumber;
    this.etNoParticipants = etNoParticipants;
    this.etVolDateFrom = etVolDateFrom;
    this.etVolDateTo = etVolDateTo;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgProgramName = rgProgramName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the ScrollView root; a true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_volunteer_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // Sixteen checks run in a row, and the first null exits, so later views are never looked up
    // and a form missing several views reports only the earliest in this order.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_additional_info;
      EditText etAdditionalInfo = rootView.findViewById(id);
      if (etAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      // For example, with et_email and rb_3 both absent, the block is left here and the message
      // names et_email.
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_entity_name;
      EditText etEntityName = rootView.findViewById(id);
      if (etEntityName == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_no_participants;
      EditText etNoParticipants = rootView.findViewById(id);
      if (etNoParticipants == null) {
        break missingId;
      }

      id = R.id.et_vol_date_from;
      EditText etVolDateFrom = rootView.findViewById(id);
      if (etVolDateFrom == null) {
        break missingId;
      }

      id = R.id.et_vol_date_to;
      EditText etVolDateTo = rootView.findViewById(id);
      if (etVolDateTo == null) {
        break missingId;
      }

      // The radio buttons are checked before their group, so a layout missing both rb_1 and
      // rg_program_name reports rb_1.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rg_program_name;
      RadioGroup rgProgramName = rootView.findViewById(id);
      if (rgProgramName == null) {
        break missingId;
      }

      // All sixteen views are non-null at this point; only the cast of the root can still fail.
      return new ActivityVolunteerRegistrationBinding((ScrollView) rootView, btnSubmit,
          etAdditionalInfo, etArea, etContactName, etEmail, etEntityName, etMobileNumber,
          etNoParticipants, etVolDateFrom, etVolDateTo, rb1, rb2, rb3, rb4, rb5, rgProgramName);
    }
    // id holds the last value assigned before the break, which is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
