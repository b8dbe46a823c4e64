/*
 * Binds the row_district_profiles layout to typed fields: an ImageView, three TextViews and a
 * nested LinearLayout, all inside a LinearLayout root. inflate builds the view and passes it to
 * bind. bind resolves the five children by ID in a fixed order and either constructs the instance
 * or throws for the first one it cannot find. Once built, the instance only holds references and
 * does no more lookups.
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

public final class RowDistrictProfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A child LinearLayout separate from the root; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtStatsTitle;

  @NonNull
  public final TextView txtTitle;

  private RowDistrictProfilesBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout statsContainer, @NonNull TextView txtDesc,
      @NonNull TextView txtStatsTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.statsContainer = statsContainer;
    this.txtDesc = txtDesc;
    this.txtStatsTitle = txtStatsTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDistrictProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDistrictProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params match it; attaching waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_district_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDistrictProfilesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Typed as LinearLayout, so a view with this ID of another type fails the assignment with
      // ClassCastException instead of reaching the null check.
      id = R.id.stats_container;
      LinearLayout statsContainer = rootView.findViewById(id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_stats_title;
      TextView txtStatsTitle = rootView.findViewById(id);
      if (txtStatsTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RowDistrictProfilesBinding((LinearLayout) rootView, image, statsContainer, txtDesc,
          txtStatsTitle, txtTitle);
    }
    // If stats_container is absent but image exists, the block breaks after the second lookup and
    // the message names stats_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
