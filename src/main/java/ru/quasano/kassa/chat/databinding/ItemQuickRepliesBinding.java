/*
 * Wraps the quick-replies row layout by inflating it and holding typed references to its scrolling
 * root and the inner LinearLayout container. Both inflate overloads end in bind, which casts the
 * root and looks up the container by id. The result is a binding with non-null views, or an
 * exception that names the missing id. The root serves twice, both as getRoot and as quickReplies.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

public final class ItemQuickRepliesBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final HorizontalScrollView quickReplies;

  @NonNull
  public final LinearLayout quickRepliesContainer;

  private ItemQuickRepliesBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView quickReplies, @NonNull LinearLayout quickRepliesContainer) {
    this.rootView = rootView;
    this.quickReplies = quickReplies;
    this.quickRepliesContainer = quickRepliesContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters. Attaching happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_quick_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickRepliesBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of another type throws ClassCastException
    // instead of the missing-id error.
    HorizontalScrollView quickReplies = (HorizontalScrollView) rootView;
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found.
    // The code after the block turns that id into a resource name for the error message.
    missingId: {
      id = R.id.quick_replies_container;
      LinearLayout quickRepliesContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickRepliesContainer == null) {
        break missingId;
      }

      return new ItemQuickRepliesBinding((HorizontalScrollView) rootView, quickReplies,
          quickRepliesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
