/*
 * Binds the activity_volunteer_intro layout, a LinearLayout root with a submit button and three
 * text views, to typed fields. Both inflate overloads end in bind, which finds the views in a
 * fixed order and throws, naming the first missing ID. An instance therefore exists only when the
 * layout holds all four views.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class ActivityVolunteerIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as TextView despite the et prefix; an EditText with this ID also fits, because
   * EditText extends TextView.
   */
  @NonNull
  public final TextView etSubTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private ActivityVolunteerIntroBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView etSubTitle, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etSubTitle = etSubTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; with attachToParent true it is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_volunteer_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerIntroBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    // Leaving this block early skips the return, so control reaches the throw below with id set to
    // the view that was not found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_sub_title;
      TextView etSubTitle = rootView.findViewById(id);
      if (etSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityVolunteerIntroBinding((LinearLayout) rootView, btnSubmit, etSubTitle,
          txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
