/*
 * Binds the notification_fragment layout: a ConstraintLayout root with eight named children,
 * including action and secondaryAction buttons, a close button, an icon inside an image layout,
 * message and title texts, and a ProgressBar. The two inflate overloads differ only in whether a
 * parent is given, and both end in bind. bind resolves the eight ids one by one. It either returns
 * a holder with every field set or throws a NullPointerException that names the first id it could
 * not find.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * action and secondaryAction share the FlatButtonView type but come from different ids, action
   * and secondary_action.
   */
  @NonNull
  public final FlatButtonView action;

  @NonNull
  public final PrimaryButtonView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TextBodyView message;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FlatButtonView secondaryAction;

  @NonNull
  public final TextTitle2View title;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all eight
   * views are found.
   */
  private NotificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButtonView action, @NonNull PrimaryButtonView close, @NonNull ImageView icon,
      @NonNull FrameLayout imageLayout, @NonNull TextBodyView message,
      @NonNull ProgressBar progressBar, @NonNull FlatButtonView secondaryAction,
      @NonNull TextTitle2View title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.icon = icon;
    this.imageLayout = imageLayout;
    this.message = message;
    this.progressBar = progressBar;
    this.secondaryAction = secondaryAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's ConstraintLayout root,
    // which the cast in bind needs. If attachToParent is true and parent is null, the addView
    // below throws.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for all eight lookups. id is reassigned before each
    // search, so on a break it holds the id that came back null. If every view up to message
    // exists but progress_bar does not, the error names progress_bar, and secondary_action and
    // title are never searched for.
    missingId: {
      id = R.id.action;
      FlatButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      // Assigning to PrimaryButtonView means a view of another type under close throws
      // ClassCastException, not the missing-view error.
      PrimaryButtonView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The lookup searches below the root, so the icon is found by its own id even though it may
      // sit inside image_layout.
      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextBodyView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondary_action;
      FlatButtonView secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle2View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class throws ClassCastException
      // even when all children are present.
      return new NotificationFragmentBinding((ConstraintLayout) rootView, action, close, icon,
          imageLayout, message, progressBar, secondaryAction, title);
    }
    // The resource name, in package:type/entry form, makes the message readable, for example
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
