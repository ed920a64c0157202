/*
 * Binds the fragment_edit_data_store layout, whose root is a ScrollView, to twenty-three typed
 * child references. These are two ImageViews, a CheckBox, nine TextInputLayout containers, one
 * AutoCompleteTextView and ten TextInputEditText fields. inflate creates the tree and defers to
 * bind, which walks the ids in the same order as the fields. bind stops at the first absent view
 * and throws with its resource name; only when all twenty-three are found does it call the private
 * constructor. Adding a view that callers need means adding a field, a constructor parameter and a
 * lookup step in matching positions.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class FragmentEditDataStoreBinding implements ViewBinding {
  /**
   * Declared as ScrollView to match the cast in bind; the layout's root must be a ScrollView for
   * bind to succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * addPhoto and photo are separate ImageViews, each with its own id and lookup step.
   */
  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final CheckBox checkboxPedidos;

  /**
   * There are eight outlinedTextField* fields, all TextInputLayout, and each needs its own id in
   * the layout. A view of a different class under one of those ids fails at the assignment cast in
   * bind.
   */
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
  public final TextInputLayout outlinedTextField12253;

  @NonNull
  public final TextInputLayout outlinedTextField122534;

  @NonNull
  public final TextInputLayout outlinedTextField132;

  @NonNull
  public final ImageView photo;

  /**
   * Typed as AutoCompleteTextView, so the view with this id must be one or a subclass of it.
   */
  @NonNull
  public final AutoCompleteTextView spinnerTemporadas;

  @NonNull
  public final TextInputEditText textFieldDescripcion;

  /**
   * textFieldTemporada is a TextInputLayout, unlike the TextInputEditText fields around it.
   */
  @NonNull
  public final TextInputLayout textFieldTemporada;

  /**
   * The lookup for this field uses R.id.textfielFacebook with the same spelling, so a change to
   * the layout id must be mirrored in bind.
   */
  @NonNull
  public final TextInputEditText textfielFacebook;

  @NonNull
  public final TextInputEditText textfielInstagram;

  @NonNull
  public final TextInputEditText textfieldDireccion;

  @NonNull
  public final TextInputEditText textfieldMenu;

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
   * Private and reached only from bind, with parameters in the same order as the fields; every
   * argument has already been null-checked.
   */
  private FragmentEditDataStoreBinding(@NonNull ScrollView rootView, @NonNull ImageView addPhoto,
      @NonNull CheckBox checkboxPedidos, @NonNull TextInputLayout outlinedTextField,
      @NonNull TextInputLayout outlinedTextField1, @NonNull TextInputLayout outlinedTextField12,
      @NonNull TextInputLayout outlinedTextField122,
      @NonNull TextInputLayout outlinedTextField1223,
      @NonNull TextInputLayout outlinedTextField12253,
      @NonNull TextInputLayout outlinedTextField122534,
      @NonNull TextInputLayout outlinedTextField132, @NonNull ImageView photo,
      @NonNull AutoCompleteTextView spinnerTemporadas,
      @NonNull TextInputEditText textFieldDescripcion, @NonNull TextInputLayout textFieldTemporada,
      @NonNull TextInputEditText textfielFacebook, @NonNull TextInputEditText textfielInstagram,
      @NonNull TextInputEditText textfieldDireccion, @NonNull TextInputEditText textfieldMenu,
      @NonNull TextInputEditText textfieldNombreNegocio, @NonNull TextInputEditText textfieldPais,
      @NonNull TextInputEditText textfieldUrl, @NonNull TextInputEditText textfieldWhatsApp,
      @NonNull TextInputEditText textfieldWhatsAppCode) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.checkboxPedidos = checkboxPedidos;
    this.outlinedTextField = outlinedTextField;
    this.outlinedTextField1 = outlinedTextField1;
    this.outlinedTextField12 = outlinedTextField12;
    this.outlinedTextField122 = outlinedTextField122;
    this.outlinedTextField1223 = outlinedTextField1223;
    this.outlinedTextField12253 = outlinedTextField12253;
    this.outlinedTextField122534 = outlinedTextField122534;
    this.outlinedTextField132 = outlinedTextField132;
    this.photo = photo;
    this.spinnerTemporadas = spinnerTemporadas;
    this.textFieldDescripcion = textFieldDescripcion;
    this.textFieldTemporada = textFieldTemporada;
    this.textfielFacebook = textfielFacebook;
    this.textfielInstagram = textfielInstagram;
    this.textfieldDireccion = textfieldDireccion;
    this.textfieldMenu = textfieldMenu;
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
  public static FragmentEditDataStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout_* attributes produce no LayoutParams until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDataStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. When attachToParent is true, addView below does the attaching, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.fragment_edit_data_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDataStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, which lets the code after the block report the right
    // view. If a step is reordered without its id assignment, the message names the wrong view.
    missingId: {
      id = R.id.addPhoto;
      ImageView addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.checkboxPedidos;
      // findViewById returns a generic type that this assignment casts to CheckBox. A view of
      // another class under this id throws ClassCastException, not the NullPointerException below.
      CheckBox checkboxPedidos = rootView.findViewById(id);
      if (checkboxPedidos == null) {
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

      id = R.id.outlinedTextField12253;
      TextInputLayout outlinedTextField12253 = rootView.findViewById(id);
      if (outlinedTextField12253 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField122534;
      TextInputLayout outlinedTextField122534 = rootView.findViewById(id);
      if (outlinedTextField122534 == null) {
        break missingId;
      }

      id = R.id.outlinedTextField132;
      TextInputLayout outlinedTextField132 = rootView.findViewById(id);
      if (outlinedTextField132 == null) {
        break missingId;
      }

      // Example: if the layout lacks photo, the ten lookups before it succeed, the break fires
      // here and the message names the resource for R.id.photo.
      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.spinnerTemporadas;
      AutoCompleteTextView spinnerTemporadas = rootView.findViewById(id);
      if (spinnerTemporadas == null) {
        break missingId;
      }

      id = R.id.textFieldDescripcion;
      TextInputEditText textFieldDescripcion = rootView.findViewById(id);
      if (textFieldDescripcion == null) {
        break missingId;
      }

      id = R.id.textFieldTemporada;
      TextInputLayout textFieldTemporada = rootView.findViewById(id);
      if (textFieldTemporada == null) {
        break missingId;
      }

      id = R.id.textfielFacebook;
      TextInputEditText textfielFacebook = rootView.findViewById(id);
      if (textfielFacebook == null) {
        break missingId;
      }

      id = R.id.textfielInstagram;
      TextInputEditText textfielInstagram = rootView.findViewById(id);
      if (textfielInstagram == null) {
        break missingId;
      }

      id = R.id.textfieldDireccion;
      TextInputEditText textfieldDireccion = rootView.findViewById(id);
      if (textfieldDireccion == null) {
        break missingId;
      }

      id = R.id.textfieldMenu;
      TextInputEditText textfieldMenu = rootView.findViewById(id);
      if (textfieldMenu == null) {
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

      // This is the last lookup; reaching the return below means all twenty-three views were
      // found.
      id = R.id.textfieldWhatsAppCode;
      TextInputEditText textfieldWhatsAppCode = rootView.findViewById(id);
      if (textfieldWhatsAppCode == null) {
        break missingId;
      }

      // The ScrollView cast is the final check, so a root of another type fails here even though
      // every child was found.
      return new FragmentEditDataStoreBinding((ScrollView) rootView, addPhoto, checkboxPedidos,
          outlinedTextField, outlinedTextField1, outlinedTextField12, outlinedTextField122,
          outlinedTextField1223, outlinedTextField12253, outlinedTextField122534,
          outlinedTextField132, photo, spinnerTemporadas, textFieldDescripcion,
          textFieldTemporada, textfielFacebook, textfielInstagram, textfieldDireccion,
          textfieldMenu, textfieldNombreNegocio, textfieldPais, textfieldUrl, textfieldWhatsApp,
          textfieldWhatsAppCode);
    }
    // getResourceName gives the full package:type/entry name for the id captured at the break,
    // such as com.evnelin.localstore:id/photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
