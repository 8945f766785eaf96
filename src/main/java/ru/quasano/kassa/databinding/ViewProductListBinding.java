/*
 * Binds the product list layout: a LinearLayout root with an amount row and an inner LinearLayout
 * called productList. Both are required. bind finds them under the root in that order and throws
 * on the first one missing. The inflate overloads first build the view from
 * R.layout.view_product_list.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.list.ListItemDataValueView;

public final class ViewProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemDataValueView amount;

  /**
   * A LinearLayout distinct from the root; the binding only exposes this container and adds
   * nothing to it.
   */
  @NonNull
  public final LinearLayout productList;

  private ViewProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemDataValueView amount, @NonNull LinearLayout productList) {
    this.rootView = rootView;
    this.amount = amount;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.amount;
      ListItemDataValueView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.productList;
      LinearLayout productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // Only the root is cast here. The children come from the generic lookup, so a child of the
      // wrong type would throw ClassCastException at its own assignment above.
      return new ViewProductListBinding((LinearLayout) rootView, amount, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
