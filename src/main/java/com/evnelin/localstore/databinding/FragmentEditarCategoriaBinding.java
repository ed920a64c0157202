/*
 * Binds the fragment_editar_categoria layout, a LinearLayout root holding a TextInputEditText, an
 * ImageView, a TextInputLayout and a RecyclerView. inflate builds the tree and calls bind, which
 * fetches the four children by id in declaration order and throws on the first one absent. The
 * private constructor then stores them in final fields that callers read directly.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class FragmentEditarCategoriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * editTextCategoria is an edit text, while outlinedTextField below is a TextInputLayout; each
   * has its own id and lookup.
   */
  @NonNull
  public final TextInputEditText editTextCategoria;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final RecyclerView recyclerViewBanners;

  private FragmentEditarCategoriaBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editTextCategoria, @NonNull ImageView imageViewBanner,
      @NonNull TextInputLayout outlinedTextField, @NonNull RecyclerView recyclerViewBanners) {
    this.rootView = rootView;
    this.editTextCategoria = editTextCategoria;
    this.imageViewBanner = imageViewBanner;
    this.outlinedTextField = outlinedTextField;
    this.recyclerViewBanners = recyclerViewBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditarCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditarCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false. With attachToParent true, the separate addView call attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_editar_categoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditarCategoriaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.editTextCategoria;
      TextInputEditText editTextCategoria = rootView.findViewById(id);
      if (editTextCategoria == null) {
        break missingId;
      }

      // Example: with editTextCategoria present and imageViewBanner absent, id is
      // R.id.imageViewBanner when the break fires, so that name is reported.
      id = R.id.imageViewBanner;
      ImageView imageViewBanner = rootView.findViewById(id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      // As the final lookup, passing this check means all four children exist.
      id = R.id.recyclerViewBanners;
      RecyclerView recyclerViewBanners = rootView.findViewById(id);
      if (recyclerViewBanners == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new FragmentEditarCategoriaBinding((LinearLayout) rootView, editTextCategoria,
          imageViewBanner, outlinedTextField, recyclerViewBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
