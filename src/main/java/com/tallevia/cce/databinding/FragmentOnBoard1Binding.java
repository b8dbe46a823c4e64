/*
 * Inflates the fragment_on_board1 layout and exposes its two TextViews, found by the IDs iv_next
 * and iv_skip, as public fields next to the LinearLayout root. inflate produces the tree and bind
 * resolves the views, throwing rather than returning an instance with a missing view.
 */
package com.tallevia.cce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallevia.cce.R;

public final class FragmentOnBoard1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivSkip;

  private FragmentOnBoard1Binding(@NonNull LinearLayout rootView, @NonNull TextView ivNext,
      @NonNull TextView ivSkip) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivSkip = ivSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; adding to the
    // parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_board1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoard1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // If iv_next is missing, the block ends before iv_skip is looked up, so id still holds iv_next
    // for the error.
    missingId: {
      id = R.id.iv_next;
      TextView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      TextView ivSkip = rootView.findViewById(id);
      if (ivSkip == null) {
        break missingId;
      }

      return new FragmentOnBoard1Binding((LinearLayout) rootView, ivNext, ivSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
