/*
 * Binds the close-thread request layout, a ConstraintLayout holding a caption text and two flat
 * buttons, positive and negative. Inflation flows into bind, which resolves negative, positive and
 * text in that order and builds the binding only if all three are found. If any is absent, the
 * first missing id in that order is reported in a NullPointerException. For example, with both
 * negative and text absent, the message names negative.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class ItemRequestCloseThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatButtonView negative;

  @NonNull
  public final FlatButtonView positive;

  @NonNull
  public final TextCaption1View text;

  private ItemRequestCloseThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButtonView negative, @NonNull FlatButtonView positive,
      @NonNull TextCaption1View text) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestCloseThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestCloseThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters, and the view is added afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_request_close_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestCloseThreadBinding bind(@NonNull View rootView) {
    int id;
    // Any break in this labeled block skips the constructor call and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.negative;
      FlatButtonView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      FlatButtonView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.text;
      TextCaption1View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after all three children have
      // been found.
      return new ItemRequestCloseThreadBinding((ConstraintLayout) rootView, negative, positive,
          text);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
