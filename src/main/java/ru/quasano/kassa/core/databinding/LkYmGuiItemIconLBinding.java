/*
 * Wraps the views of the lk_ym_gui_item_icon_l layout in typed fields, so callers reach the icon,
 * its container, the title and the subtitle without repeated lookups. The views are inflated
 * straight into a caller's parent. bind then searches that parent for each required id in turn and
 * either builds the binding or throws, naming the first id it did not find.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class LkYmGuiItemIconLBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout leftImageContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextBodyView title;

  private LkYmGuiItemIconLBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout leftImageContainer, @NonNull TextView subTitle,
      @NonNull TextBodyView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.leftImageContainer = leftImageContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LkYmGuiItemIconLBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it, and the binding's root is
    // that parent itself rather than a new view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind(parent) below finds
    // them among parent's descendants and getRoot later returns parent.
    inflater.inflate(R.layout.lk_ym_gui_item_icon_l, parent);
    return bind(parent);
  }

  @NonNull
  public static LkYmGuiItemIconLBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the last id tried, and a break carries it out of the block. For example, if icon is
    // found but left_image_container is not, id equals R.id.left_image_container when the block
    // exits, so the message names that resource.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_image_container;
      FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftImageContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextBodyView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LkYmGuiItemIconLBinding(rootView, icon, leftImageContainer, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
