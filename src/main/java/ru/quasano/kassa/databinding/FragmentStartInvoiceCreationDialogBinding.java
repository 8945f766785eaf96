/*
 * Binds the dialog that starts invoice creation, whose LinearLayout root holds three buttons that
 * bind finds by ID in the order link, mail, SMS. The root also serves as contentScreen. The first
 * absent button makes bind throw with its resource name.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

public final class FragmentStartInvoiceCreationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout contentScreen;

  @NonNull
  public final Button invoiceLink;

  @NonNull
  public final Button invoiceMail;

  @NonNull
  public final Button invoiceSms;

  private FragmentStartInvoiceCreationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentScreen, @NonNull Button invoiceLink,
      @NonNull Button invoiceMail, @NonNull Button invoiceSms) {
    this.rootView = rootView;
    this.contentScreen = contentScreen;
    this.invoiceLink = invoiceLink;
    this.invoiceMail = invoiceMail;
    this.invoiceSms = invoiceSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartInvoiceCreationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to the parent only when attachToParent is true; that case
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentStartInvoiceCreationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_invoice_creation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartInvoiceCreationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup and before id is set, so a root of the wrong type throws
      // ClassCastException instead of reporting a missing ID.
      LinearLayout contentScreen = (LinearLayout) rootView;

      id = R.id.invoiceLink;
      Button invoiceLink = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLink == null) {
        break missingId;
      }

      id = R.id.invoiceMail;
      Button invoiceMail = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMail == null) {
        break missingId;
      }

      id = R.id.invoiceSms;
      Button invoiceSms = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSms == null) {
        break missingId;
      }

      return new FragmentStartInvoiceCreationDialogBinding((LinearLayout) rootView, contentScreen,
          invoiceLink, invoiceMail, invoiceSms);
    }
    // Reached only through a break, so id is always the ID of one of the three buttons; for
    // example, with the mail button absent, it names R.id.invoiceMail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
