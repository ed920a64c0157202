/*
 * Holds typed references to the ScrollView root of activity_login and six of its views: two
 * Buttons, a TextView, one TextInputLayout and two TextInputEditText fields. inflate creates the
 * tree and passes it to bind. bind finds each view by id in declaration order and throws on the
 * first absent one. The constructor runs only after all six are found.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evnelin.localstore.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final TextInputEditText textFieldEmail;

  @NonNull
  public final TextView textRecuperar;

  /**
   * Typed as a Button, so the layout must hold a Button, or a subclass of it, under this id.
   */
  @NonNull
  public final Button textViewRegistrarme;

  @NonNull
  public final TextInputEditText textfieldPass;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button buttonLogin,
      @NonNull TextInputLayout outlinedTextField, @NonNull TextInputEditText textFieldEmail,
      @NonNull TextView textRecuperar, @NonNull Button textViewRegistrarme,
      @NonNull TextInputEditText textfieldPass) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.outlinedTextField = outlinedTextField;
    this.textFieldEmail = textFieldEmail;
    this.textRecuperar = textRecuperar;
    this.textViewRegistrarme = textViewRegistrarme;
    this.textfieldPass = textfieldPass;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false defers attaching to the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If both buttonLogin and textfieldPass were absent, the message would name buttonLogin
      // because it is looked up first.
      id = R.id.buttonLogin;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextInputEditText textFieldEmail = rootView.findViewById(id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textRecuperar;
      TextView textRecuperar = rootView.findViewById(id);
      if (textRecuperar == null) {
        break missingId;
      }

      id = R.id.textViewRegistrarme;
      // Needs the view with this id to be a Button; a plain TextView there would fail the
      // assignment cast before the null check.
      Button textViewRegistrarme = rootView.findViewById(id);
      if (textViewRegistrarme == null) {
        break missingId;
      }

      id = R.id.textfieldPass;
      TextInputEditText textfieldPass = rootView.findViewById(id);
      if (textfieldPass == null) {
        break missingId;
      }

      // Casting requires the root element of activity_login to be a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, buttonLogin, outlinedTextField,
          textFieldEmail, textRecuperar, textViewRegistrarme, textfieldPass);
    }
    // id still holds the id whose lookup returned null, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
