/*
 * Exposes the activity_non_fiscal_refund layout, a CoordinatorLayout root holding one FrameLayout
 * named content. inflate builds the tree and passes it to bind. bind resolves content by id and
 * throws NullPointerException with its resource name if it is missing.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

public final class ActivityNonFiscalRefundBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Container found through R.id.content, and it is non-null once bind returns.
   */
  @NonNull
  public final FrameLayout content;

  private ActivityNonFiscalRefundBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonFiscalRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonFiscalRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached, and a given parent only provides layout params for the root. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_non_fiscal_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonFiscalRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityNonFiscalRefundBinding((CoordinatorLayout) rootView, content);
    }
    // Only reached through the break, with id still set to R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
