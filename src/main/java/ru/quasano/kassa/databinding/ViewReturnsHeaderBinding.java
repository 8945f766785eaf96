/*
 * Wraps a layout whose LinearLayout root has no views bound by id, so the binding exposes nothing
 * but getRoot.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.R;

public final class ViewReturnsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewReturnsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReturnsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReturnsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only if attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_returns_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReturnsHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, bind itself rejects a null view, with a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ViewReturnsHeaderBinding((LinearLayout) rootView);
  }
}
