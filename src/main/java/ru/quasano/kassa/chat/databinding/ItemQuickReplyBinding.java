/*
 * Binds the single quick-reply layout, whose root view is itself the button. Binding therefore
 * needs no child lookups and has no missing-id failure path.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.chat.R;
import ru.evtatia.sdk.gui.widget.button.StrokeTagButtonView;

public final class ItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final StrokeTagButtonView rootView;

  /**
   * This is the same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final StrokeTagButtonView quickReply;

  private ItemQuickReplyBinding(@NonNull StrokeTagButtonView rootView,
      @NonNull StrokeTagButtonView quickReply) {
    this.rootView = rootView;
    this.quickReply = quickReply;
  }

  @Override
  @NonNull
  public StrokeTagButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is a separate step that needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplyBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a StrokeTagButtonView throws ClassCastException here.
    StrokeTagButtonView quickReply = (StrokeTagButtonView) rootView;

    return new ItemQuickReplyBinding((StrokeTagButtonView) rootView, quickReply);
  }
}
