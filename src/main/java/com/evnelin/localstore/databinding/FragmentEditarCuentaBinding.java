/*
 * Binds the fragment_editar_cuenta layout: a LinearLayout root holding two Buttons, two
 * TextInputLayout containers, one AutoCompleteTextView and three TextInputEditText fields. Both
 * inflate overloads end in bind, which finds the eight children in field order. If one is absent,
 * bind throws a NullPointerException with the resource name of the first missing id; only a full
 * set reaches the private constructor. The fields are final, so an instance keeps pointing at the
 * views it was built with.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class FragmentEditarCuentaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonCrearCuenta and buttonEliminar are two separate Button lookups, and both ids must exist
   * in this layout.
   */
  @NonNull
  public final Button buttonCrearCuenta;

  @NonNull
  public final Button buttonEliminar;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final AutoCompleteTextView spinnerTemporadas;

  @NonNull
  public final TextInputEditText textFieldEmail;

  @NonNull
  public final TextInputLayout textFieldTemporada;

  @NonNull
  public final TextInputEditText textfieldNombre;

  @NonNull
  public final TextInputEditText textfieldPass;

  /**
   * Parameter order matches the field order and the lookup order in bind; all arguments are
   * non-null by then.
   */
  private FragmentEditarCuentaBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCrearCuenta, @NonNull Button buttonEliminar,
      @NonNull TextInputLayout outlinedTextField,
      @NonNull AutoCompleteTextView spinnerTemporadas, @NonNull TextInputEditText textFieldEmail,
      @NonNull TextInputLayout textFieldTemporada, @NonNull TextInputEditText textfieldNombre,
      @NonNull TextInputEditText textfieldPass) {
    this.rootView = rootView;
    this.buttonCrearCuenta = buttonCrearCuenta;
    this.buttonEliminar = buttonEliminar;
    this.outlinedTextField = outlinedTextField;
    this.spinnerTemporadas = spinnerTemporadas;
    this.textFieldEmail = textFieldEmail;
    this.textFieldTemporada = textFieldTemporada;
    this.textfieldNombre = textfieldNombre;
    this.textfieldPass = textfieldPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditarCuentaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditarCuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is left to the addView call so it
    // happens once, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_editar_cuenta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditarCuentaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCrearCuenta;
      Button buttonCrearCuenta = rootView.findViewById(id);
      if (buttonCrearCuenta == null) {
        break missingId;
      }

      id = R.id.buttonEliminar;
      // Example: if buttonEliminar is missing, only buttonCrearCuenta has been found, id holds
      // R.id.buttonEliminar and the message ends with its resource name.
      Button buttonEliminar = rootView.findViewById(id);
      if (buttonEliminar == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.spinnerTemporadas;
      AutoCompleteTextView spinnerTemporadas = rootView.findViewById(id);
      if (spinnerTemporadas == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextInputEditText textFieldEmail = rootView.findViewById(id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textFieldTemporada;
      // Bound as a TextInputLayout, so a view of another class with this id throws
      // ClassCastException at this assignment rather than reaching the null check.
      TextInputLayout textFieldTemporada = rootView.findViewById(id);
      if (textFieldTemporada == null) {
        break missingId;
      }

      id = R.id.textfieldNombre;
      TextInputEditText textfieldNombre = rootView.findViewById(id);
      if (textfieldNombre == null) {
        break missingId;
      }

      id = R.id.textfieldPass;
      TextInputEditText textfieldPass = rootView.findViewById(id);
      if (textfieldPass == null) {
        break missingId;
      }

      // The root cast is checked after the children, so a wrong root type fails only here.
      return new FragmentEditarCuentaBinding((LinearLayout) rootView, buttonCrearCuenta,
          buttonEliminar, outlinedTextField, spinnerTemporadas, textFieldEmail, textFieldTemporada,
          textfieldNombre, textfieldPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
