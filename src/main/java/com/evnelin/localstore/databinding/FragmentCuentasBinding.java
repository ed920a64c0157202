/*
 * Binds the fragment_cuentas layout, whose LinearLayout root must contain a RecyclerView with id
 * recyclerViewCuentas. inflate builds the tree and calls bind, which finds that one child and
 * wraps root and child together. If the child is absent, bind throws a NullPointerException naming
 * the id.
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

import com.evnelin.localstore.R;

public final class FragmentCuentasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCuentas;

  private FragmentCuentasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCuentas) {
    this.rootView = rootView;
    this.recyclerViewCuentas = recyclerViewCuentas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuentasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuentasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cuentas, parent, false);
    // A true attachToParent with a null parent throws at addView, since the inflate call above
    // never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuentasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewCuentas;
      // findViewById checks rootView itself and then its descendants, so the list must sit inside
      // this root.
      RecyclerView recyclerViewCuentas = rootView.findViewById(id);
      if (recyclerViewCuentas == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws.
      return new FragmentCuentasBinding((LinearLayout) rootView, recyclerViewCuentas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
