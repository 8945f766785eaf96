/*
 * Binds the retry_view layout, rooted in a ConstraintLayout, to typed references for its
 * FlatButtonView retry button and its retry TextView. inflate builds the view tree, optionally
 * adds it to a parent, and then calls bind. bind checks retryButton before retryTextView and
 * throws a NullPointerException naming the first id it cannot find.
 */
package ru.quasano.kassa.counterparty_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.counterparty_notifications.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;

public final class RetryViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FlatButtonView retryButton;

  public final TextView retryTextView;

  private RetryViewBinding(ConstraintLayout rootView, FlatButtonView retryButton,
      TextView retryTextView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.retryTextView = retryTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RetryViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RetryViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps root as the inflated
    // layout. inflate with attach set to true would return the parent instead. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.retry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RetryViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.retryButton;
      FlatButtonView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // This lookup is reached only after retryButton was found. If both views are missing, the
      // message names retryButton.
      id = R.id.retryTextView;
      TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type fails here, after both
      // children have already been found.
      return new RetryViewBinding((ConstraintLayout) rootView, retryButton, retryTextView);
    }
    // Reached only through a break. For a layout lacking retryTextView, id is R.id.retryTextView,
    // and that view's resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
