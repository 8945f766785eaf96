/*
 * Binds the core_view_error_vertical layout, a LinearLayout whose four children form an error
 * block with a secondary button, an icon, a title and a description. Each inflate overload
 * inflates the layout and routes its root through bind. bind resolves the children by snake_case
 * id in a fixed order, stopping at the first absent one with a NullPointerException that names it.
 * The root cast and construction happen only after every lookup succeeds.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class CoreViewErrorVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButtonView errorAction;

  @NonNull
  public final TextBodyView errorDescription;

  @NonNull
  public final AppCompatImageButton errorIcon;

  @NonNull
  public final TextTitle2View errorTitle;

  private CoreViewErrorVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButtonView errorAction, @NonNull TextBodyView errorDescription,
      @NonNull AppCompatImageButton errorIcon, @NonNull TextTitle2View errorTitle) {
    this.rootView = rootView;
    this.errorAction = errorAction;
    this.errorDescription = errorDescription;
    this.errorIcon = errorIcon;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreViewErrorVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreViewErrorVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, because attachToRoot is
    // false. The manual addView when attachToParent is true requires parent to be non-null.
    View root = inflater.inflate(R.layout.core_view_error_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreViewErrorVerticalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. So when the block is left, id always names the
      // view whose search just returned null.
      id = R.id.error_action;
      SecondaryButtonView errorAction = ViewBindings.findChildViewById(rootView, id);
      if (errorAction == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextBodyView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_icon;
      AppCompatImageButton errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextTitle2View errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all four children are present. A root of another type
      // then fails here with ClassCastException.
      return new CoreViewErrorVerticalBinding((LinearLayout) rootView, errorAction, errorDescription,
          errorIcon, errorTitle);
    }
    // For example, if error_action is found but error_description is not, id is
    // R.id.error_description. The message ends with a resource name of the form
    // package:id/error_description, and error_icon and error_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
