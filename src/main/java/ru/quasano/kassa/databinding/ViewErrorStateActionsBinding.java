/*
 * Holds typed references to the views of the error-state layout: a close icon, an error icon, a
 * title, a subtitle and two action buttons, so callers can reach them without doing their own
 * lookups. Instances come only from bind. Callers either call bind on an existing view or use an
 * inflate overload, which inflates R.layout.view_error_state_actions and passes the new root to
 * bind. bind checks each required child in a fixed order and fails on the first absent one, so a
 * returned binding never holds a null field.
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
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class ViewErrorStateActionsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView multiActionsClose;

  @NonNull
  public final FlatButtonView multiActionsErrorButton;

  @NonNull
  public final ImageView multiActionsErrorIcon;

  @NonNull
  public final TextBodyView multiActionsErrorSubtitle;

  @NonNull
  public final TextTitle2View multiActionsErrorTitle;

  @NonNull
  public final SecondaryButtonView multiActionsSecondaryErrorButton;

  /**
   * Private, so the only way to get an instance is through bind, after every one of the six views
   * has been found.
   */
  private ViewErrorStateActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView multiActionsClose, @NonNull FlatButtonView multiActionsErrorButton,
      @NonNull ImageView multiActionsErrorIcon, @NonNull TextBodyView multiActionsErrorSubtitle,
      @NonNull TextTitle2View multiActionsErrorTitle,
      @NonNull SecondaryButtonView multiActionsSecondaryErrorButton) {
    this.rootView = rootView;
    this.multiActionsClose = multiActionsClose;
    this.multiActionsErrorButton = multiActionsErrorButton;
    this.multiActionsErrorIcon = multiActionsErrorIcon;
    this.multiActionsErrorSubtitle = multiActionsErrorSubtitle;
    this.multiActionsErrorTitle = multiActionsErrorTitle;
    this.multiActionsSecondaryErrorButton = multiActionsSecondaryErrorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorStateActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorStateActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are resolved against it, but attaching is left
    // to the explicit addView below. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_error_state_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorStateActionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so the code after the
    // block knows which view was missing. When all six are found, the return inside the block runs
    // and the throw below is never reached.
    missingId: {
      id = R.id.multiActionsClose;
      ImageView multiActionsClose = ViewBindings.findChildViewById(rootView, id);
      if (multiActionsClose == null) {
        break missingId;
      }

      id = R.id.multiActionsErrorButton;
      FlatButtonView multiActionsErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (multiActionsErrorButton == null) {
        break missingId;
      }

      id = R.id.multiActionsErrorIcon;
      ImageView multiActionsErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiActionsErrorIcon == null) {
        break missingId;
      }

      id = R.id.multiActionsErrorSubtitle;
      TextBodyView multiActionsErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (multiActionsErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.multiActionsErrorTitle;
      TextTitle2View multiActionsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiActionsErrorTitle == null) {
        break missingId;
      }

      id = R.id.multiActionsSecondaryErrorButton;
      SecondaryButtonView multiActionsSecondaryErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (multiActionsSecondaryErrorButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ViewErrorStateActionsBinding((ConstraintLayout) rootView, multiActionsClose,
          multiActionsErrorButton, multiActionsErrorIcon, multiActionsErrorSubtitle,
          multiActionsErrorTitle, multiActionsSecondaryErrorButton);
    }
    // Turns the int id into its full resource name for the message. For example, a layout lacking
    // only the subtitle passes the first three lookups, breaks at the fourth, and reports the name
    // of R.id.multiActionsErrorSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
