/*
 * Wraps the views of the item_consultant_text_message layout: a LinearLayout root with a
 * BubbleDefaultView found by the message id and a TextView found by message_date. inflate builds
 * the tree and passes it to bind. bind requires both children and throws, naming the first one
 * absent.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;
import ru.evtatia.sdk.gui.widget.bubbles.BubbleDefaultView;

/**
 * 
 * @see ru.quasano.kassa.chat.R.id#message
 * @see ru.quasano.kassa.chat.R.id#message_date
 */
public final class ItemConsultantTextMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BubbleDefaultView message;

  public final TextView messageDate;

  private ItemConsultantTextMessageBinding(final LinearLayout rootView,
      final BubbleDefaultView message, final TextView messageDate) {
    this.rootView = rootView;
    this.message = message;
    this.messageDate = messageDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultantTextMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultantTextMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Inflates detached, with the parent providing layout params. attachToRoot true adds the view
    // below and needs a non-null parent.
    final View view = inflater.inflate(R.layout.item_consultant_text_message, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemConsultantTextMessageBinding bind(@NonNull final View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, a missing message_date yields an
    // exception naming that id after message was found.
    missingId: {
      id = R.id.message;
      final BubbleDefaultView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_date;
      final TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root other than a LinearLayout throws
      // ClassCastException here.
      return new ItemConsultantTextMessageBinding((LinearLayout) rootView, message, messageDate);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
