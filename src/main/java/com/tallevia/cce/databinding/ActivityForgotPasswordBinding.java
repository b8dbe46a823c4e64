/*
 * Creates a typed holder for four required views inside a layout whose root is a LinearLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each ID
 * in turn and builds an instance only when all four are found, so no public field is ever null. If
 * any ID is absent, bind throws a NullPointerException that names it.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final LinearLayout llOtp;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdate, @NonNull EditText etMobile, @NonNull EditText etNewPwd,
      @NonNull LinearLayout llOtp) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etMobile = etMobile;
    this.etNewPwd = etNewPwd;
    this.llOtp = llOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and the caller must add it to a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, and bind needs
    // that root. A given parent still supplies layout params. Calling with attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the ID being looked up when a break happens is
    // still set for the error message.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = rootView.findViewById(id);
      if (llOtp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another class throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnUpdate, etMobile,
          etNewPwd, llOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
