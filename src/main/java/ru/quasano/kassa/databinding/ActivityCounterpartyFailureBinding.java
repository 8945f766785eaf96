/*
 * Gives typed access to the activity_counterparty_failure layout: a close icon, an error icon,
 * title and subtitle text, and three buttons under a ConstraintLayout root. The inflate methods
 * build the view tree and pass its root to bind, or a caller can call bind on a root it already
 * has. bind resolves all seven children by id and returns a holder with final fields. If any child
 * is absent it throws, so a caller never gets a partly filled binding.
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
import ru.evtatia.sdk.gui.widget.button.FlatAlertButtonView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ActivityCounterpartyFailureBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept with its concrete type so getRoot returns a ConstraintLayout
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView screenBlockingClose;

  @NonNull
  public final ImageView screenBlockingErrorIcon;

  @NonNull
  public final TextBodyView screenBlockingErrorSubtitle;

  @NonNull
  public final TextTitle2View screenBlockingErrorTitle;

  @NonNull
  public final FlatButtonView screenBlockingFlatButton;

  @NonNull
  public final FlatAlertButtonView screenBlockingLogoutButton;

  @NonNull
  public final SecondaryButtonView screenBlockingPrimary;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityCounterpartyFailureBinding(@NonNull ConstraintLayout rootView,
 @NonNull ImageView screenBlockingClose, @NonNull ImageView screenBlockingErrorIcon,
      @NonNull TextBodyView screenBlockingErrorSubtitle,
 @NonNull TextTitle2View screenBlockingErrorTitle,
      @NonNull FlatButtonView screenBlockingFlatButton,
      @NonNull FlatAlertButtonView screenBlockingLogoutButton,
      @NonNull SecondaryButtonView screenBlockingPrimary) {
    this.rootView = rootView;
    this.screenBlockingClose = screenBlockingClose;
    this.screenBlockingErrorIcon = screenBlockingErrorIcon;
    this.screenBlockingErrorSubtitle = screenBlockingErrorSubtitle;
    this.screenBlockingErrorTitle = screenBlockingErrorTitle;
    this.screenBlockingFlatButton = screenBlockingFlatButton;
    this.screenBlockingLogoutButton = screenBlockingLogoutButton;
    this.screenBlockingPrimary = screenBlockingPrimary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterpartyFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params, so
    // the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterpartyFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and a non-null parent only supplies layout params for
    // the root. Attaching happens through addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_counterparty_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterpartyFailureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view and skips
    // the later lookups. For example, if screenBlockingErrorTitle is absent, its id is reported
    // and the three button lookups never run.
    missingId: {
      id = R.id.screenBlockingClose;
      ImageView screenBlockingClose = ViewBindings.findChildViewById(rootView, id);
      if (screenBlockingClose == null) {
        break missingId;
      }

      id = R.id.screenBlockingErrorIcon;
      ImageView screenBlockingErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenBlockingErrorIcon == null) {
        break missingId;
      }

      id = R.id.screenBlockingErrorSubtitle;
      TextBodyView screenBlockingErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (screenBlockingErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.screenBlockingErrorTitle;
      TextTitle2View screenBlockingErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenBlockingErrorTitle == null) {
        break missingId;
      }

      id = R.id.screenBlockingFlatButton;
      FlatButtonView screenBlockingFlatButton = ViewBindings.findChildViewById(rootView, id);
      if (screenBlockingFlatButton == null) {
        break missingId;
      }

      id = R.id.screenBlockingLogoutButton;
      FlatAlertButtonView screenBlockingLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (screenBlockingLogoutButton == null) {
        break missingId;
      }

      id = R.id.screenBlockingPrimary;
      SecondaryButtonView screenBlockingPrimary = ViewBindings.findChildViewById(rootView, id);
      if (screenBlockingPrimary == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new ActivityCounterpartyFailureBinding((ConstraintLayout) rootView, screenBlockingClose,
          screenBlockingErrorIcon, screenBlockingErrorSubtitle, screenBlockingErrorTitle,
          screenBlockingFlatButton, screenBlockingLogoutButton, screenBlockingPrimary);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
