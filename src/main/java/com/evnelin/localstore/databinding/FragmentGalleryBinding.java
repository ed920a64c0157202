/*
 * Binds the fragment_gallery layout, whose root is a ConstraintLayout, to five typed view fields:
 * a floating action button, an animation view, a RecyclerView, and a text input with its layout.
 * The inflate overloads create the tree, optionally attach it to a parent, and pass its root to
 * bind. bind resolves each id in declaration order, throws on the first absent view, and otherwise
 * builds a binding whose final fields all point into the tree returned by getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is camelCase but its lookup id is floating_action_button. Renaming the field
   * therefore does not change which view is found.
   */
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LottieAnimationView lottieProductEmpty;

  @NonNull
  public final RecyclerView recyclerViewProductos;

  @NonNull
  public final TextInputLayout textFieldCategoria;

  @NonNull
  public final TextInputEditText textInputFilter;

  /**
   * Private. Its arguments arrive from bind in the same order as the fields and are all non-null
   * by then.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull LottieAnimationView lottieProductEmpty,
      @NonNull RecyclerView recyclerViewProductos,
      @NonNull TextInputLayout textFieldCategoria,
      @NonNull TextInputEditText textInputFilter) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.lottieProductEmpty = lottieProductEmpty;
    this.recyclerViewProductos = recyclerViewProductos;
    this.textFieldCategoria = textFieldCategoria;
    this.textInputFilter = textInputFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which yields a detached tree with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view, so bind can cast it. The parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      // Attaching is manual and needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // This is the first check, so a layout missing both this id and any later one reports
      // floating_action_button.
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.lottieProductEmpty;
      LottieAnimationView lottieProductEmpty = rootView.findViewById(id);
      if (lottieProductEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductos;
      RecyclerView recyclerViewProductos = rootView.findViewById(id);
      if (recyclerViewProductos == null) {
        break missingId;
      }

      id = R.id.textFieldCategoria;
      TextInputLayout textFieldCategoria = rootView.findViewById(id);
      if (textFieldCategoria == null) {
        break missingId;
      }

      id = R.id.textInputFilter;
      TextInputEditText textInputFilter = rootView.findViewById(id);
      if (textInputFilter == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, floatingActionButton,
          lottieProductEmpty, recyclerViewProductos, textFieldCategoria, textInputFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that returned null, so the message names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
