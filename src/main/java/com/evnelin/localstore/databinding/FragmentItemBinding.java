/*
 * Binds the fragment_item layout, whose root is a CardView, to two buttons, a text view and the
 * card itself. inflate creates the tree and hands it to bind. bind finds buttonDelete, buttonEdit
 * and textViewCategory by id, takes the card from the root without a lookup, and throws naming the
 * first missing id.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonEdit;

  /**
   * The same object as the root view. It is taken by cast, not found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textViewCategory;

  private FragmentItemBinding(@NonNull CardView rootView, @NonNull Button buttonDelete,
      @NonNull Button buttonEdit, @NonNull CardView cardView,
      @NonNull TextView textViewCategory) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.cardView = cardView;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view so bind can cast it.
    View root = inflater.inflate(R.layout.fragment_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.buttonDelete;
      Button buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      Button buttonEdit = rootView.findViewById(id);
      if (buttonEdit == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing. No break follows it, so the id left
      // over from buttonEdit is never reported for the card. The cast throws ClassCastException if
      // the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.textViewCategory;
      TextView textViewCategory = rootView.findViewById(id);
      if (textViewCategory == null) {
        break missingId;
      }

      // Root and cardView are passed as the same object, so getRoot() and cardView return one
      // view.
      return new FragmentItemBinding((CardView) rootView, buttonDelete, buttonEdit, cardView,
          textViewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only lookups that returned null, never the card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
