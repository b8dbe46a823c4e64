/*
 * Inflates the fragment_on_board3 layout and binds its single TextView with ID iv_next to a public
 * field, alongside the LinearLayout root. With only one view to check, bind tests it directly and
 * throws at once instead of using a labeled block.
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

public final class FragmentOnBoard3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivNext;

  private FragmentOnBoard3Binding(@NonNull LinearLayout rootView, @NonNull TextView ivNext) {
    this.rootView = rootView;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_board3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoard3Binding bind(@NonNull View rootView) {
    int id = R.id.iv_next;
    TextView ivNext = rootView.findViewById(id);
    if (ivNext == null) {
      // The message carries the full resource name of iv_next, so the failure points at the layout
      // entry that is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentOnBoard3Binding((LinearLayout) rootView, ivNext);
  }
}
