/*
 * Binds the fragment_mesas_pedidos_list layout, whose root is a CardView, plus three TextViews
 * found by id. The card field and the private root are the same object, so getRoot() and card
 * refer to one view. bind resolves the three TextView ids in order and throws naming the first one
 * absent.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentMesasPedidosListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root view itself rather than from an id lookup, so it can never be reported
   * missing.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView textEncargado;

  @NonNull
  public final TextView textMesa;

  @NonNull
  public final TextView textPedido;

  private FragmentMesasPedidosListBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView textEncargado, @NonNull TextView textMesa, @NonNull TextView textPedido) {
    this.rootView = rootView;
    this.card = card;
    this.textEncargado = textEncargado;
    this.textMesa = textMesa;
    this.textPedido = textPedido;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesasPedidosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesasPedidosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; if attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mesas_pedidos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesasPedidosListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked; id is still unassigned here, but every break
      // below follows an assignment.
      CardView card = (CardView) rootView;

      id = R.id.textEncargado;
      TextView textEncargado = rootView.findViewById(id);
      if (textEncargado == null) {
        break missingId;
      }

      id = R.id.textMesa;
      TextView textMesa = rootView.findViewById(id);
      if (textMesa == null) {
        break missingId;
      }

      id = R.id.textPedido;
      TextView textPedido = rootView.findViewById(id);
      if (textPedido == null) {
        break missingId;
      }

      return new FragmentMesasPedidosListBinding((CardView) rootView, card, textEncargado, textMesa,
          textPedido);
    }
    // Reports the id of the first TextView not found, e.g. textMesa when textEncargado exists but
    // textMesa does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
