/*
 * Wraps the mesas_fragment layout, whose FrameLayout root has no child views bound by id, so the
 * binding holds only the root. inflate follows the same path as in the other bindings, but bind
 * does no lookups.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class MesasFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MesasFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MesasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mesas_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesasFragmentBinding bind(@NonNull View rootView) {
    // With no ids to look up, bind checks rootView for null directly, so a null argument fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException unless the layout's root is a FrameLayout.
    return new MesasFragmentBinding((FrameLayout) rootView);
  }
}
