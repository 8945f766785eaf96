/*
 * Binds the invoice filter screen: a CoordinatorLayout root with a top bar, two TextInputView
 * fields for invoice status and type, a LinearLayout of actions, and clear and save buttons.
 * inflate builds R.layout.fragment_invoice_filters and passes the new root to bind. bind checks
 * all six ids in a fixed order and creates the binding once, or throws naming the first id it
 * could not find.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;

public final class FragmentInvoiceFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final SecondaryButtonView clearFilters;

  @NonNull
  public final TextInputView invoiceStatus;

  @NonNull
  public final TextInputView invoiceType;

  @NonNull
  public final PrimaryButtonView saveFilters;

  /**
   * Private, so every instance passes the null checks in bind first.
   */
  private FragmentInvoiceFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actions, @NonNull TopBarDefault appBar,
      @NonNull SecondaryButtonView clearFilters, @NonNull TextInputView invoiceStatus,
      @NonNull TextInputView invoiceType, @NonNull PrimaryButtonView saveFilters) {
    this.rootView = rootView;
    this.actions = actions;
    this.appBar = appBar;
    this.clearFilters = clearFilters;
    this.invoiceStatus = invoiceStatus;
    this.invoiceType = invoiceType;
    this.saveFilters = saveFilters;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below and not by the inflater, so that bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_invoice_filters, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceFiltersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each id is stored before its lookup, so after a break it names the first view not found.
    // Example: with actions and appBar present but clearFilters absent, R.id.clearFilters is the
    // one reported.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clearFilters;
      SecondaryButtonView clearFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearFilters == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      TextInputView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.invoiceType;
      TextInputView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.saveFilters;
      PrimaryButtonView saveFilters = ViewBindings.findChildViewById(rootView, id);
      if (saveFilters == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // here, after every child was found.
      return new FragmentInvoiceFiltersBinding((CoordinatorLayout) rootView, actions, appBar,
          clearFilters, invoiceStatus, invoiceType, saveFilters);
    }
    // Converts the failing id into its resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
