/*
 * Binds the row_past_collectors layout to typed public fields: a LinearLayout root with an
 * ImageView and three TextViews. inflate creates the view and calls bind. bind checks the four
 * children by ID in a fixed order and either builds the instance or throws, naming the first
 * missing ID. Its fields and IDs match RowPastPositionsBinding; only the inflated layout differs.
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

public final class RowPastCollectorsBinding implements ViewBinding {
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
   * Private; bind passes it only non-null views.
   */
  private RowPastCollectorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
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
  public static RowPastCollectorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastCollectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; a true attachToParent adds the root through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_past_collectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastCollectorsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A view lacking iv_logo fails at this first lookup, and none of the three TextViews is
      // searched.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RowPastCollectorsBinding((LinearLayout) rootView, ivLogo, txtDate, txtDesignation,
          txtOrganization);
    }
    // getResourceName expands the ID into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
