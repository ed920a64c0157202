/*
 * Inflates or wraps the fragment_mesa layout and keeps typed references to its root
 * ConstraintLayout, a FloatingActionButton and a RecyclerView. Both inflate overloads end in bind,
 * which looks up each child by id and builds the holder only when every view is found, so a caller
 * gets either a complete binding or an exception.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evnelin.localstore.R;

public final class FragmentMesaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView recyclerViewMesas;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private FragmentMesaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull RecyclerView recyclerViewMesas) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.recyclerViewMesas = recyclerViewMesas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent supply layout params without
    // attaching the root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched.
    missingId: {
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewMesas;
      RecyclerView recyclerViewMesas = rootView.findViewById(id);
      if (recyclerViewMesas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // both ids resolve.
      return new FragmentMesaBinding((ConstraintLayout) rootView, floatingActionButton,
          recyclerViewMesas);
    }
    // getResourceName turns the numeric id into its resource name for the message; e.g. if
    // recyclerViewMesas is absent but the button is found, the message names recyclerViewMesas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
