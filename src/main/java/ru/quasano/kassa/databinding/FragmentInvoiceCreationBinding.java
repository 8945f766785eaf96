/*
 * Holds typed references to the views of the invoice creation layout, so callers reach them
 * without repeated lookups. Instances come only from bind, and both inflate overloads end there:
 * inflate builds the view tree from fragment_invoice_creation, optionally attaches it to a parent,
 * and hands its root to bind. bind looks up each required child by id and wraps three container
 * views in their own nested bindings. It then either returns a fully populated binding or throws,
 * naming the first id it could not find. Every field is final and fixed once constructed.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.LockableNestedScrollView;
import ru.quasano.kassa.core.view.SelectionItemView;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryActionView;
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryView;
import ru.evtatia.sdk.gui.widget.list.ListItemDataValueView;
import ru.evtatia.sdk.gui.widget.list.ListItemSwitchView;
import ru.evtatia.sdk.gui.widgetV2.list.item_detail_large.ItemImageDetailLargeView;

/**
 * The layout root must be a ViewAnimator; that same object is exposed both through getRoot and
 * through the viewAnimator field.
 */
public final class FragmentInvoiceCreationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same instance as viewAnimator, because bind
   * passes one cast of the root for both.
   */
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final ItemImageDetailLargeView addProductButton;

  @NonNull
  public final TextInputView comment;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final PrimaryButtonView createInvoiceButton;

  @NonNull
  public final LinearLayout customerContainer;

  @NonNull
  public final SelectionItemView email;

  /**
   * Stores a nested binding built over the error-state container, not the container view itself.
   */
  @NonNull
  public final ViewErrorStateBinding errorStateViewContainer;

  @NonNull
  public final SelectionItemView expiry;

  @NonNull
  public final SelectionItemView fullName;

  @NonNull
  public final SelectionItemView invoiceTypeSelectionView;

  @NonNull
  public final TextInputView orderNumber;

  @NonNull
  public final LinearLayout orderNumberContainer;

  @NonNull
  public final SelectionItemView phoneNumber;

  @NonNull
  public final HeadlinePrimaryActionView productsHeadlineView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * Also a nested binding, built by bind from the view found under progressStateViewContainer.
   */
  @NonNull
  public final ViewProgressBinding progressStateViewContainer;

  @NonNull
  public final View progressTint;

  @NonNull
  public final ListItemSwitchView reusableSwitch;

  @NonNull
  public final LockableNestedScrollView scrollView;

  /**
   * Nested binding built from the view found under successStateViewContainer.
   */
  @NonNull
  public final ViewSuccessStateBinding successStateViewContainer;

  @NonNull
  public final HeadlinePrimaryView sumHeader;

  @NonNull
  public final LinearLayout taxCodeContainer;

  @NonNull
  public final SelectionItemView taxTypeSelectionView;

  @NonNull
  public final ListItemDataValueView totalAmount;

  /**
   * Not a separate child: bind fills it with the root itself, so anything done through this field
   * acts on the whole layout root.
   */
  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private, so that instances come only from bind, which has already checked that each argument
   * is non-null; the constructor only stores references and checks nothing itself.
   */
  private FragmentInvoiceCreationBinding(@NonNull ViewAnimator rootView,
      @NonNull ItemImageDetailLargeView addProductButton, @NonNull TextInputView comment,
      @NonNull LinearLayout content, @NonNull PrimaryButtonView createInvoiceButton,
      @NonNull LinearLayout customerContainer, @NonNull SelectionItemView email,
      @NonNull ViewErrorStateBinding errorStateViewContainer, @NonNull SelectionItemView expiry,
      @NonNull SelectionItemView fullName, @NonNull SelectionItemView invoiceTypeSelectionView,
      @NonNull TextInputView orderNumber, @NonNull LinearLayout orderNumberContainer,
      @NonNull SelectionItemView phoneNumber, @NonNull HeadlinePrimaryActionView productsHeadlineView,
      @NonNull RecyclerView productsRecyclerView,
      @NonNull ViewProgressBinding progressStateViewContainer, @NonNull View progressTint,
      @NonNull ListItemSwitchView reusableSwitch, @NonNull LockableNestedScrollView scrollView,
      @NonNull ViewSuccessStateBinding successStateViewContainer, @NonNull HeadlinePrimaryView sumHeader,
      @NonNull LinearLayout taxCodeContainer, @NonNull SelectionItemView taxTypeSelectionView,
      @NonNull ListItemDataValueView totalAmount, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.comment = comment;
    this.content = content;
    this.createInvoiceButton = createInvoiceButton;
    this.customerContainer = customerContainer;
    this.email = email;
    this.errorStateViewContainer = errorStateViewContainer;
    this.expiry = expiry;
    this.fullName = fullName;
    this.invoiceTypeSelectionView = invoiceTypeSelectionView;
    this.orderNumber = orderNumber;
    this.orderNumberContainer = orderNumberContainer;
    this.phoneNumber = phoneNumber;
    this.productsHeadlineView = productsHeadlineView;
    this.productsRecyclerView = productsRecyclerView;
    this.progressStateViewContainer = progressStateViewContainer;
    this.progressTint = progressTint;
    this.reusableSwitch = reusableSwitch;
    this.scrollView = scrollView;
    this.successStateViewContainer = successStateViewContainer;
    this.sumHeader = sumHeader;
    this.taxCodeContainer = taxCodeContainer;
    this.taxTypeSelectionView = taxTypeSelectionView;
    this.totalAmount = totalAmount;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentInvoiceCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root rather than the
    // parent; passing the parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_invoice_creation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is added before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child and fails fast: lookups run in a fixed order, and the first null
   * result skips the rest. For example, if addProductButton and comment are found but content is
   * not, id still holds R.id.content when the block is left, so the exception names content even
   * if later ids are missing too.
   */
  @NonNull
  public static FragmentInvoiceCreationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that after a break it identifies the view that was not
    // found.
    int id;
    // Labeled block that gives every failed lookup a single exit; if no break happens, all views
    // exist and the method returns from inside the block.
    missingId: {
      id = R.id.addProductButton;
      ItemImageDetailLargeView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createInvoiceButton;
      PrimaryButtonView createInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (createInvoiceButton == null) {
        break missingId;
      }

      id = R.id.customerContainer;
      LinearLayout customerContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerContainer == null) {
        break missingId;
      }

      id = R.id.email;
      SelectionItemView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorStateViewContainer;
      // Looked up as a plain View, because the field keeps a binding that wraps it rather than the
      // view.
      View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewContainer == null) {
        break missingId;
      }
      // Binding the nested container can itself throw if that container lacks its own required
      // children, and that happens before any later id here is checked.
      ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

      id = R.id.expiry;
      SelectionItemView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.fullName;
      SelectionItemView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.invoiceTypeSelectionView;
      SelectionItemView invoiceTypeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeSelectionView == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextInputView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberContainer;
      LinearLayout orderNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      SelectionItemView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.productsHeadlineView;
      HeadlinePrimaryActionView productsHeadlineView = ViewBindings.findChildViewById(rootView, id);
      if (productsHeadlineView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressStateViewContainer;
      View progressStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressStateViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binding_progressStateViewContainer = ViewProgressBinding.bind(progressStateViewContainer);

      id = R.id.progressTint;
      View progressTint = ViewBindings.findChildViewById(rootView, id);
      if (progressTint == null) {
        break missingId;
      }

      id = R.id.reusableSwitch;
      ListItemSwitchView reusableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reusableSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.successStateViewContainer;
      View successStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (successStateViewContainer == null) {
        break missingId;
      }
      ViewSuccessStateBinding binding_successStateViewContainer = ViewSuccessStateBinding.bind(successStateViewContainer);

      id = R.id.sumHeader;
      HeadlinePrimaryView sumHeader = ViewBindings.findChildViewById(rootView, id);
      if (sumHeader == null) {
        break missingId;
      }

      id = R.id.taxCodeContainer;
      LinearLayout taxCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxCodeContainer == null) {
        break missingId;
      }

      id = R.id.taxTypeSelectionView;
      SelectionItemView taxTypeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (taxTypeSelectionView == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      ListItemDataValueView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a ViewAnimator fails with a
      // ClassCastException instead of the missing-view exception.
      ViewAnimator viewAnimator = (ViewAnimator) rootView;

      return new FragmentInvoiceCreationBinding((ViewAnimator) rootView, addProductButton,
          comment, content, createInvoiceButton, customerContainer, email,
          binding_errorStateViewContainer, expiry, fullName, invoiceTypeSelectionView, orderNumber,
          orderNumberContainer, phoneNumber, productsHeadlineView, productsRecyclerView,
          binding_progressStateViewContainer, progressTint, reusableSwitch, scrollView,
          binding_successStateViewContainer, sumHeader, taxCodeContainer, taxTypeSelectionView,
          totalAmount, viewAnimator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
