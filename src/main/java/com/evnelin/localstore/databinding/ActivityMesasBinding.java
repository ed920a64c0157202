/*
 * Binds the activity_mesas layout, exposing its LinearLayout root and a single button. inflate
 * builds the tree, optionally adds it to the parent, and calls bind. bind finds buttonMesas under
 * the root and throws a NullPointerException with the id's resource name if it is absent.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class ActivityMesasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonMesas;

  private ActivityMesasBinding(@NonNull LinearLayout rootView, @NonNull Button buttonMesas) {
    this.rootView = rootView;
    this.buttonMesas = buttonMesas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMesasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMesasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below does it instead and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mesas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMesasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.buttonMesas;
      Button buttonMesas = rootView.findViewById(id);
      if (buttonMesas == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMesasBinding((LinearLayout) rootView, buttonMesas);
    }
    // This line is reached only when buttonMesas was not found, so id is always R.id.buttonMesas
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
