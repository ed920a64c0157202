/*
 * Binds the fragment_slideshow layout, whose ConstraintLayout root holds a Button, a
 * FloatingActionButton and a RecyclerView, each kept in a final field. Both inflate overloads end
 * in bind, which looks the children up by id in a fixed order. It stops at the first absent one
 * with a NullPointerException naming it, so a binding is built only once all three are found.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evnelin.localstore.R;

public final class FragmentSlideshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actualizarOrden;

  /**
   * The field name differs from its layout id, floating_action_button, so renaming the id in the
   * layout means changing the lookup in bind as well.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView recyclerViewCategorias;

  private FragmentSlideshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actualizarOrden, @NonNull FloatingActionButton floatingActionButton,
      @NonNull RecyclerView recyclerViewCategorias) {
    this.rootView = rootView;
    this.actualizarOrden = actualizarOrden;
    this.floatingActionButton = floatingActionButton;
    this.recyclerViewCategorias = recyclerViewCategorias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to be resolved against, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideshowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run button, floating button, list; when several ids are absent, only the first in
      // this order is reported.
      Button actualizarOrden = rootView.findViewById(R.id.actualizarOrden);
      if (actualizarOrden == null) {
        id = R.id.actualizarOrden;
        break missingId;
      }
      FloatingActionButton floatingActionButton = rootView.findViewById(R.id.floating_action_button);
      if (floatingActionButton == null) {
        id = R.id.floating_action_button;
        break missingId;
      }
      RecyclerView recyclerViewCategorias = rootView.findViewById(R.id.recyclerViewCategorias);
      if (recyclerViewCategorias == null) {
        id = R.id.recyclerViewCategorias;
        break missingId;
      }
      // This cast throws a ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new FragmentSlideshowBinding((ConstraintLayout) rootView, actualizarOrden,
          floatingActionButton, recyclerViewCategorias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
