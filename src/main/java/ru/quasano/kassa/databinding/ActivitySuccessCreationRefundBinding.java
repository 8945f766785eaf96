/*
 * Binds the activity_success_creation_refund layout, a FrameLayout root with one included
 * sub-layout under the id successPlaceholder. bind finds that container, rewraps it as a
 * ViewSuccessStateBinding and stores the nested binding; a missing container becomes a
 * NullPointerException naming its id.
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

public final class ActivitySuccessCreationRefundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding returned by ViewSuccessStateBinding.bind, not the placeholder view
   * found under that id.
   */
  @NonNull
  public final ViewSuccessStateBinding successPlaceholder;

  private ActivitySuccessCreationRefundBinding(@NonNull FrameLayout rootView,
      @NonNull ViewSuccessStateBinding successPlaceholder) {
    this.rootView = rootView;
    this.successPlaceholder = successPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessCreationRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessCreationRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; the root joins it just when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_creation_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessCreationRefundBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // Only this one id is checked, so the missing-view error thrown below can only name
      // successPlaceholder.
      View successPlaceholder = ViewBindings.findChildViewById(rootView, R.id.successPlaceholder);
      if (successPlaceholder == null) {
        id = R.id.successPlaceholder;
        break missingId;
      }
      ViewSuccessStateBinding binding_successPlaceholder = ViewSuccessStateBinding.bind(successPlaceholder);

      // The cast requires a FrameLayout root; otherwise it throws ClassCastException.
      return new ActivitySuccessCreationRefundBinding((FrameLayout) rootView,
          binding_successPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
