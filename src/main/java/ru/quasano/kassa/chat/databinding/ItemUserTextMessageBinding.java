/*
 * Binds the user text-message item, a LinearLayout root holding a BubbleOutcomeView for the
 * message, its date label, a progress bar and an error icon. bind looks up error, message,
 * message_date and progress_bar in that order, breaking out at the first one not found. The shared
 * error path then reports that id by resource name in a NullPointerException. When all four exist,
 * the root is cast and the five views are stored in final fields that callers read directly.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;
import ru.evtatia.sdk.gui.widget.bubbles.BubbleOutcomeView;

public final class ItemUserTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView error;

  @NonNull
  public final BubbleOutcomeView message;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ProgressBar progressBar;

  private ItemUserTextMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView error,
      @NonNull BubbleOutcomeView message, @NonNull TextView messageDate,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.error = error;
    this.message = message;
    this.messageDate = messageDate;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and attaching is done by addView
    // afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, and id carries which view was
    // missing out of the block.
    missingId: {
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.message;
      BubbleOutcomeView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      // progress_bar is looked up last, so its absence is reported only when the other three views
      // were found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, and a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new ItemUserTextMessageBinding((LinearLayout) rootView, error, message, messageDate,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
