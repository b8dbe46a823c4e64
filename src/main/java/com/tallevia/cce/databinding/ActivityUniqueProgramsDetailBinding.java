/*
 * Binds the activity_unique_programs_detail layout, rooted in a NestedScrollView, to seven child
 * views: two LinearLayout containers, an empty-state TextView, a ProgressBar, two
 * RecyclerViewEmptySupport lists and a title TextView. bind looks each child up under the root and
 * either returns a fully populated binding or throws with the first missing id's name. The inflate
 * overloads create the tree and delegate to bind.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;
import com.tallevia.cce.widgets.RecyclerViewEmptySupport;

public final class ActivityUniqueProgramsDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llGalleryContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rvGallery and rvLeadBanners share a type, so only their distinct ids in bind and their
   * positions in the constructor call keep them apart.
   */
  @NonNull
  public final RecyclerViewEmptySupport rvGallery;

  @NonNull
  public final RecyclerViewEmptySupport rvLeadBanners;

  @NonNull
  public final TextView txtTitle;

  private ActivityUniqueProgramsDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView emptyView,
      @NonNull LinearLayout llGalleryContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerViewEmptySupport rvGallery,
      @NonNull RecyclerViewEmptySupport rvLeadBanners, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.emptyView = emptyView;
    this.llGalleryContainer = llGalleryContainer;
    this.progressBar = progressBar;
    this.rvGallery = rvGallery;
    this.rvLeadBanners = rvLeadBanners;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniqueProgramsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniqueProgramsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; if attachToParent is true, parent
    // must be non-null because the next lines call addView on it.
    View root = inflater.inflate(R.layout.activity_unique_programs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniqueProgramsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so ll_gallery_container and rv_gallery are found
      // wherever they sit, even when nested inside content_container.
      id = R.id.ll_gallery_container;
      LinearLayout llGalleryContainer = rootView.findViewById(id);
      if (llGalleryContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerViewEmptySupport rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rv_lead_banners;
      RecyclerViewEmptySupport rvLeadBanners = rootView.findViewById(id);
      if (rvLeadBanners == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast expects the layout's root
      // to be a NestedScrollView.
      return new ActivityUniqueProgramsDetailBinding((NestedScrollView) rootView, contentContainer,
          emptyView, llGalleryContainer, progressBar, rvGallery, rvLeadBanners, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
