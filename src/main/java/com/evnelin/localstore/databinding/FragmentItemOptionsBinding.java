/*
 * Binds the fragment_item_options layout, rooted at a CardView, to the card, an image and a text
 * view. inflate creates the tree and passes its root to bind. bind takes the card from the root
 * and looks up the two children by id, throwing with the first missing id's resource name.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentItemOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root; it is obtained by cast rather than by id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageViewOptions;

  @NonNull
  public final TextView textViewOptions;

  private FragmentItemOptionsBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageViewOptions, @NonNull TextView textViewOptions) {
    this.rootView = rootView;
    this.card = card;
    this.imageViewOptions = imageViewOptions;
    this.textViewOptions = textViewOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind's casts. Attaching is manual.
    View root = inflater.inflate(R.layout.fragment_item_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Cast from the root before any id is assigned. Because there is no lookup here, no break
      // can occur before id is first set, and the cast throws ClassCastException for a
      // non-CardView root.
      CardView card = (CardView) rootView;

      id = R.id.imageViewOptions;
      ImageView imageViewOptions = rootView.findViewById(id);
      if (imageViewOptions == null) {
        break missingId;
      }

      id = R.id.textViewOptions;
      TextView textViewOptions = rootView.findViewById(id);
      if (textViewOptions == null) {
        break missingId;
      }

      // Root and card are one object, so getRoot() and card return the same view.
      return new FragmentItemOptionsBinding((CardView) rootView, card, imageViewOptions,
          textViewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup, either imageViewOptions or textViewOptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
