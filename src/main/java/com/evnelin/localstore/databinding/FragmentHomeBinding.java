/*
 * Maps the fragment_home layout, rooted at a ConstraintLayout, onto thirteen typed view fields,
 * including a card, images, a circular logo image and several text views. inflate creates the tree
 * and passes its root to bind. bind looks up every id in declaration order, and throws with the
 * resource name of the first one missing, so a partly built binding is never returned. The fields
 * are final, so one binding keeps the same views for its whole life, and getRoot returns the tree
 * they belong to.
 */
package com.evnelin.localstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnelin.localstore.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageView2;

  /**
   * A CircleImageView; findViewById assigns without a written cast, so a different widget under
   * this id throws ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView imageViewLogoStore;

  @NonNull
  public final ImageView imageViewQr;

  /**
   * Typed as plain View, so the lookup accepts any widget that carries this id. Callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View linearLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Differs from textViewCategorias only by the final s. Each has its own id, so swapping the two
   * names would bind the wrong view.
   */
  @NonNull
  public final TextView textViewCategoria;

  @NonNull
  public final TextView textViewCategorias;

  @NonNull
  public final TextView textViewCountProductos;

  @NonNull
  public final TextView textViewNameStore;

  @NonNull
  public final TextView textViewPedidos;

  @NonNull
  public final TextView textViewProductos;

  /**
   * Also typed as plain View, like linearLayout, so its widget class in the layout is not checked
   * here.
   */
  @NonNull
  public final View viewC;

  /**
   * Takes the root plus thirteen children in field order. bind guarantees each one is non-null
   * before calling.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull ImageView imageView2, @NonNull CircleImageView imageViewLogoStore,
      @NonNull ImageView imageViewQr, @NonNull View linearLayout, @NonNull TextView textView2,
      @NonNull TextView textViewCategoria, @NonNull TextView textViewCategorias,
      @NonNull TextView textViewCountProductos, @NonNull TextView textViewNameStore,
      @NonNull TextView textViewPedidos, @NonNull TextView textViewProductos, @NonNull View viewC) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.imageView2 = imageView2;
    this.imageViewLogoStore = imageViewLogoStore;
    this.imageViewQr = imageViewQr;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.textViewCategoria = textViewCategoria;
    this.textViewCategorias = textViewCategorias;
    this.textViewCountProductos = textViewCountProductos;
    this.textViewNameStore = textViewNameStore;
    this.textViewPedidos = textViewPedidos;
    this.textViewProductos = textViewProductos;
    this.viewC = viewC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the inflated result so bind can cast it. The parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Checks proceed top to bottom. If, say, textView2 and viewC are both absent, only textView2
      // is reported, because the block exits at the first failure.
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewLogoStore;
      CircleImageView imageViewLogoStore = rootView.findViewById(id);
      if (imageViewLogoStore == null) {
        break missingId;
      }

      id = R.id.imageViewQr;
      ImageView imageViewQr = rootView.findViewById(id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      View linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewCategoria;
      TextView textViewCategoria = rootView.findViewById(id);
      if (textViewCategoria == null) {
        break missingId;
      }

      id = R.id.textViewCategorias;
      TextView textViewCategorias = rootView.findViewById(id);
      if (textViewCategorias == null) {
        break missingId;
      }

      id = R.id.textViewCountProductos;
      TextView textViewCountProductos = rootView.findViewById(id);
      if (textViewCountProductos == null) {
        break missingId;
      }

      id = R.id.textViewNameStore;
      TextView textViewNameStore = rootView.findViewById(id);
      if (textViewNameStore == null) {
        break missingId;
      }

      id = R.id.textViewPedidos;
      TextView textViewPedidos = rootView.findViewById(id);
      if (textViewPedidos == null) {
        break missingId;
      }

      id = R.id.textViewProductos;
      TextView textViewProductos = rootView.findViewById(id);
      if (textViewProductos == null) {
        break missingId;
      }

      id = R.id.viewC;
      View viewC = rootView.findViewById(id);
      if (viewC == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. Casting the root throws
      // ClassCastException unless it is a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardView2, imageView2,
          imageViewLogoStore, imageViewQr, linearLayout, textView2, textViewCategoria,
          textViewCategorias, textViewCountProductos, textViewNameStore, textViewPedidos,
          textViewProductos, viewC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the lookup that failed, so the message names that view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
