/*
 * Inflates or wraps the dialogo_recuperar layout and resolves its four views once, exposing them
 * as final fields. Both inflate overloads hand the new root to bind, so bind is the only place the
 * views are checked. It looks them up in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names that view. A root of the wrong type fails at the
 * final cast.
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

import com.google.android.material.textfield.TextInputEditText;
import com.evnelin.localstore.R;

/**
 * View binding for dialogo_recuperar: a LinearLayout root with the e-mail field, the reply text and
 * the two buttons of the password-recovery dialog.
 */
public final class DialogoRecuperarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonRecuperar;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextView textViewRespuesta;

  private DialogoRecuperarBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull Button buttonRecuperar, @NonNull TextInputEditText editTextEmail,
      @NonNull TextView textViewRespuesta) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.buttonRecuperar = buttonRecuperar;
    this.editTextEmail = editTextEmail;
    this.textViewRespuesta = textViewRespuesta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoRecuperarBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller adds the returned root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoRecuperarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; attaching
    // afterwards requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialogo_recuperar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoRecuperarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookups run buttonOk, buttonRecuperar, editTextEmail, textViewRespuesta; if several
      // views are absent, only the first of these in that order is reported.
      id = R.id.buttonOk;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.buttonRecuperar;
      Button buttonRecuperar = rootView.findViewById(id);
      if (buttonRecuperar == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.textViewRespuesta;
      TextView textViewRespuesta = rootView.findViewById(id);
      if (textViewRespuesta == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; throws ClassCastException when the root
      // is not a LinearLayout.
      return new DialogoRecuperarBinding((LinearLayout) rootView, buttonOk, buttonRecuperar,
          editTextEmail, textViewRespuesta);
    }
    // id still holds the id of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
