/*
 * Binds the core_small_view_empty_vertical layout, a LinearLayout whose four children form an
 * empty-state block with a button, an icon and two texts. inflate builds the view tree and hands
 * the root to bind. bind looks the children up in a fixed order, and the first absent one ends it
 * with a NullPointerException naming its id. The LinearLayout cast on the root runs only after all
 * four are found.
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
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class CoreSmallViewEmptyVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatButtonView emptyAction;

  @NonNull
  public final AppCompatImageButton emptyIcon;

  @NonNull
  public final TextCaption1View emptyText;

  @NonNull
  public final TextBodyView emptyTitle;

  private CoreSmallViewEmptyVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull FlatButtonView emptyAction, @NonNull AppCompatImageButton emptyIcon,
      @NonNull TextCaption1View emptyText, @NonNull TextBodyView emptyTitle) {
    this.rootView = rootView;
    this.emptyAction = emptyAction;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSmallViewEmptyVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSmallViewEmptyVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. With
    // attachToParent true, the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.core_small_view_empty_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreSmallViewEmptyVerticalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Resource ids here use snake_case names such as empty_action, while the Java fields are
      // camelCase. The exception message therefore shows the snake_case resource name, not the
      // field name.
      id = R.id.empty_action;
      FlatButtonView emptyAction = ViewBindings.findChildViewById(rootView, id);
      if (emptyAction == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextCaption1View emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextBodyView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after all
      // child lookups have passed.
      return new CoreSmallViewEmptyVerticalBinding((LinearLayout) rootView, emptyAction, emptyIcon,
          emptyText, emptyTitle);
    }
    // If emptyAction and emptyIcon are found but emptyText is not, id holds R.id.empty_text. The
    // message is the prefix plus a name of the form package:id/empty_text, and empty_title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
