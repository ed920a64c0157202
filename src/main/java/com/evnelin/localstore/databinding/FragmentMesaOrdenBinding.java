/*
 * Binds the fragment_mesa_orden layout: a LinearLayout root holding two Buttons, two
 * TextInputEditText fields, two TextInputLayouts, a RecyclerView and a TextView. Callers either
 * inflate the layout through an inflate overload or pass an existing view to bind; both paths end
 * in the same lookup of eight child ids in fixed order before the private constructor stores them.
 * The fields are final and public, so a binding exposes the same view objects for its whole
 * lifetime.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class FragmentMesaOrdenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAgregar;

  @NonNull
  public final Button buttonRegistrarPedido;

  @NonNull
  public final TextInputEditText editTexEncargado;

  @NonNull
  public final TextInputEditText editTextPersonas;

  @NonNull
  public final TextInputLayout filledTextField;

  @NonNull
  public final TextInputLayout filledTextFieldNumeroPersonas;

  @NonNull
  public final RecyclerView recyclerViewOrden;

  @NonNull
  public final TextView textViewNombreMesa;

  /**
   * Takes views already checked by bind; several parameters share a type (two Buttons, two
   * TextInputEditTexts, two TextInputLayouts), so only the argument order in bind keeps each field
   * tied to its own id, and a swap would still compile.
   */
  private FragmentMesaOrdenBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAgregar, @NonNull Button buttonRegistrarPedido,
      @NonNull TextInputEditText editTexEncargado, @NonNull TextInputEditText editTextPersonas,
      @NonNull TextInputLayout filledTextField,
      @NonNull TextInputLayout filledTextFieldNumeroPersonas,
      @NonNull RecyclerView recyclerViewOrden, @NonNull TextView textViewNombreMesa) {
    this.rootView = rootView;
    this.buttonAgregar = buttonAgregar;
    this.buttonRegistrarPedido = buttonRegistrarPedido;
    this.editTexEncargado = editTexEncargado;
    this.editTextPersonas = editTextPersonas;
    this.filledTextField = filledTextField;
    this.filledTextFieldNumeroPersonas = filledTextFieldNumeroPersonas;
    this.recyclerViewOrden = recyclerViewOrden;
    this.textViewNombreMesa = textViewNombreMesa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesaOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesaOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // left to the explicit addView below, which needs parent non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mesa_orden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesaOrdenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id, so a break leaves id naming the first view found missing;
    // lookups stop there and later ids are not checked.
    missingId: {
      id = R.id.buttonAgregar;
      Button buttonAgregar = rootView.findViewById(id);
      if (buttonAgregar == null) {
        break missingId;
      }

      id = R.id.buttonRegistrarPedido;
      Button buttonRegistrarPedido = rootView.findViewById(id);
      if (buttonRegistrarPedido == null) {
        break missingId;
      }

      id = R.id.editTexEncargado;
      TextInputEditText editTexEncargado = rootView.findViewById(id);
      if (editTexEncargado == null) {
        break missingId;
      }

      id = R.id.editTextPersonas;
      TextInputEditText editTextPersonas = rootView.findViewById(id);
      if (editTextPersonas == null) {
        break missingId;
      }

      id = R.id.filledTextField;
      TextInputLayout filledTextField = rootView.findViewById(id);
      if (filledTextField == null) {
        break missingId;
      }

      id = R.id.filledTextFieldNumeroPersonas;
      TextInputLayout filledTextFieldNumeroPersonas = rootView.findViewById(id);
      if (filledTextFieldNumeroPersonas == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrden;
      RecyclerView recyclerViewOrden = rootView.findViewById(id);
      if (recyclerViewOrden == null) {
        break missingId;
      }

      id = R.id.textViewNombreMesa;
      TextView textViewNombreMesa = rootView.findViewById(id);
      if (textViewNombreMesa == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here even when all ids resolve.
      return new FragmentMesaOrdenBinding((LinearLayout) rootView, buttonAgregar,
          buttonRegistrarPedido, editTexEncargado, editTextPersonas, filledTextField,
          filledTextFieldNumeroPersonas, recyclerViewOrden, textViewNombreMesa);
    }
    // For example, a layout lacking textViewNombreMesa but having the other seven views reaches
    // this line after seven successful lookups, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
