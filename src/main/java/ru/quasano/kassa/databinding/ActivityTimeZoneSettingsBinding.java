/*
 * Wraps the root FrameLayout of the activity_time_zone_settings layout. No child views get fields,
 * so the binding exposes only that root, through getRoot.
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

public final class ActivityTimeZoneSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTimeZoneSettingsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_zone_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneSettingsBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException whose message is rootView. A non-null view
    // that is not a FrameLayout fails instead at the cast below, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTimeZoneSettingsBinding((FrameLayout) rootView);
  }
}
