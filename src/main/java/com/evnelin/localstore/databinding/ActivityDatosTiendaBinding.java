/*
 * Holds typed references to the ScrollView root and fifteen views of the activity_datos_tienda
 * layout: a button, a plain TextView, six TextInputLayout wrappers and seven TextInputEditText
 * fields. Both inflate overloads funnel into bind, which resolves every view under the root in a
 * fixed order. bind stops at the first missing view with a NullPointerException that names it. The
 * private constructor is reached only after all fifteen are found, so the public fields are never
 * null, and the binding holds no state beyond these references.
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

public final class ActivityDatosTiendaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonRegistro;

  /**
   * Typed as a plain TextView, not a TextInputEditText like the identificadorUrl of
   * activity_create_store, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView identificadorUrl;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputLayout outlinedTextField1;

  @NonNull
  public final TextInputLayout outlinedTextField12;

  @NonNull
  public final TextInputLayout outlinedTextField122;

  @NonNull
  public final TextInputLayout outlinedTextField1223;

  @NonNull
  public final TextInputLayout outlinedTextField132;

  @NonNull
  public final TextInputEditText textFieldDescripcion;

  @NonNull
  public final TextInputEditText textfieldDireccion;

  @NonNull
  public final TextInputEditText textfieldNombreNegocio;

  @NonNull
  public final TextInputEditText textfieldPais;

  @NonNull
  public final TextInputEditText textfieldUrl;

  @NonNull
  public final TextInputEditText textfieldWhatsApp;

  @NonNull
  public final TextInputEditText textfieldWhatsAppCode;

  /**
   * Stores the arguments unchanged; it is reached only from bind, which has already checked each
   * one for null.
   */
  private ActivityDatosTiendaBinding(@NonNull ScrollView rootView, @NonNull Button buttonRegistro,
      @NonNull TextView identificadorUrl, @NonNull TextInputLayout outlinedTextField,
      @NonNull TextInputLayout outlinedTextField1, @NonNull TextInputLayout outlinedTextField12,
      @NonNull TextInputLayout outlinedTextField122, @NonNull TextInputLayout outlinedTextField1223,
      @NonNull TextInputLayout outlinedTextField132,
      @NonNull TextInputEditText textFieldDescripcion,
      @NonNull TextInputEditText textfieldDireccion,
      @NonNull TextInputEditText textfieldNombreNegocio, @NonNull TextInputEditText textfieldPais,
      @NonNull TextInputEditText textfieldUrl, @NonNull TextInputEditText textfieldWhatsApp,
      @NonNull TextInputEditText textfieldWhatsAppCode) {
    this.rootView = rootView;
    this.buttonRegistro = buttonRegistro;
    this.identificadorUrl = identificadorUrl;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField1 = outlinedTextField1;
    this.outlinedTextField12 = outlinedTextField12;
    this.outlinedTextField122 = outlinedTextField122;
    this.outlinedTextField1223 = outlinedTextField1223;
    this.outlinedTextField132 = outlinedTextField132;
    this.textFieldDescripcion = textFieldDescripcion;
    this.textfieldDireccion = textfieldDireccion;
    this.textfieldNombreNegocio = textfieldNombreNegocio;
    this.textfieldPais = textfieldPais;
    this.textfieldUrl = textfieldUrl;
    this.textfieldWhatsApp = textfieldWhatsApp;
    this.textfieldWhatsAppCode = textfieldWhatsAppCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatosTiendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatosTiendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, still supplies
    // layout params to the root.
    View root = inflater.inflate(R.layout.activity_datos_tienda, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the attach behaviour, but it means parent must not be null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatosTiendaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was
      // absent; with buttonRegistro missing, the message carries its resource name.
      id = R.id.buttonRegistro;
      Button buttonRegistro = rootView.findViewById(id);
      if (buttonRegistro == null) {
        break missingId;
      }

      id = R.id.identificadorUrl;
      // The declared type must match the view in the layout; a view of another type under this id
      // would fail the cast on assignment rather than reach the null check.
      TextView identificadorUrl = rootView.findViewById(id);
      if (identificadorUrl == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.outlinedTextField1;
      TextInputLayout outlinedTextField1 = rootView.findViewById(id);
      if (outlinedTextField1 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField12;
      TextInputLayout outlinedTextField12 = rootView.findViewById(id);
      if (outlinedTextField12 == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are required just like the fields they wrap; dropping any of
      // them from the layout makes bind throw.
      id = R.id.outlinedTextField122;
      TextInputLayout outlinedTextField122 = rootView.findViewById(id);
      if (outlinedTextField122 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField1223;
      TextInputLayout outlinedTextField1223 = rootView.findViewById(id);
      if (outlinedTextField1223 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField132;
      TextInputLayout outlinedTextField132 = rootView.findViewById(id);
      if (outlinedTextField132 == null) {
        break missingId;
      }

      id = R.id.textFieldDescripcion;
      TextInputEditText textFieldDescripcion = rootView.findViewById(id);
      if (textFieldDescripcion == null) {
        break missingId;
      }

      id = R.id.textfieldDireccion;
      TextInputEditText textfieldDireccion = rootView.findViewById(id);
      if (textfieldDireccion == null) {
        break missingId;
      }

      id = R.id.textfieldNombreNegocio;
      TextInputEditText textfieldNombreNegocio = rootView.findViewById(id);
      if (textfieldNombreNegocio == null) {
        break missingId;
      }

      id = R.id.textfieldPais;
      TextInputEditText textfieldPais = rootView.findViewById(id);
      if (textfieldPais == null) {
        break missingId;
      }

      id = R.id.textfieldUrl;
      TextInputEditText textfieldUrl = rootView.findViewById(id);
      if (textfieldUrl == null) {
        break missingId;
      }

      id = R.id.textfieldWhatsApp;
      TextInputEditText textfieldWhatsApp = rootView.findViewById(id);
      if (textfieldWhatsApp == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all fifteen views were found.
      id = R.id.textfieldWhatsAppCode;
      TextInputEditText textfieldWhatsAppCode = rootView.findViewById(id);
      if (textfieldWhatsAppCode == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ScrollView.
      return new ActivityDatosTiendaBinding((ScrollView) rootView, buttonRegistro, identificadorUrl,
          outlinedTextField, outlinedTextField1, outlinedTextField12, outlinedTextField122,
          outlinedTextField1223, outlinedTextField132, textFieldDescripcion, textfieldDireccion,
          textfieldNombreNegocio, textfieldPais, textfieldUrl, textfieldWhatsApp,
          textfieldWhatsAppCode);
    }
    // This line is reached only through a break, so id holds the failed lookup's id, and
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A null rootView also ends in a NullPointerException, from the first findViewById call, so
    // both failures share one exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
