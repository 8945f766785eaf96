/*
 * Holds typed references to the views of the invoice details layout, so callers use fields instead
 * of repeated id lookups. A caller either calls inflate, which builds
 * R.layout.fragment_invoice_details and passes the new root to bind, or calls bind on a view tree
 * it already has. bind finds each required view in a fixed order and wraps the nested empty-state,
 * progress and divider layouts in their own binding objects. Only after every lookup succeeds does
 * it run the private constructor; from then on all fields are final. The root is a RefreshLayout,
 * and the same object is also exposed as refreshContainer.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.listItem.LKItemImageIconLargeView;
import ru.quasano.kassa.core.view.listItem.ListItemActionBodyView;
import ru.quasano.kassa.core.view.listItem.ListItemInvertedMultilineView;
import ru.quasano.kassa.core.view.listItem.ListItemObjectImageBodyView;
import ru.evtatia.sdk.gui.widget.RefreshLayout;
import ru.evtatia.sdk.gui.widgetV2.list.item_action.ItemImageActionView;
import ru.evtatia.sdk.gui.widgetV2.list.item_icon_large.ItemImageIconLargeView;

public final class FragmentInvoiceDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the root once for this field and once for
   * refreshContainer, so both refer to the same object.
   */
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final ListItemActionBodyView amount;

  @NonNull
  public final ItemImageIconLargeView author;

  @NonNull
  public final ViewAnimator container;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ListItemInvertedMultilineView createDate;

  @NonNull
  public final ItemImageIconLargeView description;

  /**
   * Holds a binding for a nested layout rather than a plain view; the view found under this id is
   * what bind wraps in it.
   */
  @NonNull
  public final ViewEmptyStateBinding emptyStateViewContainer;

  @NonNull
  public final ItemImageIconLargeView expiry;

  @NonNull
  public final ViewDividerBinding lowerDivider;

  @NonNull
  public final ItemImageIconLargeView name;

  @NonNull
  public final ListItemInvertedMultilineView orderId;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  @NonNull
  public final ItemImageIconLargeView recipientIdentification;

  /**
   * Not a child view: bind sets it to the root itself and does no id lookup for it.
   */
  @NonNull
  public final RefreshLayout refreshContainer;

  @NonNull
  public final ViewDividerBinding reusableDivider;

  @NonNull
  public final ItemImageActionView reusableHistory;

  @NonNull
  public final ListItemInvertedMultilineView shopName;

  @NonNull
  public final LKItemImageIconLargeView status;

  @NonNull
  public final ListItemObjectImageBodyView type;

  @NonNull
  public final ViewDividerBinding upperDivider;

  /**
   * Private, so an instance only comes from bind, after every reference has been checked for null;
   * it only stores them.
   */
  private FragmentInvoiceDetailsBinding(@NonNull RefreshLayout rootView,
      @NonNull ListItemActionBodyView amount, @NonNull ItemImageIconLargeView author,
      @NonNull ViewAnimator container, @NonNull NestedScrollView content,
      @NonNull ListItemInvertedMultilineView createDate, @NonNull ItemImageIconLargeView description,
      @NonNull ViewEmptyStateBinding emptyStateViewContainer,
      @NonNull ItemImageIconLargeView expiry, @NonNull ViewDividerBinding lowerDivider,
      @NonNull ItemImageIconLargeView name, @NonNull ListItemInvertedMultilineView orderId,
      @NonNull ViewProgressBinding progressViewContainer,
      @NonNull ItemImageIconLargeView recipientIdentification,
      @NonNull RefreshLayout refreshContainer, @NonNull ViewDividerBinding reusableDivider,
      @NonNull ItemImageActionView reusableHistory,
      @NonNull ListItemInvertedMultilineView shopName, @NonNull LKItemImageIconLargeView status,
      @NonNull ListItemObjectImageBodyView type, @NonNull ViewDividerBinding upperDivider) {
    this.rootView = rootView;
    this.amount = amount;
    this.author = author;
    this.container = container;
    this.content = content;
    this.createDate = createDate;
    this.description = description;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.expiry = expiry;
    this.lowerDivider = lowerDivider;
    this.name = name;
    this.orderId = orderId;
    this.progressViewContainer = progressViewContainer;
    this.recipientIdentification = recipientIdentification;
    this.refreshContainer = refreshContainer;
    this.reusableDivider = reusableDivider;
    this.reusableHistory = reusableHistory;
    this.shopName = shopName;
    this.status = status;
    this.type = type;
    this.upperDivider = upperDivider;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    // The top of the layout, above every field; this is the view to attach to a container.
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is left to
    // the step below, because inflating with attach set to true returns the parent rather than the
    // new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_invoice_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * The root must be a RefreshLayout, or the casts below throw ClassCastException. Each id must
   * resolve, somewhere below the root, to a view of the declared type.
   */
  @NonNull
  public static FragmentInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Example: if
    // amount and author are found but container is not, control leaves the block with id equal to
    // R.id.container.
    missingId: {
      id = R.id.amount;
      // The variable's type fixes the result type: a view with this id but of another class makes
      // the assignment throw ClassCastException instead of taking the break.
      ListItemActionBodyView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.author;
      ItemImageIconLargeView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.container;
      ViewAnimator container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createDate;
      ListItemInvertedMultilineView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.description;
      ItemImageIconLargeView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }
      // Only the container view itself is checked for null here. Its inner views are left to
      // ViewEmptyStateBinding.bind, which is called only after the null check passes.
      ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      id = R.id.expiry;
      ItemImageIconLargeView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.lowerDivider;
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
        break missingId;
      }
      // Same two-step pattern as the empty-state container: found as a plain View, then wrapped by
      // ViewDividerBinding.
      ViewDividerBinding binding_lowerDivider = ViewDividerBinding.bind(lowerDivider);

      id = R.id.name;
      ItemImageIconLargeView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderId;
      ListItemInvertedMultilineView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      // The progress layout is also found as a plain View and then wrapped in its own binding.
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      id = R.id.recipientIdentification;
      ItemImageIconLargeView recipientIdentification = ViewBindings.findChildViewById(rootView, id);
      if (recipientIdentification == null) {
        break missingId;
      }

      // No lookup and no change to id: the root itself is the refresh layout, so the cast fails
      // for any other root type.
      RefreshLayout refreshContainer = (RefreshLayout) rootView;

      id = R.id.reusableDivider;
      View reusableDivider = ViewBindings.findChildViewById(rootView, id);
      if (reusableDivider == null) {
        break missingId;
      }
      // A third divider, bound the same way as lowerDivider; the three divider fields hold
      // separate binding objects.
      ViewDividerBinding binding_reusableDivider = ViewDividerBinding.bind(reusableDivider);

      id = R.id.reusableHistory;
      ItemImageActionView reusableHistory = ViewBindings.findChildViewById(rootView, id);
      if (reusableHistory == null) {
        break missingId;
      }

      id = R.id.shopName;
      ListItemInvertedMultilineView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status;
      LKItemImageIconLargeView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      ListItemObjectImageBodyView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.upperDivider;
      View upperDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperDivider == null) {
        break missingId;
      }
      ViewDividerBinding binding_upperDivider = ViewDividerBinding.bind(upperDivider);

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, so rootView and refreshContainer are the same object.
      return new FragmentInvoiceDetailsBinding((RefreshLayout) rootView, amount, author, container,
          content, createDate, description, binding_emptyStateViewContainer, expiry,
          binding_lowerDivider, name, orderId, binding_progressViewContainer,
          recipientIdentification, refreshContainer, binding_reusableDivider, reusableHistory,
          shopName, status, type, binding_upperDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, such as one ending in id/container, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
