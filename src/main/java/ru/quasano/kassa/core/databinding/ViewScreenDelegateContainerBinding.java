/*
 * Binds a container layout whose root FrameLayout is also its content field, giving callers one
 * FrameLayout to add screen content to. inflate creates the root detached and adds it to parent
 * only on request, and bind performs no id lookups.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.core.R;

public final class ViewScreenDelegateContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public static ViewScreenDelegateContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenDelegateContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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

    // content is not found by id; it is the root itself, so content and getRoot refer to the same
    // FrameLayout. A root that is not a FrameLayout fails at this cast.
    FrameLayout content = (FrameLayout) rootView;
    return new ViewScreenDelegateContainerBinding((FrameLayout) rootView, content);
  }
}
