/*
 * Binds the fiscal refund screen's layout to typed references. inflate expands the layout resource
 * and hands its root to bind, which looks up each required child by ID and builds one holder
 * through the private constructor. Three children, for the empty, error and progress states, are
 * wrapped in nested bindings of their own. If a required view is absent, bind stops at the first
 * one in lookup order and throws a NullPointerException naming its resource. A caller therefore
 * gets either every field filled or no binding at all.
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
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.ProductListView;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView;
import ru.evtatia.sdk.gui.widget.informer.InformerDefaultView;
import ru.evtatia.sdk.gui.widgetV2.list.item_action.ItemVectorPrimaryActionView;

/**
 * Holds final references to the required views of one inflated tree. A new tree needs a new
 * binding from bind or inflate, since nothing here can be reassigned.
 */
public final class FragmentFiscalRefundBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is cast from the view passed to bind, so that view
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButtonView actionButton;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final TextInputView cause;

  @NonNull
  public final LinearLayout checkType;

  @NonNull
  public final ItemVectorPrimaryActionView checkTypeSelection;

  @NonNull
  public final HeadlinePrimaryLargeView checkTypeTitle;

  /**
   * A ViewAnimator, which displays one of its children at a time.
   */
  @NonNull
  public final ViewAnimator container;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LinearLayout contentPlaceholder;

  /**
   * A nested binding rather than a view, so its own views are reached through it. It was built by
   * ViewEmptyStateBinding.bind on the view found under this ID.
   */
  @NonNull
  public final ViewEmptyStateBinding emptyStateViewContainer;

  @NonNull
  public final ViewErrorStateBinding errorStateViewContainer;

  @NonNull
  public final InformerDefaultView fullRefundInformer;

  @NonNull
  public final InformerDefaultView lowCostRefundInformer;

  @NonNull
  public final ProductListView productsContainer;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  @NonNull
  public final LinearLayout refundType;

  @NonNull
  public final ItemVectorPrimaryActionView refundTypeSelection;

  @NonNull
  public final HeadlinePrimaryLargeView refundTypeTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null. It only stores them.
   */
  private FragmentFiscalRefundBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonView actionButton, @NonNull TopBarDefault appBar,
      @NonNull TextInputView cause, @NonNull LinearLayout checkType,
      @NonNull ItemVectorPrimaryActionView checkTypeSelection,
      @NonNull HeadlinePrimaryLargeView checkTypeTitle, @NonNull ViewAnimator container,
      @NonNull NestedScrollView content, @NonNull LinearLayout contentPlaceholder,
      @NonNull ViewEmptyStateBinding emptyStateViewContainer,
      @NonNull ViewErrorStateBinding errorStateViewContainer,
      @NonNull InformerDefaultView fullRefundInformer,
      @NonNull InformerDefaultView lowCostRefundInformer, @NonNull ProductListView productsContainer,
      @NonNull ViewProgressBinding progressViewContainer, @NonNull LinearLayout refundType,
      @NonNull ItemVectorPrimaryActionView refundTypeSelection,
      @NonNull HeadlinePrimaryLargeView refundTypeTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.cause = cause;
    this.checkType = checkType;
    this.checkTypeSelection = checkTypeSelection;
    this.checkTypeTitle = checkTypeTitle;
    this.container = container;
    this.content = content;
    this.contentPlaceholder = contentPlaceholder;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.errorStateViewContainer = errorStateViewContainer;
    this.fullRefundInformer = fullRefundInformer;
    this.lowCostRefundInformer = lowCostRefundInformer;
    this.productsContainer = productsContainer;
    this.progressViewContainer = progressViewContainer;
    this.refundType = refundType;
    this.refundTypeSelection = refundTypeSelection;
    this.refundTypeTitle = refundTypeTitle;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent. The
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFiscalRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiscalRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. attachToRoot stays false so
    // that bind always receives the layout's own root and not the parent; attaching is done below
    // by addView.
    View root = inflater.inflate(R.layout.fragment_fiscal_refund, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, from actionButton to refundTypeTitle. The exception names only
   * the first missing view, so a layout missing both appBar and cause reports appBar.
   */
  @NonNull
  public static FragmentFiscalRefundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches the children of rootView, not rootView itself. The typed
      // assignment casts the result, so a view of another class under this ID fails with
      // ClassCastException rather than with the missing-view error.
      PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cause;
      TextInputView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.checkType;
      LinearLayout checkType = ViewBindings.findChildViewById(rootView, id);
      if (checkType == null) {
        break missingId;
      }

      id = R.id.checkTypeSelection;
      ItemVectorPrimaryActionView checkTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeSelection == null) {
        break missingId;
      }

      id = R.id.checkTypeTitle;
      HeadlinePrimaryLargeView checkTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeTitle == null) {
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

      id = R.id.contentPlaceholder;
      LinearLayout contentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contentPlaceholder == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }
      // Built right after the presence check, so any failure inside the nested bind happens before
      // the IDs that follow are looked up.
      ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      id = R.id.errorStateViewContainer;
      View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewContainer == null) {
        break missingId;
      }
      ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

      id = R.id.fullRefundInformer;
      InformerDefaultView fullRefundInformer = ViewBindings.findChildViewById(rootView, id);
      if (fullRefundInformer == null) {
        break missingId;
      }

      id = R.id.lowCostRefundInformer;
      InformerDefaultView lowCostRefundInformer = ViewBindings.findChildViewById(rootView, id);
      if (lowCostRefundInformer == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      ProductListView productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      id = R.id.refundType;
      LinearLayout refundType = ViewBindings.findChildViewById(rootView, id);
      if (refundType == null) {
        break missingId;
      }

      id = R.id.refundTypeSelection;
      ItemVectorPrimaryActionView refundTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeSelection == null) {
        break missingId;
      }

      id = R.id.refundTypeTitle;
      HeadlinePrimaryLargeView refundTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentFiscalRefundBinding((LinearLayout) rootView, actionButton, appBar, cause,
          checkType, checkTypeSelection, checkTypeTitle, container, content, contentPlaceholder,
          binding_emptyStateViewContainer, binding_errorStateViewContainer, fullRefundInformer,
          lowCostRefundInformer, productsContainer, binding_progressViewContainer, refundType,
          refundTypeSelection, refundTypeTitle);
    }
    // id still holds the ID whose lookup failed, because each check assigns it just before
    // searching. getResourceName turns it into the package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced, so callers see a
    // missing layout view as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
