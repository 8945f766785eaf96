/*
 * Gives typed access to the views of the invoice product form layout,
 * fragment_invoice_creation_product. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id, wraps the error and progress containers in their
 * own nested bindings, and then either returns a populated instance or throws, naming the first
 * missing id. The root must be a ViewAnimator, and it is exposed both by getRoot and as the
 * viewAnimator field.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.SelectionItemView;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.list.ListItemDataValueView;

public final class FragmentInvoiceCreationProductBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and the same object as viewAnimator, since bind passes the one
   * cast root for both.
   */
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final ListItemDataValueView amountWithDiscount;

  @NonNull
  public final TextInputView amountWithoutDiscount;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final PrimaryButtonView createProductForInvoiceButton;

  @NonNull
  public final TextInputView discount;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final SelectionItemView discountType;

  /**
   * Holds the nested binding built over the error-state container view, not the view itself.
   */
  @NonNull
  public final ViewErrorStateBinding errorStateViewContainer;

  @NonNull
  public final SelectionItemView paymentMode;

  @NonNull
  public final SelectionItemView paymentSubject;

  @NonNull
  public final SelectionItemView productName;

  /**
   * Nested binding that bind builds from the view found under progressViewContainer.
   */
  @NonNull
  public final ViewProgressBinding progressViewContainer;

  @NonNull
  public final TextInputView quantity;

  @NonNull
  public final LinearLayout receiptContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ListItemDataValueView totalAmount;

  @NonNull
  public final SelectionItemView vat;

  /**
   * Filled with the layout root rather than a looked-up child.
   */
  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Reachable only from bind, which checks every argument for null first; the constructor just
   * stores the references.
   */
  private FragmentInvoiceCreationProductBinding(@NonNull ViewAnimator rootView,
      @NonNull ListItemDataValueView amountWithDiscount,
      @NonNull TextInputView amountWithoutDiscount, @NonNull LinearLayout content,
      @NonNull PrimaryButtonView createProductForInvoiceButton, @NonNull TextInputView discount,
      @NonNull LinearLayout discountContainer, @NonNull SelectionItemView discountType,
      @NonNull ViewErrorStateBinding errorStateViewContainer, @NonNull SelectionItemView paymentMode,
      @NonNull SelectionItemView paymentSubject, @NonNull SelectionItemView productName,
      @NonNull ViewProgressBinding progressViewContainer, @NonNull TextInputView quantity,
      @NonNull LinearLayout receiptContainer, @NonNull NestedScrollView scrollView,
      @NonNull ListItemDataValueView totalAmount, @NonNull SelectionItemView vat,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.amountWithDiscount = amountWithDiscount;
    this.amountWithoutDiscount = amountWithoutDiscount;
    this.content = content;
    this.createProductForInvoiceButton = createProductForInvoiceButton;
    this.discount = discount;
    this.discountContainer = discountContainer;
    this.discountType = discountType;
    this.errorStateViewContainer = errorStateViewContainer;
    this.paymentMode = paymentMode;
    this.paymentSubject = paymentSubject;
    this.productName = productName;
    this.progressViewContainer = progressViewContainer;
    this.quantity = quantity;
    this.receiptContainer = receiptContainer;
    this.scrollView = scrollView;
    this.totalAmount = totalAmount;
    this.vat = vat;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceCreationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceCreationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; the parent, when given,
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_invoice_creation_product, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; attaching
    // happens before bind, so a missing view throws after the root is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing. For example,
   * if the first six views are found but discountType is not, id holds R.id.discountType at the
   * break, and that name goes into the exception even if later views are also absent.
   */
  @NonNull
  public static FragmentInvoiceCreationProductBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view whose lookup returned null.
    int id;
    // Every failed lookup breaks out of this block to the shared throw below; finishing without a
    // break means the method returns from inside.
    missingId: {
      id = R.id.amountWithDiscount;
      ListItemDataValueView amountWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (amountWithDiscount == null) {
        break missingId;
      }

      id = R.id.amountWithoutDiscount;
      TextInputView amountWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (amountWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createProductForInvoiceButton;
      PrimaryButtonView createProductForInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (createProductForInvoiceButton == null) {
        break missingId;
      }

      id = R.id.discount;
      TextInputView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discountType;
      SelectionItemView discountType = ViewBindings.findChildViewById(rootView, id);
      if (discountType == null) {
        break missingId;
      }

      id = R.id.errorStateViewContainer;
      // Looked up as a plain View because only the binding wrapping it is stored.
      View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewContainer == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the container lacks its required children, before
      // the remaining ids here are checked.
      ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

      id = R.id.paymentMode;
      SelectionItemView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.paymentSubject;
      SelectionItemView paymentSubject = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubject == null) {
        break missingId;
      }

      id = R.id.productName;
      SelectionItemView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      id = R.id.quantity;
      TextInputView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.receiptContainer;
      LinearLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      ListItemDataValueView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.vat;
      SelectionItemView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a non-ViewAnimator root ends in a
      // ClassCastException, not the missing-view message.
      ViewAnimator viewAnimator = (ViewAnimator) rootView;

      return new FragmentInvoiceCreationProductBinding((ViewAnimator) rootView, amountWithDiscount,
          amountWithoutDiscount, content, createProductForInvoiceButton, discount, discountContainer,
          discountType, binding_errorStateViewContainer, paymentMode, paymentSubject, productName,
          binding_progressViewContainer, quantity, receiptContainer, scrollView, totalAmount, vat,
          viewAnimator);
    }
    // Only reached through a break; getResourceName turns the id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
