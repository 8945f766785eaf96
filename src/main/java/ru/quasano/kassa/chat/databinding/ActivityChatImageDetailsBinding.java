/*
 * Wraps the views of the activity_chat_image_details layout in one object with typed fields: a
 * FrameLayout root, back and download ImageViews, a zoomable PhotoView and a ProgressBar. Either
 * inflate overload builds the tree and passes it to bind. bind looks up each required child by id
 * in a fixed order and throws as soon as one is absent. The private constructor only stores the
 * references, so a binding is created only after every view has been found.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import ru.quasano.kassa.chat.R;

/**
 * 
 * @see ru.quasano.kassa.chat.R.id#back
 * @see ru.quasano.kassa.chat.R.id#content
 * @see ru.quasano.kassa.chat.R.id#download
 * @see ru.quasano.kassa.chat.R.id#image
 * @see ru.quasano.kassa.chat.R.id#progress
 */
public final class ActivityChatImageDetailsBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as content, because bind passes the one cast root for both.
   */
  private final FrameLayout rootView;

  public final ImageView back;

  public final FrameLayout content;

  public final ImageView download;

  public final PhotoView image;

  public final ProgressBar progress;

  private ActivityChatImageDetailsBinding(final FrameLayout rootView, final ImageView back,
      final FrameLayout content, final ImageView download, final PhotoView image,
      final ProgressBar progress) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.download = download;
    this.image = image;
    this.progress = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImageDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImageDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is left to the next step, which needs a non-null parent when attachToRoot is true.
    final View view = inflater.inflate(R.layout.activity_chat_image_details, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityChatImageDetailsBinding bind(@NonNull final View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the single error path below serves all four lookups.
    missingId: {
      id = R.id.back;
      final ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // content is not searched for: it is the root itself, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      final FrameLayout content = (FrameLayout) rootView;

      id = R.id.download;
      final ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image;
      final PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityChatImageDetailsBinding((FrameLayout) rootView, back, content, download,
          image, progress);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
