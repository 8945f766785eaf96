/*
 * Binds the receipt layout: a LinearLayout root with an item row and an amount row, typed as the
 * app's ListItemLargeDefaultView and ListItemInvertedMultilineView. The inflate overloads inflate
 * R.layout.view_receipt and call bind, which requires both views and throws NullPointerException
 * naming the first one not found, checking amount before item.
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
import ru.quasano.kassa.core.view.listItem.ListItemInvertedMultilineView;
import ru.quasano.kassa.core.view.listItem.ListItemLargeDefaultView;

public final class ViewReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id name amount with other bindings, but it has a different view type here; each
   * lookup is scoped to this binding's own root.
   */
  @NonNull
  public final ListItemInvertedMultilineView amount;

  @NonNull
  public final ListItemLargeDefaultView item;

  private ViewReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemInvertedMultilineView amount, @NonNull ListItemLargeDefaultView item) {
    this.rootView = rootView;
    this.amount = amount;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReceiptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.amount;
      ListItemInvertedMultilineView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.item;
      ListItemLargeDefaultView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ViewReceiptBinding((LinearLayout) rootView, amount, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
