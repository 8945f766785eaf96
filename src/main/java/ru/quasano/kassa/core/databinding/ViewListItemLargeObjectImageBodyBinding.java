/*
 * Binds a list item layout built on a ConstraintLayout with a rounded icon, three caption texts
 * (title, subtitle and time), a body value and an LkBubbleDefaultView comment. inflate builds a
 * detached root and optionally adds it to parent. bind then looks up the six children by id and
 * returns them as typed fields. A child that is not found stops binding and raises a
 * NullPointerException with that child's resource name.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;
import ru.quasano.kassa.core.view.LkBubbleDefaultView;
import ru.quasano.kassa.core.view.RoundedIconImageView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class ViewListItemLargeObjectImageBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LkBubbleDefaultView comment;

  @NonNull
  public final RoundedIconImageView icon;

  @NonNull
  public final TextCaption1View subTitle;

  @NonNull
  public final TextCaption1View time;

  @NonNull
  public final TextCaption1View title;

  @NonNull
  public final TextBodyView value;

  private ViewListItemLargeObjectImageBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LkBubbleDefaultView comment, @NonNull RoundedIconImageView icon,
      @NonNull TextCaption1View subTitle, @NonNull TextCaption1View time,
      @NonNull TextCaption1View title, @NonNull TextBodyView value) {
    this.rootView = rootView;
    this.comment = comment;
    this.icon = icon;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemLargeObjectImageBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemLargeObjectImageBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach the root; the addView below is the
    // only attach, and it runs only when requested.
    View root = inflater.inflate(R.layout.view_list_item_large_object_image_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemLargeObjectImageBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in field order: comment, icon, sub_title, time, title, value. If only
    // value is absent, the five earlier views are found and discarded before the exception names
    // value.
    missingId: {
      id = R.id.comment;
      LkBubbleDefaultView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedIconImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextCaption1View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // title, subTitle and time are all TextCaption1View, so the generic return type of
      // findChildViewById cannot tell them apart; each field is tied to its view only by its id.
      id = R.id.title;
      TextCaption1View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextBodyView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, which matches the getRoot return type.
      return new ViewListItemLargeObjectImageBodyBinding((ConstraintLayout) rootView, comment, icon,
          subTitle, time, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
