/*
 * Binds the fragment_mesas_pedidos layout: a LinearLayout root with three Buttons and two
 * TextViews. Both inflate overloads create the view tree and pass it to bind, which resolves the
 * five ids in a fixed order and either returns a fully populated binding or throws naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentMesasPedidosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAgregar;

  @NonNull
  public final Button buttonEliminar;

  @NonNull
  public final Button buttonQuitar;

  @NonNull
  public final TextView cantidad;

  @NonNull
  public final TextView item;

  /**
   * Three parameters share the Button type and two share TextView, so the argument order in bind
   * is what keeps each field tied to its own id.
   */
  private FragmentMesasPedidosBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAgregar, @NonNull Button buttonEliminar, @NonNull Button buttonQuitar,
      @NonNull TextView cantidad, @NonNull TextView item) {
    this.rootView = rootView;
    this.buttonAgregar = buttonAgregar;
    this.buttonEliminar = buttonEliminar;
    this.buttonQuitar = buttonQuitar;
    this.cantidad = cantidad;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesasPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesasPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true calls addView on it, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mesas_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesasPedidosBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and falls through to the error lines; e.g.
    // if buttonQuitar is absent, the two earlier lookups succeed, id is left as R.id.buttonQuitar,
    // and cantidad and item are never searched.
    missingId: {
      id = R.id.buttonAgregar;
      Button buttonAgregar = rootView.findViewById(id);
      if (buttonAgregar == null) {
        break missingId;
      }

      id = R.id.buttonEliminar;
      Button buttonEliminar = rootView.findViewById(id);
      if (buttonEliminar == null) {
        break missingId;
      }

      id = R.id.buttonQuitar;
      Button buttonQuitar = rootView.findViewById(id);
      if (buttonQuitar == null) {
        break missingId;
      }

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

      // The cast to LinearLayout throws ClassCastException if the layout root is another type,
      // even after all five lookups succeed.
      return new FragmentMesasPedidosBinding((LinearLayout) rootView, buttonAgregar, buttonEliminar,
          buttonQuitar, cantidad, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
