/*
 * Inflates or wraps the crear_mesa_dialog layout and looks up its views once, so callers read them
 * as final fields instead of calling findViewById again. Both inflate overloads end in bind, which
 * checks each required view in turn. The first view that is missing stops the lookup with a
 * NullPointerException.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evnelin.localstore.R;

/**
 * View binding for crear_mesa_dialog: a LinearLayout root with the table name field and its
 * create button.
 */
public final class CrearMesaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCrearMesa;

  @NonNull
  public final TextInputEditText textFielNameMesa;

  private CrearMesaDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCrearMesa,
      @NonNull TextInputEditText textFielNameMesa) {
    this.rootView = rootView;
    this.buttonCrearMesa = buttonCrearMesa;
    this.textFielNameMesa = textFielNameMesa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrearMesaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is never attached, and its layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrearMesaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root view itself is returned, then attaches by hand;
    // attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.crear_mesa_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrearMesaDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The button is checked before the text field, so when both are absent the error names
      // buttonCrearMesa.
      id = R.id.buttonCrearMesa;
      Button buttonCrearMesa = rootView.findViewById(id);
      if (buttonCrearMesa == null) {
        break missingId;
      }

      id = R.id.textFielNameMesa;
      TextInputEditText textFielNameMesa = rootView.findViewById(id);
      if (textFielNameMesa == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new CrearMesaDialogBinding((LinearLayout) rootView, buttonCrearMesa, textFielNameMesa);
    }
    // getResourceName gives the full "package:id/name" form, e.g. ending in id/textFielNameMesa,
    // for the id set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
