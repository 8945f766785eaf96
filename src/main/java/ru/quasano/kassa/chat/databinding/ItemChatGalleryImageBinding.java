/*
 * Wraps the views of the item_chat_gallery_image layout: a FrameLayout root holding three
 * ImageViews with the ids chat_gallery_holder, chat_gallery_image and chat_gallery_selected.
 * inflate builds the tree and passes it to bind. bind finds each ImageView by id in that order and
 * throws, naming the first one absent.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

/**
 * 
 * @see ru.quasano.kassa.chat.R.id#chat_gallery_holder
 * @see ru.quasano.kassa.chat.R.id#chat_gallery_image
 * @see ru.quasano.kassa.chat.R.id#chat_gallery_selected
 */
public final class ItemChatGalleryImageBinding implements ViewBinding {
  /**
   * Reached through getRoot only; none of the three ImageView fields refers to it.
   */
  private final FrameLayout rootView;

  public final ImageView chatGalleryHolder;

  public final ImageView chatGalleryImage;

  public final ImageView chatGallerySelected;

  private ItemChatGalleryImageBinding(final FrameLayout rootView,
      final ImageView chatGalleryHolder, final ImageView chatGalleryImage,
      final ImageView chatGallerySelected) {
    this.rootView = rootView;
    this.chatGalleryHolder = chatGalleryHolder;
    this.chatGalleryImage = chatGalleryImage;
    this.chatGallerySelected = chatGallerySelected;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGalleryImageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGalleryImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The parent shapes the layout params, but the view is not attached here. The addView below
    // attaches it when attachToRoot is true, which then needs a non-null parent.
    final View view = inflater.inflate(R.layout.item_chat_gallery_image, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemChatGalleryImageBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the failing view. For
    // example, it holds R.id.chat_gallery_image when the holder was found but the image was not.
    missingId: {
      id = R.id.chat_gallery_holder;
      final ImageView chatGalleryHolder = ViewBindings.findChildViewById(rootView, id);
      if (chatGalleryHolder == null) {
        break missingId;
      }

      id = R.id.chat_gallery_image;
      final ImageView chatGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (chatGalleryImage == null) {
        break missingId;
      }

      id = R.id.chat_gallery_selected;
      final ImageView chatGallerySelected = ViewBindings.findChildViewById(rootView, id);
      if (chatGallerySelected == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ItemChatGalleryImageBinding((FrameLayout) rootView, chatGalleryHolder,
          chatGalleryImage, chatGallerySelected);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
