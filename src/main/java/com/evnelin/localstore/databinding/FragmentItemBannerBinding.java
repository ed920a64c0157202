/*
 * Binds the fragment_item_banner layout, with a ConstraintLayout root, to its button and image.
 * inflate builds the tree and passes the root to bind. bind looks up buttonSel and then
 * imageViewBanner, and either builds the binding or throws naming the first absent id.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSel;

  @NonNull
  public final ImageView imageViewBanner;

  private FragmentItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSel,
      @NonNull ImageView imageViewBanner) {
    this.rootView = rootView;
    this.buttonSel = buttonSel;
    this.imageViewBanner = imageViewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs. Attaching is manual.
    View root = inflater.inflate(R.layout.fragment_item_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // buttonSel is checked first, so if both views are missing it is the one named.
      id = R.id.buttonSel;
      Button buttonSel = rootView.findViewById(id);
      if (buttonSel == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = rootView.findViewById(id);
      if (imageViewBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentItemBannerBinding((ConstraintLayout) rootView, buttonSel, imageViewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a null lookup, with id still holding that lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
