/*
 * Binds the fragment_modal_pedido_mesa layout: a LinearLayout root holding four Buttons, a
 * RecyclerView and four TextViews. A caller either inflates the layout through inflate or wraps an
 * existing view with bind; either way bind resolves all nine ids in a fixed order and the private
 * constructor stores them in final public fields. Any missing id stops the lookup and raises a
 * NullPointerException that names it, so a caller never receives a binding with some views
 * unresolved.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentModalPedidoMesaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancelar;

  @NonNull
  public final Button buttonEntregarPedido;

  @NonNull
  public final Button buttonMesa;

  @NonNull
  public final Button buttonModificarOrden;

  @NonNull
  public final RecyclerView recyclerViewPedidos;

  @NonNull
  public final TextView textViewEncargado;

  @NonNull
  public final TextView textViewPersonas;

  @NonNull
  public final TextView textViewTituloMesa;

  @NonNull
  public final TextView textViewTotal;

  /**
   * The four Button and four TextView parameters share types, so only their positions in the call
   * from bind keep each field matched to its own id; reordering either list compiles but swaps
   * views.
   */
  private FragmentModalPedidoMesaBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancelar, @NonNull Button buttonEntregarPedido,
      @NonNull Button buttonMesa, @NonNull Button buttonModificarOrden,
      @NonNull RecyclerView recyclerViewPedidos, @NonNull TextView textViewEncargado,
      @NonNull TextView textViewPersonas, @NonNull TextView textViewTituloMesa,
      @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.buttonCancelar = buttonCancelar;
    this.buttonEntregarPedido = buttonEntregarPedido;
    this.buttonMesa = buttonMesa;
    this.buttonModificarOrden = buttonModificarOrden;
    this.recyclerViewPedidos = recyclerViewPedidos;
    this.textViewEncargado = textViewEncargado;
    this.textViewPersonas = textViewPersonas;
    this.textViewTituloMesa = textViewTituloMesa;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalPedidoMesaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalPedidoMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; the parent only informs layout params, and the
    // explicit addView below does the attaching, needing a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_modal_pedido_mesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalPedidoMesaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; e.g. if buttonMesa is missing, buttonCancelar and
    // buttonEntregarPedido are found, id is set to R.id.buttonMesa, the break fires and the
    // remaining six ids are never searched.
    missingId: {
      id = R.id.buttonCancelar;
      Button buttonCancelar = rootView.findViewById(id);
      if (buttonCancelar == null) {
        break missingId;
      }

      id = R.id.buttonEntregarPedido;
      Button buttonEntregarPedido = rootView.findViewById(id);
      if (buttonEntregarPedido == null) {
        break missingId;
      }

      id = R.id.buttonMesa;
      Button buttonMesa = rootView.findViewById(id);
      if (buttonMesa == null) {
        break missingId;
      }

      id = R.id.buttonModificarOrden;
      Button buttonModificarOrden = rootView.findViewById(id);
      if (buttonModificarOrden == null) {
        break missingId;
      }

      id = R.id.recyclerViewPedidos;
      RecyclerView recyclerViewPedidos = rootView.findViewById(id);
      if (recyclerViewPedidos == null) {
        break missingId;
      }

      id = R.id.textViewEncargado;
      TextView textViewEncargado = rootView.findViewById(id);
      if (textViewEncargado == null) {
        break missingId;
      }

      id = R.id.textViewPersonas;
      TextView textViewPersonas = rootView.findViewById(id);
      if (textViewPersonas == null) {
        break missingId;
      }

      id = R.id.textViewTituloMesa;
      TextView textViewTituloMesa = rootView.findViewById(id);
      if (textViewTituloMesa == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = rootView.findViewById(id);
      if (textViewTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-id message.
      return new FragmentModalPedidoMesaBinding((LinearLayout) rootView, buttonCancelar,
          buttonEntregarPedido, buttonMesa, buttonModificarOrden, recyclerViewPedidos,
          textViewEncargado, textViewPersonas, textViewTituloMesa, textViewTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
