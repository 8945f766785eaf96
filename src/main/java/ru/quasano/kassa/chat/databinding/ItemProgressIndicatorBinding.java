/*
 * Wraps the item_progress_indicator layout, whose root is a lone ProgressBar. There are no child
 * views to look up, and getRoot is the only access to it.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.chat.R;

public final class ItemProgressIndicatorBinding implements ViewBinding {
  private final ProgressBar rootView;

  private ItemProgressIndicatorBinding(final ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressIndicatorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressIndicatorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The parent only shapes the layout params. attachToRoot true adds the view below and requires
    // a non-null parent.
    final View view = inflater.inflate(R.layout.item_progress_indicator, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemProgressIndicatorBinding bind(@NonNull final View rootView) {
    // The annotation alone does not stop null, so this check throws an exception naming rootView.
    // A non-null root that is not a ProgressBar throws ClassCastException in the next step.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProgressIndicatorBinding((ProgressBar) rootView);
  }
}
