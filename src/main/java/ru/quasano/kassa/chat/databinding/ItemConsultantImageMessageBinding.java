/*
 * Wraps the views of the item_consultant_image_message layout: a LinearLayout root with an
 * ImageView, a message_date TextView and a progress_loading ProgressBar. inflate builds the tree
 * and passes it to bind. bind looks up the three children by id in that order and throws on the
 * first one absent.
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

/**
 * 
 * @see ru.quasano.kassa.chat.R.id#image
 * @see ru.quasano.kassa.chat.R.id#message_date
 * @see ru.quasano.kassa.chat.R.id#progress_loading
 */
public final class ItemConsultantImageMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView messageDate;

  public final ProgressBar progressLoading;

  private ItemConsultantImageMessageBinding(final LinearLayout rootView, final ImageView image,
      final TextView messageDate, final ProgressBar progressLoading) {
    this.rootView = rootView;
    this.image = image;
    this.messageDate = messageDate;
    this.progressLoading = progressLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultantImageMessageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultantImageMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Inflating with the parent but without attaching gives the root layout params that fit that
    // parent. attachToRoot true adds it below and then requires parent to be non-null.
    final View view = inflater.inflate(R.layout.item_consultant_image_message, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemConsultantImageMessageBinding bind(@NonNull final View rootView) {
    int id;
    // A break leaves id at the failing lookup. For example, the exception names progress_loading
    // when image and message_date were found.
    missingId: {
      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_date;
      final TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      final ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not checked, so any other root type throws
      // ClassCastException here.
      return new ItemConsultantImageMessageBinding((LinearLayout) rootView, image, messageDate,
          progressLoading);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
