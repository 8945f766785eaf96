/*
 * Binds the product list of an invoice. Its RefreshLayout root has, below it, a ViewAnimator, a
 * RecyclerView, and nested progress and empty-state layouts. inflate builds
 * R.layout.fragment_invoice_product_list and passes the root to bind. bind checks four ids in
 * order, reuses the root as refreshContainer and constructs the binding, or throws naming the
 * first missing id.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.RefreshLayout;

public final class FragmentInvoiceProductListBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final ViewAnimator container;

  @NonNull
  public final ViewEmptyStateBinding emptyStateViewContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  /**
   * Same object as the root; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final RefreshLayout refreshContainer;

  private FragmentInvoiceProductListBinding(@NonNull RefreshLayout rootView,
      @NonNull ViewAnimator container, @NonNull ViewEmptyStateBinding emptyStateViewContainer,
      @NonNull RecyclerView list, @NonNull ViewProgressBinding progressViewContainer,
      @NonNull RefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.container = container;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.list = list;
    this.progressViewContainer = progressViewContainer;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind gets the new root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_invoice_product_list, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceProductListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is updated before each lookup, so a break reports the first view not found. Example: if
    // container is present and emptyStateViewContainer is missing, the message names
    // R.id.emptyStateViewContainer.
    missingId: {
      id = R.id.container;
      ViewAnimator container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }
      // Only the container view is checked here; its inner views are handled by
      // ViewEmptyStateBinding.bind.
      ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      // Requires a RefreshLayout root; any other root type fails this cast with
      // ClassCastException, and id is not involved.
      RefreshLayout refreshContainer = (RefreshLayout) rootView;

      // The root is cast again for the private field, so rootView and refreshContainer refer to
      // one object.
      return new FragmentInvoiceProductListBinding((RefreshLayout) rootView, container,
          binding_emptyStateViewContainer, list, binding_progressViewContainer, refreshContainer);
    }
    // Maps the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
