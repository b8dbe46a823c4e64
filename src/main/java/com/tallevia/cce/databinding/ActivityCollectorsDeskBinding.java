/*
 * Gives typed, non-null access to the eighteen child views of the collectors desk layout, whose
 * root is a FrameLayout. The flow runs inflate to bind to the private constructor: inflate builds
 * the view tree, bind finds each child by id inside it, and the constructor stores the results in
 * final public fields. A missing view stops bind at once with a NullPointerException that carries
 * the resource name of that view, so no half-filled binding is ever returned. Callers read the
 * fields directly and use getRoot to place the whole tree, for example as an activity's content
 * view.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public final class ActivityCollectorsDeskBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout; only bind supplies it, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only the
   * View API.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FloatingActionButton fabDairy;

  @NonNull
  public final FrameLayout flLeadBanners;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llJointCollectors;

  @NonNull
  public final LinearLayout llJointCollectorsSection;

  @NonNull
  public final LinearLayout llPastCollectors;

  @NonNull
  public final LinearLayout llPastPositions;

  /**
   * Declared with the app's own RecyclerViewEmptySupport type, so the element with this id must be
   * that class; otherwise the assignment in bind fails with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final RecyclerViewEmptySupport rvLeadBanners;

  @NonNull
  public final TextView txtCalender;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPages;

  @NonNull
  public final TextView txtPastCollectors;

  /**
   * Takes the root and all eighteen views in the same order bind finds them; it does no checking
   * of its own and relies on bind for the non-null guarantee.
   */
  private ActivityCollectorsDeskBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FloatingActionButton fabDairy, @NonNull FrameLayout flLeadBanners,
      @NonNull ImageView imageView, @NonNull ImageView ivFb, @NonNull ImageView ivTwitter,
      @NonNull LinearLayout llJointCollectors, @NonNull LinearLayout llJointCollectorsSection,
      @NonNull LinearLayout llPastCollectors, @NonNull LinearLayout llPastPositions,
      @NonNull RecyclerViewEmptySupport rvLeadBanners, @NonNull TextView txtCalender,
      @NonNull TextView txtCity, @NonNull TextView txtDesc, @NonNull TextView txtDesignation,
      @NonNull TextView txtName, @NonNull TextView txtPages, @NonNull TextView txtPastCollectors) {
    this.rootView = rootView;
    this.divider = divider;
    this.fabDairy = fabDairy;
    this.flLeadBanners = flLeadBanners;
    this.imageView = imageView;
    this.ivFb = ivFb;
    this.ivTwitter = ivTwitter;
    this.llJointCollectors = llJointCollectors;
    this.llJointCollectorsSection = llJointCollectorsSection;
    this.llPastCollectors = llPastCollectors;
    this.llPastPositions = llPastPositions;
    this.rvLeadBanners = rvLeadBanners;
    this.txtCalender = txtCalender;
    this.txtCity = txtCity;
    this.txtDesc = txtDesc;
    this.txtDesignation = txtDesignation;
    this.txtName = txtName;
    this.txtPages = txtPages;
    this.txtPastCollectors = txtPastCollectors;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectorsDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectorsDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, when given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_collectors_desk, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectorsDeskBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failure path after it can still read which id was
    // being looked up.
    int id;
    // Views are checked in field order and the first null ends the block; if fab_dairy and
    // txt_pages were both absent, only fab_dairy would be reported, and the remaining lookups
    // would not run.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fab_dairy;
      FloatingActionButton fabDairy = rootView.findViewById(id);
      if (fabDairy == null) {
        break missingId;
      }

      id = R.id.fl_lead_banners;
      FrameLayout flLeadBanners = rootView.findViewById(id);
      if (flLeadBanners == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = rootView.findViewById(id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ll_joint_collectors;
      LinearLayout llJointCollectors = rootView.findViewById(id);
      if (llJointCollectors == null) {
        break missingId;
      }

      id = R.id.ll_joint_collectors_section;
      LinearLayout llJointCollectorsSection = rootView.findViewById(id);
      if (llJointCollectorsSection == null) {
        break missingId;
      }

      id = R.id.ll_past_collectors;
      LinearLayout llPastCollectors = rootView.findViewById(id);
      if (llPastCollectors == null) {
        break missingId;
      }

      id = R.id.ll_past_positions;
      LinearLayout llPastPositions = rootView.findViewById(id);
      if (llPastPositions == null) {
        break missingId;
      }

      id = R.id.rv_lead_banners;
      RecyclerViewEmptySupport rvLeadBanners = rootView.findViewById(id);
      if (rvLeadBanners == null) {
        break missingId;
      }

      id = R.id.txt_calender;
      TextView txtCalender = rootView.findViewById(id);
      if (txtCalender == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = rootView.findViewById(id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pages;
      TextView txtPages = rootView.findViewById(id);
      if (txtPages == null) {
        break missingId;
      }

      id = R.id.txt_past_collectors;
      TextView txtPastCollectors = rootView.findViewById(id);
      if (txtPastCollectors == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast fails with ClassCastException
      // if rootView is not a FrameLayout.
      return new ActivityCollectorsDeskBinding((FrameLayout) rootView, divider, fabDairy,
          flLeadBanners, imageView, ivFb, ivTwitter, llJointCollectors, llJointCollectorsSection,
          llPastCollectors, llPastPositions, rvLeadBanners, txtCalender, txtCity, txtDesc,
          txtDesignation, txtName, txtPages, txtPastCollectors);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its full resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
