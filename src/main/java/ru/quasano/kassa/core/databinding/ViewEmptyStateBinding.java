/*
 * Binds the empty-state layout, a ConstraintLayout holding an icon, a title, a subtitle and a
 * refresh button. inflate creates a standalone root and adds it to a parent only on request, and
 * bind then resolves four children by id. The placeholder field is not looked up: it is the root
 * itself, so placeholder and getRoot return the same object.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final FlatButtonView refreshButton;

  @NonNull
  public final TextBodyView subtitle;

  @NonNull
  public final TextTitle2View title;

  private ViewEmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout placeholder, @NonNull FlatButtonView refreshButton,
      @NonNull TextBodyView subtitle, @NonNull TextTitle2View title) {
    this.rootView = rootView;
    this.icon = icon;
    this.placeholder = placeholder;
    this.refreshButton = refreshButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the explicit addView, so the root is added at most once
    // here.
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root doubles as the placeholder, so no id is checked here. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout placeholder = (ConstraintLayout) rootView;

      id = R.id.refreshButton;
      FlatButtonView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextBodyView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle2View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding((ConstraintLayout) rootView, icon, placeholder, refreshButton,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
