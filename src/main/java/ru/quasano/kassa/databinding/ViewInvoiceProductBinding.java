/*
 * Binds the invoice product layout: a LinearLayout root holding an amount row and an item row,
 * both required. The inflate overloads inflate R.layout.view_invoice_product and hand the root to
 * bind, which looks up amount and then item and throws NullPointerException naming the first
 * absent id.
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
import ru.evtatia.sdk.gui.widget.list.ListItemDefaultView;

public final class ViewInvoiceProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemDataValueView amount;

  @NonNull
  public final ListItemDefaultView item;

  /**
   * Only bind calls this, after both views were found.
   */
  private ViewInvoiceProductBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemDataValueView amount, @NonNull ListItemDefaultView item) {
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
  public static ViewInvoiceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by this call; addView below does that only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_invoice_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in the order amount, then item. If both are missing, only amount is reported,
    // because the block is left at the first null.
    missingId: {
      id = R.id.amount;
      ListItemDataValueView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.item;
      ListItemDefaultView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ViewInvoiceProductBinding((LinearLayout) rootView, amount, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
