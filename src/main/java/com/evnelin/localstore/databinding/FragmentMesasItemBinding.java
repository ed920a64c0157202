/*
 * Binds the fragment_mesas_item layout, whose root is a CardView, exposing a ConstraintLayout and
 * two TextViews found by id. inflate builds the view tree and hands it to bind; bind checks the
 * three ids in order and throws on the first one absent, so a returned binding never has a null
 * field.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentMesasItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout buttonMesa;

  @NonNull
  public final TextView textViewEstadoMesa;

  @NonNull
  public final TextView textViewMesa;

  private FragmentMesasItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout buttonMesa, @NonNull TextView textViewEstadoMesa,
      @NonNull TextView textViewMesa) {
    this.rootView = rootView;
    this.buttonMesa = buttonMesa;
    this.textViewEstadoMesa = textViewEstadoMesa;
    this.textViewMesa = textViewMesa;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMesasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMesasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only contributes layout params; when attachToParent
    // is true the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mesas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMesasItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it holds exactly the id that
    // failed.
    missingId: {
      id = R.id.buttonMesa;
      ConstraintLayout buttonMesa = rootView.findViewById(id);
      if (buttonMesa == null) {
        break missingId;
      }

      id = R.id.textViewEstadoMesa;
      TextView textViewEstadoMesa = rootView.findViewById(id);
      if (textViewEstadoMesa == null) {
        break missingId;
      }

      id = R.id.textViewMesa;
      TextView textViewMesa = rootView.findViewById(id);
      if (textViewMesa == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the layout root is a different type.
      return new FragmentMesasItemBinding((CardView) rootView, buttonMesa, textViewEstadoMesa,
          textViewMesa);
    }
    // The resource name of the failed id goes into the NullPointerException message, e.g.
    // textViewMesa when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
