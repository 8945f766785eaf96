/*
 * Binds the user image-message item, a ConstraintLayout holding a CardView container, an image, an
 * error icon, a cancel button, a date label and two progress bars, one for loading and one for
 * sending. Both inflate overloads end in bind, which resolves the seven children in a fixed order
 * and constructs the binding only if every one is present. The first absent id in that order is
 * named in a NullPointerException, so the message follows lookup order rather than layout order.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

public final class ItemUserImageMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cancel;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView error;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageDate;

  /**
   * progressLoading and progressSending come from separate ids and separate lookups, so each field
   * always refers to the view carrying its own id.
   */
  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ProgressBar progressSending;

  private ItemUserImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cancel, @NonNull CardView container, @NonNull ImageView error,
      @NonNull ImageView image, @NonNull TextView messageDate,
      @NonNull ProgressBar progressLoading, @NonNull ProgressBar progressSending) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.error = error;
    this.image = image;
    this.messageDate = messageDate;
    this.progressLoading = progressLoading;
    this.progressSending = progressSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters during inflation, and addView below attaches
    // the view, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_user_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImageMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break exits with id naming the failed view. For
    // example, if cancel, container and error are found but image is not, id is left at
    // R.id.image.
    missingId: {
      id = R.id.cancel;
      AppCompatImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The user text layout also uses message_date, but this lookup searches only under this
      // root, so the two layouts are resolved independently.
      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_sending;
      ProgressBar progressSending = ViewBindings.findChildViewById(rootView, id);
      if (progressSending == null) {
        break missingId;
      }

      // All seven views are non-null at this point, matching the @NonNull fields, and the root
      // cast is the only step left that can fail.
      return new ItemUserImageMessageBinding((ConstraintLayout) rootView, cancel, container, error,
          image, messageDate, progressLoading, progressSending);
    }
    // The id left by the failed lookup is converted to its resource name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
