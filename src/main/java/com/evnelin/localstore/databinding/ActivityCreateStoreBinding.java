/*
 * Holds typed references to the root LinearLayout and eight views of the activity_create_store
 * layout: a button, four TextInputEditText fields and three TextInputLayout wrappers. inflate
 * builds the view tree and hands it to bind. bind looks up each view by id under the root and
 * fails on the first one that is absent. Only after every view is found does it call the private
 * constructor, so every public field is non-null once an instance exists.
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
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class ActivityCreateStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateStore;

  @NonNull
  public final TextInputEditText identificadorUrl;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputLayout outlinedTextField1;

  @NonNull
  public final TextInputLayout outlinedTextField12;

  @NonNull
  public final TextInputEditText textFieldDescripcion;

  @NonNull
  public final TextInputEditText textfieldDireccion;

  @NonNull
  public final TextInputEditText textfieldNombreNegocio;

  private ActivityCreateStoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreateStore, @NonNull TextInputEditText identificadorUrl,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextInputLayout outlinedTextField1,
      @NonNull TextInputLayout outlinedTextField12, @NonNull TextInputEditText textFieldDescripcion,
      @NonNull TextInputEditText textfieldDireccion,
      @NonNull TextInputEditText textfieldNombreNegocio) {
    this.rootView = rootView;
    this.buttonCreateStore = buttonCreateStore;
    this.identificadorUrl = identificadorUrl;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField1 = outlinedTextField1;
    this.outlinedTextField12 = outlinedTextField12;
    this.textFieldDescripcion = textFieldDescripcion;
    this.textfieldDireccion = textfieldDireccion;
    this.textfieldNombreNegocio = textfieldNombreNegocio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; the root is added by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are absent the error names the first
      // of them, for example buttonCreateStore before identificadorUrl.
      id = R.id.buttonCreateStore;
      // findViewById checks the root itself and then its descendants, and the assignment relies on
      // the view with this id being a Button.
      Button buttonCreateStore = rootView.findViewById(id);
      if (buttonCreateStore == null) {
        break missingId;
      }

      id = R.id.identificadorUrl;
      TextInputEditText identificadorUrl = rootView.findViewById(id);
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

      // The cast requires the layout's root to be a LinearLayout; getRoot returns this same
      // object.
      return new ActivityCreateStoreBinding((LinearLayout) rootView, buttonCreateStore,
          identificadorUrl, outlinedTextField, outlinedTextField1, outlinedTextField12,
          textFieldDescripcion, textfieldDireccion, textfieldNombreNegocio);
    }
    // This line is reached only by a break, so id still holds the id that failed, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
