/*
 * Binds the nav_header_main layout, a LinearLayout holding a CircleImageView and two TextViews,
 * and keeps them in final fields. inflate builds the tree and hands it to bind, which resolves the
 * three ids in order. bind throws a NullPointerException naming the first one not found, so a
 * returned binding always has all three views.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView textViewNameOwner;

  @NonNull
  public final TextView textViewNameStore;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageView,
      @NonNull TextView textViewNameOwner, @NonNull TextView textViewNameStore) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewNameOwner = textViewNameOwner;
    this.textViewNameStore = textViewNameStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The element with this id must be a CircleImageView or a subclass, or the assignment throws
      // a ClassCastException.
      CircleImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      TextView textViewNameOwner = rootView.findViewById(R.id.textViewNameOwner);
      if (textViewNameOwner == null) {
        id = R.id.textViewNameOwner;
        break missingId;
      }
      TextView textViewNameStore = rootView.findViewById(R.id.textViewNameStore);
      if (textViewNameStore == null) {
        id = R.id.textViewNameStore;
        break missingId;
      }
      // Reached only after all three lookups succeed; the root cast requires a LinearLayout at the
      // top of the layout.
      return new NavHeaderMainBinding((LinearLayout) rootView, imageView, textViewNameOwner,
          textViewNameStore);
    }
    // id still holds the failed lookup's resource id, here turned into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
