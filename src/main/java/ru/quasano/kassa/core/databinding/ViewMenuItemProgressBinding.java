/*
 * Wraps a layout whose root is a FrameLayout with no children named by id, so the binding holds
 * only the root. inflate builds the root detached and optionally adds it to parent, and bind
 * checks for null and casts.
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

public final class ViewMenuItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewMenuItemProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemProgressBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null view, reported here, or a root
    // that is not a FrameLayout, reported by the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMenuItemProgressBinding((FrameLayout) rootView);
  }
}
