/*
 * View binding for the authorized web view activity layout, whose root is a FrameLayout that
 * itself serves as the content container. inflate builds the layout and hands the root to bind,
 * which wraps it, so the root and container fields point at the same view.
 */
package ru.quasano.kassa.authorized_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.authorized_webview.R;

public final class ActivityAuthorizedWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityAuthorizedWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards; when attachToParent is true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_authorized_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizedWebviewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null view is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child to look up: the root is cast to FrameLayout, which throws
    // ClassCastException if it is any other view type.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityAuthorizedWebviewBinding((FrameLayout) rootView, container);
  }
}
