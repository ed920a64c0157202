/*
 * Turns the fragment_bottom_sheet_dialog layout into an object that holds its LinearLayout root,
 * the buttonPrecios TextView and the recyclerViewPlanes RecyclerView. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each child by id and, if one is absent, throws
 * before any instance exists, naming the first missing id. A returned object therefore has all
 * three references set.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPrecios;

  @NonNull
  public final RecyclerView recyclerViewPlanes;

  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPrecios, @NonNull RecyclerView recyclerViewPlanes) {
    this.rootView = rootView;
    this.buttonPrecios = buttonPrecios;
    this.recyclerViewPlanes = recyclerViewPlanes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonPrecios;
      TextView buttonPrecios = rootView.findViewById(id);
      if (buttonPrecios == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlanes;
      RecyclerView recyclerViewPlanes = rootView.findViewById(id);
      if (recyclerViewPlanes == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, buttonPrecios,
          recyclerViewPlanes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
