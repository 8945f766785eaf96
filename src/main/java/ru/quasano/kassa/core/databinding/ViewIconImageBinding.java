/*
 * Exposes a central icon image with a left and a right badge image from the icon layout. inflate
 * places the layout's views directly into the supplied parent and binds that parent, so the
 * binding's root is the caller's container and all three ImageViews must be found beneath it.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;

public final class ViewIconImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView leftBadgeImageView;

  @NonNull
  public final ImageView rightBadgeImageView;

  private ViewIconImageBinding(@NonNull View rootView, @NonNull ImageView iconImageView,
      @NonNull ImageView leftBadgeImageView, @NonNull ImageView rightBadgeImageView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.leftBadgeImageView = leftBadgeImageView;
    this.rightBadgeImageView = rightBadgeImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a named exception, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept: after attaching, the views are reached through parent, which
    // becomes the root passed to bind.
    inflater.inflate(R.layout.view_icon_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIconImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in the order icon, left badge, right badge, and the first null ends
    // the block with id set to that view's id.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.leftBadgeImageView;
      ImageView leftBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftBadgeImageView == null) {
        break missingId;
      }

      id = R.id.rightBadgeImageView;
      ImageView rightBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightBadgeImageView == null) {
        break missingId;
      }

      return new ViewIconImageBinding(rootView, iconImageView, leftBadgeImageView,
          rightBadgeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
