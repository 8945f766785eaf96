/*
 * Binds the typing-indicator layout, whose only exposed view is its CardView root. bind checks the
 * root for null, casts it and wraps it, with no child lookups.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.chat.R;

public final class ItemTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemTypingIndicatorBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the view is attached below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypingIndicatorBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast without error and getRoot would return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    return new ItemTypingIndicatorBinding((CardView) rootView);
  }
}
