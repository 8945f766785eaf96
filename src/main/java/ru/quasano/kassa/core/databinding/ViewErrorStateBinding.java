/*
 * Binds the error-state layout: a ConstraintLayout root with a title, a subtitle, an icon, a
 * primary action button and a flat button. inflate produces a detached root, attaches it to parent
 * only when asked, and hands it to bind. bind resolves all five children by id in field order and
 * returns a binding whose getRoot is the ConstraintLayout. Any child not found aborts binding with
 * a NullPointerException naming the first id not found.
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
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ViewErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonView errorActionButton;

  @NonNull
  public final FlatButtonView errorButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextBodyView errorSubtitle;

  @NonNull
  public final TextTitle2View errorTitle;

  private ViewErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonView errorActionButton, @NonNull FlatButtonView errorButton,
      @NonNull ImageView errorIcon, @NonNull TextBodyView errorSubtitle,
      @NonNull TextTitle2View errorTitle) {
    this.rootView = rootView;
    this.errorActionButton = errorActionButton;
    this.errorButton = errorButton;
    this.errorIcon = errorIcon;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields an unattached root with no parent layout params, for callers
    // that add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fresh root is created here each call; parent only supplies layout params unless
    // attachToParent is set.
    View root = inflater.inflate(R.layout.view_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters only for the error message. With errorIcon and errorTitle both absent, id
    // is R.id.errorIcon at the break, so that is the name reported.
    missingId: {
      id = R.id.errorActionButton;
      PrimaryButtonView errorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorActionButton == null) {
        break missingId;
      }

      id = R.id.errorButton;
      FlatButtonView errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorSubtitle;
      TextBodyView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextTitle2View errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout. Because bind accepts any View,
      // passing another type gives a ClassCastException, and only after all five lookups have
      // succeeded.
      return new ViewErrorStateBinding((ConstraintLayout) rootView, errorActionButton, errorButton,
          errorIcon, errorSubtitle, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
