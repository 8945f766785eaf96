/*
 * Binds the swipeable product row: a FrameLayout root with five required views, namely two
 * LinearLayout containers, edit and delete icons and a product item. bind looks up
 * contentContainer, deleteButton, editButton, productItem and swipeMenuContainer in that order and
 * throws NullPointerException naming the first one absent. The inflate overloads inflate
 * R.layout.view_product_swipe_item, attach only on request, then call bind.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.view.listItem.ListItemLargeDefaultView;

public final class ViewProductSwipeItemBinding implements ViewBinding {
  /**
   * Root of the row; bind fills it by casting the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * contentContainer and swipeMenuContainer are both LinearLayouts and differ only by id.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * deleteButton and editButton are plain ImageViews; the binding sets no listener on either of
   * them.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ListItemLargeDefaultView productItem;

  @NonNull
  public final LinearLayout swipeMenuContainer;

  private ViewProductSwipeItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull ImageView deleteButton,
      @NonNull ImageView editButton, @NonNull ListItemLargeDefaultView productItem,
      @NonNull LinearLayout swipeMenuContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.productItem = productItem;
    this.swipeMenuContainer = swipeMenuContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_product_swipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSwipeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookup order fixes which id is reported. If both editButton and productItem are missing, the
    // block breaks at editButton and that name goes into the message.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.productItem;
      ListItemLargeDefaultView productItem = ViewBindings.findChildViewById(rootView, id);
      if (productItem == null) {
        break missingId;
      }

      id = R.id.swipeMenuContainer;
      LinearLayout swipeMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenuContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout.
      return new ViewProductSwipeItemBinding((FrameLayout) rootView, contentContainer, deleteButton,
          editButton, productItem, swipeMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
