/*
 * Binds the core_view_empty_vertical layout, a LinearLayout holding a larger empty-state block
 * with a secondary button, an icon and title and body texts. inflate inflates the layout and hands
 * the root to bind. bind looks up each child by snake_case id in a fixed order; the first absent
 * id ends it with a NullPointerException carrying that id's resource name. The fields are final
 * and set once, so a new binding is needed after re-inflation.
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

public final class CoreViewEmptyVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButtonView emptyAction;

  @NonNull
  public final TextBodyView emptyDescription;

  @NonNull
  public final AppCompatImageButton emptyIcon;

  @NonNull
  public final TextTitle2View emptyTitle;

  private CoreViewEmptyVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButtonView emptyAction, @NonNull TextBodyView emptyDescription,
      @NonNull AppCompatImageButton emptyIcon, @NonNull TextTitle2View emptyTitle) {
    this.rootView = rootView;
    this.emptyAction = emptyAction;
    this.emptyDescription = emptyDescription;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreViewEmptyVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreViewEmptyVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. Attaching afterwards keeps
    // the returned view the layout root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.core_view_empty_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreViewEmptyVerticalBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_action;
      SecondaryButtonView emptyAction = ViewBindings.findChildViewById(rootView, id);
      if (emptyAction == null) {
        break missingId;
      }

      // The description comes second in the lookup order, so if both it and empty_icon are
      // missing, only empty_description appears in the exception.
      id = R.id.empty_description;
      TextBodyView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      AppCompatImageButton emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextTitle2View emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // After all four lookups succeed, the root is cast to LinearLayout. A root of another type
      // raises ClassCastException here instead of the missing-view exception.
      return new CoreViewEmptyVerticalBinding((LinearLayout) rootView, emptyAction, emptyDescription,
          emptyIcon, emptyTitle);
    }
    // If empty_action, empty_description and empty_icon are found but empty_title is not, id holds
    // R.id.empty_title. The message is the prefix followed by a name like package:id/empty_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
