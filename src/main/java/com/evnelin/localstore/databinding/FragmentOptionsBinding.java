/*
 * Binds the fragment_options layout, a LinearLayout root with a single RecyclerView. inflate
 * creates the view and hands it to bind, which returns a binding only if the RecyclerView id
 * resolves.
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

public final class FragmentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  private FragmentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewOptions) {
    this.rootView = rootView;
    this.recyclerViewOptions = recyclerViewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no parent-derived layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means recyclerViewOptions was not found, so id holds
    // R.id.recyclerViewOptions in the error path.
    missingId: {
      id = R.id.recyclerViewOptions;
      RecyclerView recyclerViewOptions = rootView.findViewById(id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      return new FragmentOptionsBinding((LinearLayout) rootView, recyclerViewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
