/*
 * Binds a layout made of a single FrameLayout and exposes it both as the root and as content.
 * inflate creates it from R.layout.view_screen_delegate_container, and bind wraps it without
 * searching for any children.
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

public final class ViewScreenDelegateContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, not to a child, so anything added through content is
   * added to the root itself.
   */
  @NonNull
  public final FrameLayout content;

  private ViewScreenDelegateContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenDelegateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenDelegateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView below when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_screen_delegate_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenDelegateContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup takes place: the root is cast and used as content, so a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout content = (FrameLayout) rootView;

    // Passes one reference twice, so content and getRoot return the same view.
    return new ViewScreenDelegateContainerBinding((FrameLayout) rootView, content);
  }
}
