/*
 * Gives typed access to the sign-up screen's views: inflate builds the layout and hands its root
 * to bind, which finds the button and the four text fields by id in a fixed order. A binding is
 * created only once all five are found; otherwise bind throws with the resource name of the first
 * id that was missing.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evnelin.localstore.R;

/**
 * Holds the views of activity_sign_up; bind either fills every field or throws.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final TextInputEditText textFieldEmail;

  @NonNull
  public final TextInputEditText textfieldOwnerName;

  @NonNull
  public final TextInputEditText textfieldPass;

  @NonNull
  public final TextInputEditText textfieldPhone;

  /**
   * Private, so bind is the only way to get an instance and no field can hold a view it did not
   * find.
   */
  private ActivitySignUpBinding(@NonNull ScrollView rootView, @NonNull Button buttonSignUp,
      @NonNull TextInputEditText textFieldEmail, @NonNull TextInputEditText textfieldOwnerName,
      @NonNull TextInputEditText textfieldPass, @NonNull TextInputEditText textfieldPhone) {
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.textFieldEmail = textFieldEmail;
    this.textfieldOwnerName = textfieldOwnerName;
    this.textfieldPass = textfieldPass;
    this.textfieldPhone = textfieldPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in addView below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each assignment to id must come before its findViewById; otherwise a break would leave the
    // previous view's id and the error would name the wrong view.
    missingId: {
      id = R.id.buttonSignUp;
      Button buttonSignUp = rootView.findViewById(id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextInputEditText textFieldEmail = rootView.findViewById(id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textfieldOwnerName;
      TextInputEditText textfieldOwnerName = rootView.findViewById(id);
      if (textfieldOwnerName == null) {
        break missingId;
      }

      id = R.id.textfieldPass;
      TextInputEditText textfieldPass = rootView.findViewById(id);
      if (textfieldPass == null) {
        break missingId;
      }

      id = R.id.textfieldPhone;
      TextInputEditText textfieldPhone = rootView.findViewById(id);
      if (textfieldPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new ActivitySignUpBinding((ScrollView) rootView, buttonSignUp, textFieldEmail,
          textfieldOwnerName, textfieldPass, textfieldPhone);
    }
    // getResourceName gives the full name, e.g. a missing password field yields "Missing required
    // view with ID: com.evnelin.localstore:id/textfieldPass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
