/*
 * Inflates the fragment_on_board2 layout and binds the TextViews with IDs iv_next and iv_skip to
 * public fields, keeping the LinearLayout root for getRoot. bind performs the lookups in that
 * order and throws on the first absent ID, so a constructed instance never holds a null view.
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

public final class FragmentOnBoard2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivSkip;

  private FragmentOnBoard2Binding(@NonNull LinearLayout rootView, @NonNull TextView ivNext,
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
  public static FragmentOnBoard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root passed to bind; a
    // true attachToParent therefore requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_on_board2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoard2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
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

      // The cast succeeds only when the view given to bind is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentOnBoard2Binding((LinearLayout) rootView, ivNext, ivSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
