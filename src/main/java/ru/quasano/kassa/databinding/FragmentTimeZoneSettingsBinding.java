/*
 * Binds the time zone settings layout, a ConstraintLayout holding a top bar, an error container
 * and a selection item. bind finds these three by ID in that order and throws naming the first one
 * absent. No included layouts are nested, so each field is a direct view.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.view.SelectionItemView;
import ru.evtatia.sdk.gui.widget.TopBarDefault;

public final class FragmentTimeZoneSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarDefault appBar;

  /**
   * A plain View; only its presence is checked.
   */
  @NonNull
  public final View errorContainer;

  @NonNull
  public final SelectionItemView timeZone;

  private FragmentTimeZoneSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarDefault appBar, @NonNull View errorContainer,
      @NonNull SelectionItemView timeZone) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorContainer = errorContainer;
    this.timeZone = timeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentTimeZoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_zone_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only inside the constructor call, after all three lookups succeed, so a wrong
   * root type shows up as ClassCastException only once the children have been found.
   */
  @NonNull
  public static FragmentTimeZoneSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.timeZone;
      SelectionItemView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      return new FragmentTimeZoneSettingsBinding((ConstraintLayout) rootView, appBar, errorContainer,
          timeZone);
    }
    // id names the failed lookup; for example, with appBar found and errorContainer absent, the
    // message ends with id/errorContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
