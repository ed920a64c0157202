/*
 * Inflates the fragment_pedidos_mesa layout and finds its one RecyclerView, keeping the root
 * LinearLayout and that list in final fields. Both inflate overloads end in bind, which does the
 * lookup and throws a NullPointerException naming the resource if the list is not in the tree.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentPedidosMesaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOrdenes;

  private FragmentPedidosMesaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewOrdenes) {
    this.rootView = rootView;
    this.recyclerViewOrdenes = recyclerViewOrdenes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidosMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidosMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params for the root, while attachToParent false
    // keeps the inflater from adding it; the add happens below only when asked. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pedidos_mesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidosMesaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      RecyclerView recyclerViewOrdenes = rootView.findViewById(R.id.recyclerViewOrdenes);
      if (recyclerViewOrdenes == null) {
        id = R.id.recyclerViewOrdenes;
        break missingId;
      }
      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentPedidosMesaBinding((LinearLayout) rootView, recyclerViewOrdenes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
