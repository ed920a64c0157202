/*
 * Binds the fragment_crear_cuenta layout: a LinearLayout root holding one Button, two
 * TextInputLayout containers, one AutoCompleteTextView and three TextInputEditText fields. Callers
 * get an instance through inflate, which builds the tree, or through bind, which takes an existing
 * tree. Both paths end in bind, which looks up all seven children in a fixed order and fails on
 * the first absent id. The views are captured once in final fields, so later changes to the tree,
 * such as replacing a child, are not seen by this object.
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

public final class FragmentCrearCuentaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCrearCuenta;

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
   * Private, so every instance has passed the null checks in bind.
   */
  private FragmentCrearCuentaBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCrearCuenta, @NonNull TextInputLayout outlinedTextField,
      @NonNull AutoCompleteTextView spinnerTemporadas, @NonNull TextInputEditText textFieldEmail,
      @NonNull TextInputLayout textFieldTemporada, @NonNull TextInputEditText textfieldNombre,
      @NonNull TextInputEditText textfieldPass) {
    this.rootView = rootView;
    this.buttonCrearCuenta = buttonCrearCuenta;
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
  public static FragmentCrearCuentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrearCuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, the inflater uses it to build the root's layout params. Attach stays
    // false and attachToParent is handled by the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_crear_cuenta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrearCuentaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if textFieldEmail is absent, the first three lookups succeed and id then holds
    // R.id.textFieldEmail. The break skips the constructor, and the message ends with that id's
    // full resource name.
    missingId: {
      id = R.id.buttonCrearCuenta;
      Button buttonCrearCuenta = rootView.findViewById(id);
      if (buttonCrearCuenta == null) {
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

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentCrearCuentaBinding((LinearLayout) rootView, buttonCrearCuenta,
          outlinedTextField, spinnerTemporadas, textFieldEmail, textFieldTemporada, textfieldNombre,
          textfieldPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
