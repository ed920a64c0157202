/*
 * Binds the fragment_mesas_pedidos_completo layout: a LinearLayout root with three TextViews.
 * inflate creates the tree and bind resolves each id in order, so a binding exists only when all
 * three views are present.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentMesasPedidosCompletoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cantidad;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView itemPrecio;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentMesasPedidosCompletoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cantidad, @NonNull TextView item, @NonNull TextView itemPrecio) {
    this.rootView = rootView;
    this.cantidad = cantidad;
    this.item = item;
    this.itemPrecio = itemPrecio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesasPedidosCompletoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesasPedidosCompletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true leads to parent.addView, so parent must then be non-null; otherwise
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_mesas_pedidos_completo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesasPedidosCompletoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break jumps past the constructor with id naming the
    // missing view.
    missingId: {
      id = R.id.cantidad;
      TextView cantidad = rootView.findViewById(id);
      if (cantidad == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.itemPrecio;
      TextView itemPrecio = rootView.findViewById(id);
      if (itemPrecio == null) {
        break missingId;
      }

      return new FragmentMesasPedidosCompletoBinding((LinearLayout) rootView, cantidad, item,
          itemPrecio);
    }
    // For example, if itemPrecio is absent, id holds R.id.itemPrecio here and its resource name is
    // appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
