/*
 * Holds the refund list screen's views, rooted at a CoordinatorLayout. Inflation feeds bind, which
 * finds the app bar, the ViewAnimator container, the refresh layout and the RecyclerView by ID.
 * bind also wraps the empty-state and progress includes in their own bindings, and throws naming
 * the first ID it cannot find. The root is stored twice, as rootView and as refundListFragment.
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

import com.google.android.material.appbar.AppBarLayout;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.RefreshLayout;

public final class FragmentRefundListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewAnimator container;

  /**
   * Binding of the included empty-state layout, created from the container view found under
   * R.id.emptyStateViewContainer.
   */
  @NonNull
  public final ViewEmptyStateBinding emptyStateViewContainer;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  @NonNull
  public final RefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView refundListDataView;

  /**
   * Same object as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout refundListFragment;

  private FragmentRefundListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ViewAnimator container, @NonNull ViewEmptyStateBinding emptyStateViewContainer,
      @NonNull ViewProgressBinding progressViewContainer,
      @NonNull RefreshLayout refreshContainer, @NonNull RecyclerView refundListDataView,
      @NonNull CoordinatorLayout refundListFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.progressViewContainer = progressViewContainer;
    this.refreshContainer = refreshContainer;
    this.refundListDataView = refundListDataView;
    this.refundListFragment = refundListFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it by addView
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order appBar, container, emptyStateViewContainer, progressViewContainer,
   * refreshContainer, refundListDataView, so when several views are absent, the earliest in that
   * order is the one reported.
   */
  @NonNull
  public static FragmentRefundListBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.emptyStateViewContainer;
      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }
      // The nested bind resolves the empty-state layout's own children and throws from there if
      // one of them is absent.
      ViewEmptyStateBinding binderEmptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binderProgressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      id = R.id.refreshContainer;
      RefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.refundListDataView;
      RecyclerView refundListDataView = ViewBindings.findChildViewById(rootView, id);
      if (refundListDataView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has succeeded, rather than the missing-view exception.
      CoordinatorLayout refundListFragment = (CoordinatorLayout) rootView;

      return new FragmentRefundListBinding((CoordinatorLayout) rootView, appBar, container,
          binderEmptyStateViewContainer, binderProgressViewContainer, refreshContainer,
          refundListDataView, refundListFragment);
    }
    // id still holds the ID of the failed lookup, for example R.id.refreshContainer if the first
    // four views were found, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
