/*
 * Binds a bottom-sheet layout whose FrameLayout root holds a PrimaryButtonView named button and a
 * TextTitle3View named message. The inflate overloads inflate the layout and then pass its root to
 * bind. bind looks up button first and then message, and builds the holder only when both are
 * found.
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
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class SuccessSberIdLinkingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryButtonView button;

  @NonNull
  public final TextTitle3View message;

  private SuccessSberIdLinkingBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull PrimaryButtonView button, @NonNull TextTitle3View message) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessSberIdLinkingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessSberIdLinkingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the FrameLayout root. Attaching, if requested,
    // is done by the addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.success_sber_id_linking_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessSberIdLinkingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the failing id. A missing button is
    // reported even if message is also missing, because message is then never looked up.
    missingId: {
      id = R.id.button;
      PrimaryButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      // If the message id holds a view of another class, assigning it here throws
      // ClassCastException.
      TextTitle3View message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new SuccessSberIdLinkingBottomSheetBinding((FrameLayout) rootView, button, message);
    }
    // This is reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
