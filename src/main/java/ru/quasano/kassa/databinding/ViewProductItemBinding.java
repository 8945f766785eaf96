/*
 * Binds the product item layout: a LinearLayout root with two data-value rows, one for the name
 * and one for the amount, plus a text input. bind looks up amountView, nameView and valueView in
 * that order and throws NullPointerException with the resource name of the first one absent. The
 * inflate overloads inflate R.layout.view_product_item and pass the root to bind.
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
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.list.ListItemDataValueView;

public final class ViewProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * amountView and nameView share the type ListItemDataValueView, so only their ids tell them
   * apart.
   */
  @NonNull
  public final ListItemDataValueView amountView;

  @NonNull
  public final ListItemDataValueView nameView;

  @NonNull
  public final TextInputView valueView;

  private ViewProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemDataValueView amountView, @NonNull ListItemDataValueView nameView,
      @NonNull TextInputView valueView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.nameView = nameView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below attaches only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing id. For
    // example, if only valueView is absent, the first two lookups succeed and the message names
    // R.id.valueView.
    missingId: {
      id = R.id.amountView;
      ListItemDataValueView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.nameView;
      ListItemDataValueView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextInputView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new ViewProductItemBinding((LinearLayout) rootView, amountView, nameView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
