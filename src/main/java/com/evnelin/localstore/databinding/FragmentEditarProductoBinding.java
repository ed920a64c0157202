/*
 * Holds typed references to the views of the fragment_editar_producto layout, so callers reach
 * each widget without a lookup of their own. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds each required child by id, stops at the first one that is absent,
 * and otherwise passes all of them to the private constructor, with the root cast to ScrollView.
 * Every field is final and set once, so the public fields always point into the same tree that
 * getRoot returns.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class FragmentEditarProductoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reached only through getRoot, which narrows the
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final AutoCompleteTextView spinnerTemporadas;

  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final TextInputEditText textFieldDescripcion;

  @NonNull
  public final TextInputEditText textFieldPrecio;

  @NonNull
  public final TextInputLayout textFieldTemporada;

  @NonNull
  public final TextInputEditText textfieldNombreProducto;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private FragmentEditarProductoBinding(@NonNull ScrollView rootView, @NonNull ImageView addPhoto,
      @NonNull TextInputLayout outlinedTextField, @NonNull ImageView photo,
      @NonNull AutoCompleteTextView spinnerTemporadas, @NonNull Switch switchStatus,
      @NonNull TextInputEditText textFieldDescripcion, @NonNull TextInputEditText textFieldPrecio,
      @NonNull TextInputLayout textFieldTemporada,
      @NonNull TextInputEditText textfieldNombreProducto) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.outlinedTextField = outlinedTextField;
    this.photo = photo;
    this.spinnerTemporadas = spinnerTemporadas;
    this.switchStatus = switchStatus;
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
  public static FragmentEditarProductoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditarProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when the caller asked to attach, so the call
    // returns the layout's own root rather than the parent, which bind needs. The parent, when
    // given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_editar_producto, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    // bind receives the layout's root, which must be a ScrollView for the cast in bind to succeed.
    return bind(root);
  }

  @NonNull
  public static FragmentEditarProductoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Children are checked in a fixed order, and id is updated before each lookup so the code
      // after the block names the right view. For example, if both photo and switchStatus are
      // absent, photo is checked first and its id is the one reported.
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

      id = R.id.switchStatus;
      Switch switchStatus = rootView.findViewById(id);
      if (switchStatus == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // handed to bind is not a ScrollView.
      return new FragmentEditarProductoBinding((ScrollView) rootView, addPhoto, outlinedTextField,
          photo, spinnerTemporadas, switchStatus, textFieldDescripcion, textFieldPrecio,
          textFieldTemporada, textfieldNombreProducto);
    }
    // Turns the numeric id into its resource name so the message names the view, such as
    // com.evnelin.localstore:id/addPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of surfacing later as a null in a field
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
