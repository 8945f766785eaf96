/*
 * Exposes the activity_invoice_creation layout, a LinearLayout root whose one named child is a
 * TopBarDefault app bar. inflate builds the tree and bind resolves appBar by id. bind either
 * returns a complete binding or throws naming the missing id.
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
import ru.evtatia.sdk.gui.widget.TopBarDefault;

public final class ActivityInvoiceCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through R.id.appBar inside this layout's own root, so other layouts can use the same
   * id without clashing.
   */
  @NonNull
  public final TopBarDefault appBar;

  private ActivityInvoiceCreationBinding(@NonNull LinearLayout rootView,
      @NonNull TopBarDefault appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and a parent only supplies layout params for the root.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_invoice_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceCreationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityInvoiceCreationBinding((LinearLayout) rootView, appBar);
    }
    // Reached only when appBar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
