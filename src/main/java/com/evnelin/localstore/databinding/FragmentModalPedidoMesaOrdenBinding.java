/*
 * Binds the fragment_modal_pedido_mesa_orden layout: a LinearLayout root with one TextView and one
 * RecyclerView. inflate builds the tree and passes it to bind, which finds both ids in order and
 * throws naming the first one absent.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentModalPedidoMesaOrdenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mesa;

  @NonNull
  public final RecyclerView recyclerViewPedidos;

  private FragmentModalPedidoMesaOrdenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mesa, @NonNull RecyclerView recyclerViewPedidos) {
    this.rootView = rootView;
    this.mesa = mesa;
    this.recyclerViewPedidos = recyclerViewPedidos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalPedidoMesaOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalPedidoMesaOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout params; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_modal_pedido_mesa_orden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalPedidoMesaOrdenBinding bind(@NonNull View rootView) {
    int id;
    // If mesa is missing the break fires before recyclerViewPedidos is searched, so only one
    // missing id is reported per call.
    missingId: {
      id = R.id.mesa;
      TextView mesa = rootView.findViewById(id);
      if (mesa == null) {
        break missingId;
      }

      id = R.id.recyclerViewPedidos;
      RecyclerView recyclerViewPedidos = rootView.findViewById(id);
      if (recyclerViewPedidos == null) {
        break missingId;
      }

      return new FragmentModalPedidoMesaOrdenBinding((LinearLayout) rootView, mesa,
          recyclerViewPedidos);
    }
    // getResourceName maps the integer id back to its resource name; it throws
    // Resources.NotFoundException if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
