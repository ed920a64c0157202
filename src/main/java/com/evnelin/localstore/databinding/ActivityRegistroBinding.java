/*
 * Holds typed references to the ScrollView root of activity_registro and seven of its views: two
 * Buttons, a TextView, one TextInputLayout and three TextInputEditText fields. Both inflate
 * overloads end in bind, which checks the views one by one in declaration order. bind throws a
 * NullPointerException naming the first missing id. Only when all seven are present does it call
 * the private constructor, so no public field is null afterwards.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class ActivityRegistroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonRegistro;

  @NonNull
  public final TextInputLayout outlinedTextField;

  /**
   * Typed as a Button, so the layout element under this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button textViewIniciarSesion;

  @NonNull
  public final TextView textViewPrueba;

  @NonNull
  public final TextInputEditText textfieldNombreNegocio;

  @NonNull
  public final TextInputEditText textfieldPass;

  @NonNull
  public final TextInputEditText textfieldUrl;

  private ActivityRegistroBinding(@NonNull ScrollView rootView, @NonNull Button buttonRegistro,
      @NonNull TextInputLayout outlinedTextField, @NonNull Button textViewIniciarSesion,
      @NonNull TextView textViewPrueba, @NonNull TextInputEditText textfieldNombreNegocio,
      @NonNull TextInputEditText textfieldPass, @NonNull TextInputEditText textfieldUrl) {
    this.rootView = rootView;
    this.buttonRegistro = buttonRegistro;
    this.outlinedTextField = outlinedTextField;
    this.textViewIniciarSesion = textViewIniciarSesion;
    this.textViewPrueba = textViewPrueba;
    this.textfieldNombreNegocio = textfieldNombreNegocio;
    this.textfieldPass = textfieldPass;
    this.textfieldUrl = textfieldUrl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each lookup sets id first; if textViewPrueba were missing, for example, the break leaves
      // id at R.id.textViewPrueba and the message names it.
      id = R.id.buttonRegistro;
      Button buttonRegistro = rootView.findViewById(id);
      if (buttonRegistro == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.textViewIniciarSesion;
      Button textViewIniciarSesion = rootView.findViewById(id);
      if (textViewIniciarSesion == null) {
        break missingId;
      }

      // A TextView lookup also accepts a Button or any other TextView subclass under this id.
      id = R.id.textViewPrueba;
      TextView textViewPrueba = rootView.findViewById(id);
      if (textViewPrueba == null) {
        break missingId;
      }

      id = R.id.textfieldNombreNegocio;
      TextInputEditText textfieldNombreNegocio = rootView.findViewById(id);
      if (textfieldNombreNegocio == null) {
        break missingId;
      }

      id = R.id.textfieldPass;
      TextInputEditText textfieldPass = rootView.findViewById(id);
      if (textfieldPass == null) {
        break missingId;
      }

      id = R.id.textfieldUrl;
      TextInputEditText textfieldUrl = rootView.findViewById(id);
      if (textfieldUrl == null) {
        break missingId;
      }

      // The ScrollView cast throws a ClassCastException if the layout's root element has another
      // type.
      return new ActivityRegistroBinding((ScrollView) rootView, buttonRegistro, outlinedTextField,
          textViewIniciarSesion, textViewPrueba, textfieldNombreNegocio, textfieldPass,
          textfieldUrl);
    }
    // getResourceName expands id into its full package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
