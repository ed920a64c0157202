/*
 * Binds the product_list layout, whose CardView root holds two Buttons, a CircleImageView and
 * three TextViews. Both inflate overloads end in bind, which checks the six child ids in a fixed
 * order and stops at the first absent one with a NullPointerException naming it. The card field is
 * not a lookup: bind assigns it the root itself, so card and getRoot() refer to the same CardView.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView imagenViewProduct;

  @NonNull
  public final TextView textViewCategoria;

  @NonNull
  public final TextView textViewProduct;

  @NonNull
  public final TextView textViewStatus;

  private ProductListBinding(@NonNull CardView rootView, @NonNull Button buttonDelete,
      @NonNull Button buttonEdit, @NonNull CardView card,
      @NonNull CircleImageView imagenViewProduct, @NonNull TextView textViewCategoria,
      @NonNull TextView textViewProduct, @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.card = card;
    this.imagenViewProduct = imagenViewProduct;
    this.textViewCategoria = textViewCategoria;
    this.textViewProduct = textViewProduct;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached by the inflater; the add
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Both buttons are checked before anything else; if several ids are absent, only the first
      // in this order is reported.
      Button buttonDelete = rootView.findViewById(R.id.buttonDelete);
      if (buttonDelete == null) {
        id = R.id.buttonDelete;
        break missingId;
      }
      Button buttonEdit = rootView.findViewById(R.id.buttonEdit);
      if (buttonEdit == null) {
        id = R.id.buttonEdit;
        break missingId;
      }
      // From here on, id is set before each lookup rather than in the null branch; both styles
      // leave id naming the failed lookup at the break. For example, with both buttons found and
      // textViewCategoria absent, id is R.id.textViewCategoria when the block exits, and the
      // message names that resource.
      CardView card = (CardView) rootView;
      id = R.id.imagenViewProduct;
      CircleImageView imagenViewProduct = rootView.findViewById(R.id.imagenViewProduct);
      if (imagenViewProduct == null) {
        break missingId;
      }
      id = R.id.textViewCategoria;
      TextView textViewCategoria = rootView.findViewById(R.id.textViewCategoria);
      if (textViewCategoria == null) {
        break missingId;
      }
      id = R.id.textViewProduct;
      TextView textViewProduct = rootView.findViewById(R.id.textViewProduct);
      if (textViewProduct == null) {
        break missingId;
      }
      id = R.id.textViewStatus;
      TextView textViewStatus = rootView.findViewById(R.id.textViewStatus);
      if (textViewStatus == null) {
        break missingId;
      }
      // The root is cast here and again for card; both casts yield the one CardView, and either
      // fails with a ClassCastException if the layout's root is another type.
      return new ProductListBinding((CardView) rootView, buttonDelete, buttonEdit, card,
          imagenViewProduct, textViewCategoria, textViewProduct, textViewStatus);
    }
    // getResourceName converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
