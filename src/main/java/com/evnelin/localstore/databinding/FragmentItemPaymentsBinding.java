/*
 * Binds the fragment_item_payments layout, whose root is a ConstraintLayout, to that root as card
 * and to two text views. inflate builds the tree and hands the root to bind. bind casts the root,
 * then looks up textViewPrice and textViewTime in that order, throwing an exception that names the
 * first one it cannot find.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentItemPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, taken by cast in bind, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTime;

  private FragmentItemPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull TextView textViewPrice,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.card = card;
    this.textViewPrice = textViewPrice;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind casts. Attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_item_payments, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // No id is set before this cast and none is needed, since it cannot fail as a lookup. A
      // non-ConstraintLayout root throws ClassCastException instead.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.textViewPrice;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as card, so both fields refer to one view.
      return new FragmentItemPaymentsBinding((ConstraintLayout) rootView, card, textViewPrice,
          textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when textViewPrice or textViewTime was absent. id holds whichever was checked
    // and not found first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
