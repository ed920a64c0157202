/*
 * Binds the fragment_store layout: a LinearLayout root holding a CircleImageView, two TextViews
 * and four Chips, each kept in a final field. inflate creates the tree and always routes through
 * bind, which resolves the seven children by id one after another. The first id not found ends the
 * sequence and its resource name goes into the thrown NullPointerException. Because the
 * constructor is private and called only after every lookup succeeds, no field of a returned
 * binding is null.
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

import com.google.android.material.chip.Chip;
import com.evnelin.localstore.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView textViewDescri;

  /**
   * Declared as Chip, so the element with this id must be a Chip or a subclass; since findViewById
   * returns a generic type, a mismatch shows up as a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final Chip textViewNum;

  @NonNull
  public final Chip textViewPedidos;

  @NonNull
  public final Chip textViewStoreAdress;

  @NonNull
  public final TextView textViewStoreName;

  @NonNull
  public final Chip textViewUrl;

  private FragmentStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull TextView textViewDescri,
      @NonNull Chip textViewNum, @NonNull Chip textViewPedidos,
      @NonNull Chip textViewStoreAdress, @NonNull TextView textViewStoreName,
      @NonNull Chip textViewUrl) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.textViewDescri = textViewDescri;
    this.textViewNum = textViewNum;
    this.textViewPedidos = textViewPedidos;
    this.textViewStoreAdress = textViewStoreAdress;
    this.textViewStoreName = textViewStoreName;
    this.textViewUrl = textViewUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false gives the root params fitted to that
    // parent without adding it; the manual add below is what honours the flag.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so each view may sit at any depth
      // in the layout.
      CircleImageView circleImageView = rootView.findViewById(R.id.circleImageView);
      if (circleImageView == null) {
        id = R.id.circleImageView;
        break missingId;
      }
      TextView textViewDescri = rootView.findViewById(R.id.textViewDescri);
      if (textViewDescri == null) {
        id = R.id.textViewDescri;
        break missingId;
      }
      Chip textViewNum = rootView.findViewById(R.id.textViewNum);
      if (textViewNum == null) {
        id = R.id.textViewNum;
        break missingId;
      }
      Chip textViewPedidos = rootView.findViewById(R.id.textViewPedidos);
      if (textViewPedidos == null) {
        id = R.id.textViewPedidos;
        break missingId;
      }
      Chip textViewStoreAdress = rootView.findViewById(R.id.textViewStoreAdress);
      if (textViewStoreAdress == null) {
        id = R.id.textViewStoreAdress;
        break missingId;
      }
      TextView textViewStoreName = rootView.findViewById(R.id.textViewStoreName);
      if (textViewStoreName == null) {
        id = R.id.textViewStoreName;
        break missingId;
      }
      Chip textViewUrl = rootView.findViewById(R.id.textViewUrl);
      if (textViewUrl == null) {
        id = R.id.textViewUrl;
        break missingId;
      }
      // Reached only after all seven lookups succeed; the root cast requires a LinearLayout at the
      // top of the layout.
      return new FragmentStoreBinding((LinearLayout) rootView, circleImageView, textViewDescri,
          textViewNum, textViewPedidos, textViewStoreAdress, textViewStoreName, textViewUrl);
    }
    // With, say, textViewPedidos absent, id holds R.id.textViewPedidos here and the message ends
    // in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
