/*
 * Gives typed access to the three required views of the fragment_filtro_productos layout, whose
 * root must be a LinearLayout. inflate builds the tree and defers to bind. bind resolves
 * editTextFiltro, filledTextFieldFiltrar and recyclerViewProductos in that order, and either
 * constructs the binding or throws an exception naming the first id it could not find.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class FragmentFiltroProductosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editTextFiltro;

  @NonNull
  public final TextInputLayout filledTextFieldFiltrar;

  @NonNull
  public final RecyclerView recyclerViewProductos;

  private FragmentFiltroProductosBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextFiltro,
      @NonNull TextInputLayout filledTextFieldFiltrar,
      @NonNull RecyclerView recyclerViewProductos) {
    this.rootView = rootView;
    this.editTextFiltro = editTextFiltro;
    this.filledTextFieldFiltrar = filledTextFieldFiltrar;
    this.recyclerViewProductos = recyclerViewProductos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltroProductosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false: the result is
    // detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltroProductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is the layout root, which bind casts.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_filtro_productos, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltroProductosBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, editTextFiltro is reported
      // before the others.
      id = R.id.editTextFiltro;
      TextInputEditText editTextFiltro = rootView.findViewById(id);
      if (editTextFiltro == null) {
        break missingId;
      }

      id = R.id.filledTextFieldFiltrar;
      TextInputLayout filledTextFieldFiltrar = rootView.findViewById(id);
      if (filledTextFieldFiltrar == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductos;
      RecyclerView recyclerViewProductos = rootView.findViewById(id);
      if (recyclerViewProductos == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type than LinearLayout.
      return new FragmentFiltroProductosBinding((LinearLayout) rootView, editTextFiltro,
          filledTextFieldFiltrar, recyclerViewProductos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a lookup returned null, while id still holds that lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
