/*
 * Wraps the item_divider_clipped layout, whose root is a FrameLayout with no child views bound.
 * bind only checks for null and casts the root, so the binding does nothing beyond exposing the
 * root through getRoot.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.R;

public final class ItemDividerClippedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDividerClippedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerClippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerClippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned and the parent only supplies layout
    // params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_divider_clipped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerClippedBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument, since there are no child lookups that would
    // otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new ItemDividerClippedBinding((FrameLayout) rootView);
  }
}
