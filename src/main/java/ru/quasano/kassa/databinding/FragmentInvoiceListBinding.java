/*
 * Binds the invoice list screen. Its CoordinatorLayout root has, below it, an app bar, a search
 * field, a filter icon, a RecyclerView, a refresh layout, a ViewAnimator, a floating action
 * button, and nested progress and empty-state layouts. inflate builds
 * R.layout.fragment_invoice_list and passes the new root to bind. bind checks each id in turn,
 * wraps the two nested layouts in their own bindings, and builds the object once, or throws naming
 * the first missing id. Unlike in the details binding, the refresh layout here is a child found by
 * id, and the root also serves as invoicesListFragment.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.SearchTextInputView;
import ru.evtatia.sdk.gui.widget.RefreshLayout;

public final class FragmentInvoiceListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewAnimator container;

  @NonNull
  public final RecyclerView dataInvoiceView;

  @NonNull
  public final ViewEmptyStateBinding emptyStateViewContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView filter;

  /**
   * The same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final CoordinatorLayout invoicesListFragment;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  @NonNull
  public final RefreshLayout refreshContainer;

  @NonNull
  public final SearchTextInputView search;

  /**
   * Private; instances come only from bind, once every reference has passed its null check.
   */
  private FragmentInvoiceListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewAnimator container,
      @NonNull RecyclerView dataInvoiceView,
      @NonNull ViewEmptyStateBinding emptyStateViewContainer, @NonNull FloatingActionButton fab,
      @NonNull ImageView filter, @NonNull CoordinatorLayout invoicesListFragment,
      @NonNull ViewProgressBinding progressViewContainer, @NonNull RefreshLayout refreshContainer,
      @NonNull SearchTextInputView search) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.dataInvoiceView = dataInvoiceView;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.fab = fab;
    this.filter = filter;
    this.invoicesListFragment = invoicesListFragment;
    this.progressViewContainer = progressViewContainer;
    this.refreshContainer = refreshContainer;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, because with attach set to true it would return the
    // parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.fragment_invoice_list, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id that failed. If
    // appBar, container and dataInvoiceView exist but emptyStateViewContainer does not,
    // R.id.emptyStateViewContainer is the id reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewAnimator container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dataInvoiceView;
      RecyclerView dataInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (dataInvoiceView == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }
      // Only the container view is null-checked here; its inner views are resolved by
      // ViewEmptyStateBinding.bind.
      ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // No lookup, so id still holds R.id.filter, which does no harm because the next step sets id
      // before anything can break. A root of any other type throws ClassCastException here.
      CoordinatorLayout invoicesListFragment = (CoordinatorLayout) rootView;

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      // The refresh layout lies below the root here, so it needs its own lookup, unlike the
      // bindings where it is the root.
      id = R.id.refreshContainer;
      RefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.search;
      SearchTextInputView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView and invoicesListFragment end up as the
      // same object.
      return new FragmentInvoiceListBinding((CoordinatorLayout) rootView, appBar, container,
          dataInvoiceView, binding_emptyStateViewContainer, fab, filter, invoicesListFragment,
          binding_progressViewContainer, refreshContainer, search);
    }
    // Reached only through a break. The message gives the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
