/*
 * Wraps the activity_create_access_code layout, whose FrameLayout root is the only view the
 * binding holds. inflate builds the tree and hands it to bind, which null-checks it and casts it.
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

public final class ActivityCreateAccessCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCreateAccessCodeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, and a given parent only supplies layout params.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_create_access_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccessCodeBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this check is the only validation, and a root that is not a
    // FrameLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCreateAccessCodeBinding((FrameLayout) rootView);
  }
}
