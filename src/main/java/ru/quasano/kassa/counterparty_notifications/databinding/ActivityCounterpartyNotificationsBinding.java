/*
 * Binds the activity_counterparty_notifications layout, whose root is a LinearLayout, to a typed
 * holder exposing its TopBarDefault app bar. Both inflate overloads end in bind, which finds the
 * app bar by id and throws if it is absent. A successfully returned binding therefore always holds
 * a non-null appBar.
 */
package ru.quasano.kassa.counterparty_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.counterparty_notifications.R;
import ru.evtatia.sdk.gui.widget.TopBarDefault;

public final class ActivityCounterpartyNotificationsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TopBarDefault appBar;

  private ActivityCounterpartyNotificationsBinding(LinearLayout rootView,
      TopBarDefault appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCounterpartyNotificationsBinding inflate(
      LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent view.
    return inflate(inflater, null, false);
  }

  public static ActivityCounterpartyNotificationsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent afterwards. This way
    // the value passed to bind is the inflated root, not the parent. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_counterparty_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCounterpartyNotificationsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityCounterpartyNotificationsBinding((LinearLayout) rootView, appBar);
    }
    // Reached only through the break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
