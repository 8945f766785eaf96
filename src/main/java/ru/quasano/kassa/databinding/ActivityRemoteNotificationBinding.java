/*
 * Binds the activity_remote_notification layout: a ConstraintLayout root with five required
 * children under the ids action, button, close, message and notificationIcon. inflate produces the
 * tree and passes it to bind, which resolves the children one by one in that order. The first
 * lookup that returns null stops the search, and its id is turned into a resource name for the
 * thrown NullPointerException. Only when all five are found is the binding built.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ActivityRemoteNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatButtonView action;

  @NonNull
  public final PrimaryButtonView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextTitle2View message;

  @NonNull
  public final ImageView notificationIcon;

  private ActivityRemoteNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButtonView action, @NonNull PrimaryButtonView button, @NonNull ImageView close,
      @NonNull TextTitle2View message, @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.action = action;
    this.button = button;
    this.close = close;
    this.message = message;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true then adds the root to it, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteNotificationBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // Each lookup's result is cast to the declared type on assignment, so a view with this id
      // but of another class fails with ClassCastException rather than the missing-view error.
      FlatButtonView action = ViewBindings.findChildViewById(rootView, R.id.action);
      if (action == null) {
        id = R.id.action;
        break missingId;
      }

      PrimaryButtonView button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      TextTitle2View message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      // Checked last, so a layout lacking both message and notificationIcon reports message.
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, R.id.notificationIcon);
      if (notificationIcon == null) {
        id = R.id.notificationIcon;
        break missingId;
      }

      // Fields are set only here, after every lookup succeeded, so no binding is returned with a
      // null view.
      return new ActivityRemoteNotificationBinding((ConstraintLayout) rootView, action, button,
          close, message, notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
