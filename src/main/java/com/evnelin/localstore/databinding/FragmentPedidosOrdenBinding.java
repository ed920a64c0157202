/*
 * Binds the fragment_pedidos_orden layout, a LinearLayout holding an image view and two text
 * views, and exposes them through final fields. inflate builds the view tree and hands it to bind,
 * which checks the three child ids in order and stops at the first one not found. The card field
 * is not looked up by id: it is the root itself, so card and getRoot() return the same object.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentPedidosOrdenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView imagenViewProduct;

  @NonNull
  public final TextView textViewPrecio;

  @NonNull
  public final TextView textViewProducto;

  private FragmentPedidosOrdenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull ImageView imagenViewProduct, @NonNull TextView textViewPrecio,
      @NonNull TextView textViewProducto) {
    this.rootView = rootView;
    this.card = card;
    this.imagenViewProduct = imagenViewProduct;
    this.textViewPrecio = textViewPrecio;
    this.textViewProducto = textViewProducto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidosOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidosOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for its layout params but never attached by the
    // inflater; attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pedidos_orden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidosOrdenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      LinearLayout card = (LinearLayout) rootView;
      // Here id is set before each lookup instead of inside the null branch; either way, when the
      // break runs, id names the lookup that just failed. For example, if imagenViewProduct is
      // found but textViewPrecio is not, id is R.id.textViewPrecio and the exception names that
      // resource.
      id = R.id.imagenViewProduct;
      ImageView imagenViewProduct = rootView.findViewById(R.id.imagenViewProduct);
      if (imagenViewProduct == null) {
        break missingId;
      }
      id = R.id.textViewPrecio;
      TextView textViewPrecio = rootView.findViewById(R.id.textViewPrecio);
      if (textViewPrecio == null) {
        break missingId;
      }
      id = R.id.textViewProducto;
      TextView textViewProducto = rootView.findViewById(R.id.textViewProducto);
      if (textViewProducto == null) {
        break missingId;
      }
      return new FragmentPedidosOrdenBinding((LinearLayout) rootView, card, imagenViewProduct,
          textViewPrecio, textViewProducto);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
