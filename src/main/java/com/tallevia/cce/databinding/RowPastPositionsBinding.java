/*
 * Binds the row_past_positions layout to typed public fields: a LinearLayout root with an
 * ImageView and three TextViews. Both inflate overloads end in bind, which resolves iv_logo,
 * txt_date, txt_designation and txt_organization in that order and throws for the first absent
 * one. bind checks only these IDs and the root type, not which layout the view came from, so it
 * accepts any LinearLayout holding the four IDs.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class RowPastPositionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtOrganization;

  /**
   * Private; only bind constructs instances, and only with non-null views.
   */
  private RowPastPositionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView txtDate, @NonNull TextView txtDesignation,
      @NonNull TextView txtOrganization) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.txtDate = txtDate;
    this.txtDesignation = txtDesignation;
    this.txtOrganization = txtOrganization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPastPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is done separately by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_past_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastPositionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = rootView.findViewById(id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_organization;
      TextView txtOrganization = rootView.findViewById(id);
      if (txtOrganization == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; throws ClassCastException if rootView is not
      // a LinearLayout.
      return new RowPastPositionsBinding((LinearLayout) rootView, ivLogo, txtDate, txtDesignation,
          txtOrganization);
    }
    // With txt_date present but txt_designation missing, the block breaks at the third lookup and
    // the message carries txt_designation's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
