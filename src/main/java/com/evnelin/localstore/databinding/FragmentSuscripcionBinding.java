/*
 * Binds the fragment_suscripcion layout, a LinearLayout holding one Button and two TextViews.
 * Either inflate path builds the view tree and passes it to bind, which requires the three ids in
 * the order button, textViewPlan, textViewVigencia. It throws a NullPointerException naming the
 * first absent one, so the final fields of a returned binding are non-null and belong to the tree
 * returned by getRoot().
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentSuscripcionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBottomModal;

  @NonNull
  public final TextView textViewPlan;

  @NonNull
  public final TextView textViewVigencia;

  /**
   * Private, so bind is the only way to build an instance and every instance has passed the id
   * checks.
   */
  private FragmentSuscripcionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBottomModal, @NonNull TextView textViewPlan,
      @NonNull TextView textViewVigencia) {
    this.rootView = rootView;
    this.buttonBottomModal = buttonBottomModal;
    this.textViewPlan = textViewPlan;
    this.textViewVigencia = textViewVigencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuscripcionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuscripcionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the inflater never attaches, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_suscripcion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuscripcionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The button is checked first; if it and a text view are both absent, only the button's id
      // is reported.
      Button buttonBottomModal = rootView.findViewById(R.id.buttonBottomModal);
      if (buttonBottomModal == null) {
        id = R.id.buttonBottomModal;
        break missingId;
      }
      TextView textViewPlan = rootView.findViewById(R.id.textViewPlan);
      if (textViewPlan == null) {
        id = R.id.textViewPlan;
        break missingId;
      }
      TextView textViewVigencia = rootView.findViewById(R.id.textViewVigencia);
      if (textViewVigencia == null) {
        id = R.id.textViewVigencia;
        break missingId;
      }
      return new FragmentSuscripcionBinding((LinearLayout) rootView, buttonBottomModal,
          textViewPlan, textViewVigencia);
    }
    // The message carries the full resource name of the failed id, which points at the layout
    // element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
