/*
 * Binds the invoice_success_actions layout: a LinearLayout root with three VerticalButtonLargeView
 * children, copyLink, generateQR and share. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the three ids in that order and stops at the first one that is
 * missing. Fields are final and set only through the private constructor, so a returned binding
 * always holds all three views.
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
import ru.evtatia.sdk.gui.widget.button.VerticalButtonLargeView;

public final class InvoiceSuccessActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalButtonLargeView copyLink;

  @NonNull
  public final VerticalButtonLargeView generateQR;

  @NonNull
  public final VerticalButtonLargeView share;

  private InvoiceSuccessActionsBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalButtonLargeView copyLink, @NonNull VerticalButtonLargeView generateQR,
      @NonNull VerticalButtonLargeView share) {
    this.rootView = rootView;
    this.copyLink = copyLink;
    this.generateQR = generateQR;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceSuccessActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceSuccessActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root, not the
    // parent. A null parent is allowed here only when attachToParent is false.
    View root = inflater.inflate(R.layout.invoice_success_actions, parent, false);
    // With a null parent and attachToParent true, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceSuccessActionsBinding bind(@NonNull View rootView) {
    int id;
    // id records the last id tried, so the throw after the block reports exactly the lookup that
    // failed. If copyLink is missing, generateQR and share are never searched for.
    missingId: {
      id = R.id.copyLink;
      // The generic result is assigned to VerticalButtonLargeView, so a view of another class
      // under this id fails with ClassCastException instead of returning null.
      VerticalButtonLargeView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.generateQR;
      VerticalButtonLargeView generateQR = ViewBindings.findChildViewById(rootView, id);
      if (generateQR == null) {
        break missingId;
      }

      id = R.id.share;
      VerticalButtonLargeView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new InvoiceSuccessActionsBinding((LinearLayout) rootView, copyLink, generateQR, share);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
