/*
 * Binds the add-product form: inflate creates fragment_add_product and passes its root to bind,
 * which resolves the two images, the two text-input layouts, the season drop-down and the three
 * edit texts by id. findViewById searches the whole tree under the root, so these views may sit at
 * any depth. Lookups run in a fixed order, and the first missing one ends bind with an exception
 * that names it. The cast of the root runs only after all eight views are found.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

/**
 * Typed view references for the fragment_add_product layout, whose root must be a ScrollView.
 * Every field is resolved once in bind and is never null afterwards.
 */
public final class FragmentAddProductBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addPhoto;

  /**
   * A TextInputLayout wrapper, not an edit text, so typed text is not read with a direct getText()
   * on this field.
   */
  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final ImageView photo;

  /**
   * An AutoCompleteTextView, so a value is picked from its drop-down list; the tests pick with
   * showDropDown, setListSelection and performCompletion.
   */
  @NonNull
  public final AutoCompleteTextView spinnerTemporadas;

  @NonNull
  public final TextInputEditText textFieldDescripcion;

  @NonNull
  public final TextInputEditText textFieldPrecio;

  /**
   * Like outlinedTextField, this is a layout wrapper rather than an edit text.
   */
  @NonNull
  public final TextInputLayout textFieldTemporada;

  @NonNull
  public final TextInputEditText textfieldNombreProducto;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private FragmentAddProductBinding(@NonNull ScrollView rootView, @NonNull ImageView addPhoto,
      @NonNull TextInputLayout outlinedTextField, @NonNull ImageView photo,
      @NonNull AutoCompleteTextView spinnerTemporadas,
      @NonNull TextInputEditText textFieldDescripcion, @NonNull TextInputEditText textFieldPrecio,
      @NonNull TextInputLayout textFieldTemporada,
      @NonNull TextInputEditText textfieldNombreProducto) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.outlinedTextField = outlinedTextField;
    this.photo = photo;
    this.spinnerTemporadas = spinnerTemporadas;
    this.textFieldDescripcion = textFieldDescripcion;
    this.textFieldPrecio = textFieldPrecio;
    this.textFieldTemporada = textFieldTemporada;
    this.textfieldNombreProducto = textfieldNombreProducto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in addView below.
    View root = inflater.inflate(R.layout.fragment_add_product, parent, false);
    // If attachToParent is true and parent is null, this line fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each id is set before its lookup, so after a break it names the view that was not found;
    // e.g. if only photo were absent, addPhoto and outlinedTextField would pass and the message
    // would name photo.
    missingId: {
      id = R.id.addPhoto;
      ImageView addPhoto = rootView.findViewById(id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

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

      id = R.id.textFieldPrecio;
      TextInputEditText textFieldPrecio = rootView.findViewById(id);
      if (textFieldPrecio == null) {
        break missingId;
      }

      id = R.id.textFieldTemporada;
      TextInputLayout textFieldTemporada = rootView.findViewById(id);
      if (textFieldTemporada == null) {
        break missingId;
      }

      id = R.id.textfieldNombreProducto;
      TextInputEditText textfieldNombreProducto = rootView.findViewById(id);
      if (textfieldNombreProducto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentAddProductBinding((ScrollView) rootView, addPhoto, outlinedTextField,
          photo, spinnerTemporadas, textFieldDescripcion, textFieldPrecio, textFieldTemporada,
          textfieldNombreProducto);
    }
    // getResourceName turns the id into "package:id/entry", so for that case the message reads
    // "Missing required view with ID: com.evnelin.localstore:id/photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
