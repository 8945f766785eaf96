/*
 * Wraps the activity_invoice_filters layout and holds only its FrameLayout root, with no child
 * views exposed. inflate builds the tree and bind checks it for null and casts it.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.R;

public final class ActivityInvoiceFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityInvoiceFiltersBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only lends layout params. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_invoice_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceFiltersBinding bind(@NonNull View rootView) {
    // This is the only validation, as no child ids are looked up, and a non-FrameLayout root fails
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityInvoiceFiltersBinding((FrameLayout) rootView);
  }
}
