/*
 * Wraps the activity_error_creation_refund layout, a FrameLayout root with one exposed nested
 * block. bind finds that block's view by id and wraps it in its own ViewErrorStateBinding. Callers
 * reach the block's views through errorStateViewContainer instead of through fields on this class.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;

public final class ActivityErrorCreationRefundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding rather than a View, built from the child view that bind finds.
   */
  @NonNull
  public final ViewErrorStateBinding errorStateViewContainer;

  private ActivityErrorCreationRefundBinding(@NonNull FrameLayout rootView,
 @NonNull ViewErrorStateBinding errorStateViewContainer) {
    this.rootView = rootView;
    this.errorStateViewContainer = errorStateViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorCreationRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorCreationRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, and a non-null parent only supplies layout params.
    // attachToParent true then needs that parent for addView.
    View root = inflater.inflate(R.layout.activity_error_creation_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorCreationRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorStateViewContainer;
      // Looked up as a plain View because the nested binding handles the block's own children.
      View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewContainer == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewErrorStateBinding.bind always receives a view that
      // was found.
      ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

      return new ActivityErrorCreationRefundBinding((FrameLayout) rootView,
          binding_errorStateViewContainer);
    }
    // Reached only when errorStateViewContainer is absent, and id still holds that id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
