/*
 * Gives typed access to the activity_developer_options layout: two SwitchCompat toggles, a top
 * bar, a Spinner and a button, all under a CoordinatorLayout root. inflate creates the view tree
 * and passes it to bind. bind resolves the five children by id in a fixed order and throws at the
 * first one missing. The root is exposed twice, through getRoot and through the public root field.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;

public final class ActivityDeveloperOptionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwitchCompat cachingToggle;

  @NonNull
  public final SwitchCompat demoToggle;

  @NonNull
  public final TopBarDefault developerOptionsAppBar;

  @NonNull
  public final Spinner hostSelector;

  @NonNull
  public final PrimaryButtonView refreshToken;

  /**
   * Holds the same CoordinatorLayout object as rootView, so binding.root and binding.getRoot() are
   * identical.
   */
  @NonNull
  public final CoordinatorLayout root;

  private ActivityDeveloperOptionsBinding(@NonNull CoordinatorLayout rootView,
 @NonNull SwitchCompat cachingToggle, @NonNull SwitchCompat demoToggle,
      @NonNull TopBarDefault developerOptionsAppBar, @NonNull Spinner hostSelector,
      @NonNull PrimaryButtonView refreshToken, @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.cachingToggle = cachingToggle;
    this.demoToggle = demoToggle;
    this.developerOptionsAppBar = developerOptionsAppBar;
    this.hostSelector = hostSelector;
    this.refreshToken = refreshToken;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params and never attaches. addView does that
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_developer_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the first absent view.
    // For example, a missing hostSelector reports that id, and the refreshToken lookup never runs.
    missingId: {
      id = R.id.cachingToggle;
      SwitchCompat cachingToggle = ViewBindings.findChildViewById(rootView, id);
      if (cachingToggle == null) {
        break missingId;
      }

      id = R.id.demoToggle;
      SwitchCompat demoToggle = ViewBindings.findChildViewById(rootView, id);
      if (demoToggle == null) {
        break missingId;
      }

      id = R.id.developerOptionsAppBar;
      TopBarDefault developerOptionsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionsAppBar == null) {
        break missingId;
      }

      id = R.id.hostSelector;
      Spinner hostSelector = ViewBindings.findChildViewById(rootView, id);
      if (hostSelector == null) {
        break missingId;
      }

      id = R.id.refreshToken;
      PrimaryButtonView refreshToken = ViewBindings.findChildViewById(rootView, id);
      if (refreshToken == null) {
        break missingId;
      }

      // The root view doubles as the root field. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityDeveloperOptionsBinding((CoordinatorLayout) rootView, cachingToggle,
          demoToggle, developerOptionsAppBar, hostSelector, refreshToken, root);
    }
    // Only reached by a break, and the resource name lets the exception identify the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
