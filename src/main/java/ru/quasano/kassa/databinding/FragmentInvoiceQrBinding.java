/*
 * Binds the invoice QR screen: a ConstraintLayout root with a TextTitle2View for the invoice
 * number, an ImageView for the code, and a primary button for sharing it. inflate builds
 * R.layout.fragment_invoice_qr and passes the root to bind. bind checks the three ids in order and
 * returns a binding only when all of them are found.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class FragmentInvoiceQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextTitle2View invoiceNumber;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final PrimaryButtonView shareQRCodeButton;

  private FragmentInvoiceQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextTitle2View invoiceNumber, @NonNull ImageView qrCode,
      @NonNull PrimaryButtonView shareQRCodeButton) {
    this.rootView = rootView;
    this.invoiceNumber = invoiceNumber;
    this.qrCode = qrCode;
    this.shareQRCodeButton = shareQRCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_invoice_qr, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceQrBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id holds the current lookup's id, so a break reports the first one missing. If invoiceNumber
    // is found but qrCode is not, R.id.qrCode is reported.
    missingId: {
      id = R.id.invoiceNumber;
      TextTitle2View invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.shareQRCodeButton;
      PrimaryButtonView shareQRCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentInvoiceQrBinding((ConstraintLayout) rootView, invoiceNumber, qrCode,
          shareQRCodeButton);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
