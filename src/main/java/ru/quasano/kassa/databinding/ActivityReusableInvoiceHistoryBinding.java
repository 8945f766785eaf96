/*
 * Binds the activity_reusable_invoice_history layout to typed fields: a top bar, a RecyclerView, a
 * RefreshLayout, a ViewAnimator and two included sub-layouts wrapped in their own binding classes.
 * bind resolves the children in declaration order and throws a NullPointerException naming the
 * first missing id. The sub-layouts are found as plain views and then passed to
 * ViewEmptyStateBinding.bind and ViewProgressBinding.bind, so the fields hold those nested
 * bindings rather than the views. paymentListFragment is not looked up at all, because it is the
 * root itself.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.RefreshLayout;
import ru.evtatia.sdk.gui.widget.TopBarDefault;

public final class ActivityReusableInvoiceHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final ViewEmptyStateBinding emptyStateViewContainer;

  @NonNull
  public final RecyclerView paymentListDataView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout paymentListFragment;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  @NonNull
  public final RefreshLayout refreshContainer;

  @NonNull
  public final ViewAnimator reusableContainer;

  private ActivityReusableInvoiceHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TopBarDefault appBar, @NonNull ViewEmptyStateBinding emptyStateViewContainer,
      @NonNull RecyclerView paymentListDataView, @NonNull CoordinatorLayout paymentListFragment,
      @NonNull ViewProgressBinding progressViewContainer, @NonNull RefreshLayout refreshContainer,
      @NonNull ViewAnimator reusableContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.paymentListDataView = paymentListDataView;
    this.paymentListFragment = paymentListFragment;
    this.progressViewContainer = progressViewContainer;
    this.refreshContainer = refreshContainer;
    this.reusableContainer = reusableContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReusableInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReusableInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is added to it only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reusable_invoice_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReusableInvoiceHistoryBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }

      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, R.id.emptyStateViewContainer);
      if (emptyStateViewContainer == null) {
        id = R.id.emptyStateViewContainer;
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before paymentListDataView and the
      // later views are checked.
      ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      RecyclerView paymentListDataView = ViewBindings.findChildViewById(rootView, R.id.paymentListDataView);
      if (paymentListDataView == null) {
        id = R.id.paymentListDataView;
        break missingId;
      }

      // No lookup happens here because findChildViewById does not match the root. The root itself
      // is cast and stored, so this field and getRoot return the same CoordinatorLayout.
      CoordinatorLayout paymentListFragment = (CoordinatorLayout) rootView;

      View progressViewContainer = ViewBindings.findChildViewById(rootView, R.id.progressViewContainer);
      if (progressViewContainer == null) {
        id = R.id.progressViewContainer;
        break missingId;
      }
      // Same pattern as the empty state: the found container view is rewrapped as a
      // ViewProgressBinding and the plain view is not kept.
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      RefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, R.id.refreshContainer);
      if (refreshContainer == null) {
        id = R.id.refreshContainer;
        break missingId;
      }

      // Last lookup; for example, a layout missing both refreshContainer and reusableContainer
      // reports refreshContainer.
      ViewAnimator reusableContainer = ViewBindings.findChildViewById(rootView, R.id.reusableContainer);
      if (reusableContainer == null) {
        id = R.id.reusableContainer;
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the same object, stored in
      // rootView and paymentListFragment.
      return new ActivityReusableInvoiceHistoryBinding((CoordinatorLayout) rootView, appBar,
          binding_emptyStateViewContainer, paymentListDataView, paymentListFragment,
          binding_progressViewContainer, refreshContainer, reusableContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
