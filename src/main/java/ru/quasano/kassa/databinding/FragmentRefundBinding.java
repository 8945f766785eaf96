/*
 * Wraps the refund screen's inflated view tree in one object whose final fields hold each required
 * child view, so callers reach them without repeated lookups. Either inflate overload loads the
 * layout and hands the root to bind. bind looks up each child by ID in a fixed order and wraps the
 * error-state and progress includes in their own binding classes. It builds the instance only when
 * every lookup succeeds, and otherwise throws naming the first missing ID. The root view is both
 * the refreshContainer field and what getRoot returns.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.listItem.ListItemInvertedMultilineView;
import ru.quasano.kassa.core.view.listItem.ListItemMultilineView;
import ru.evtatia.sdk.gui.widget.RefreshLayout;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widgetV2.list.item_icon.ItemIconView;

public final class FragmentRefundBinding implements ViewBinding {
  /**
   * The same RefreshLayout that refreshContainer holds; kept private and handed out through
   * getRoot.
   */
  @NonNull
  private final ru.evtatia.sdk.gui.widget.RefreshLayout rootView;

  @NonNull
  public final ListItemMultilineView amount;

  @NonNull
  public final SecondaryButtonView cancelPayment;

  @NonNull
  public final PrimaryButtonView capturePayment;

  @NonNull
  public final ListItemInvertedMultilineView cause;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ListItemInvertedMultilineView createdAt;

  /**
   * Binding of the included error-state layout, built by its own bind from the container view
   * found under R.id.errorStateViewContainer.
   */
  @NonNull
  public final ViewErrorStateBinding errorStateViewContainer;

  @NonNull
  public final ListItemInvertedMultilineView externalId;

  @NonNull
  public final ListItemInvertedMultilineView login;

  @NonNull
  public final ListItemInvertedMultilineView orderId;

  @NonNull
  public final LinearLayout paymentsAction;

  /**
   * Binding of the included progress layout, built the same way from the view found under
   * R.id.progressViewContainer.
   */
  @NonNull
  public final ViewProgressBinding progressViewContainer;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this never refers
   * to a separate child.
   */
  @NonNull
  public final ru.evtatia.sdk.gui.widget.RefreshLayout refreshContainer;

  @NonNull
  public final LinearLayout refundErrors;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemIconView statusMessage;

  @NonNull
  public final ListItemInvertedMultilineView updatedAt;

  @NonNull
  public final View upperDivider;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private FragmentRefundBinding(@NonNull ru.evtatia.sdk.gui.widget.RefreshLayout rootView,
      @NonNull ListItemMultilineView amount, @NonNull SecondaryButtonView cancelPayment,
      @NonNull PrimaryButtonView capturePayment, @NonNull ListItemInvertedMultilineView cause,
      @NonNull ConstraintLayout contentContainer, @NonNull ListItemInvertedMultilineView createdAt,
      @NonNull ViewErrorStateBinding errorStateViewContainer,
      @NonNull ListItemInvertedMultilineView externalId, @NonNull ListItemInvertedMultilineView login,
      @NonNull ListItemInvertedMultilineView orderId, @NonNull LinearLayout paymentsAction,
      @NonNull ViewProgressBinding progressViewContainer,
      @NonNull ru.evtatia.sdk.gui.widget.RefreshLayout refreshContainer,
      @NonNull LinearLayout refundErrors, @NonNull NestedScrollView scrollView,
      @NonNull ItemIconView statusMessage, @NonNull ListItemInvertedMultilineView updatedAt,
      @NonNull View upperDivider, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancelPayment = cancelPayment;
    this.capturePayment = capturePayment;
    this.cause = cause;
    this.contentContainer = contentContainer;
    this.createdAt = createdAt;
    this.errorStateViewContainer = errorStateViewContainer;
    this.externalId = externalId;
    this.login = login;
    this.orderId = orderId;
    this.paymentsAction = paymentsAction;
    this.progressViewContainer = progressViewContainer;
    this.refreshContainer = refreshContainer;
    this.refundErrors = refundErrors;
    this.scrollView = scrollView;
    this.statusMessage = statusMessage;
    this.updatedAt = updatedAt;
    this.upperDivider = upperDivider;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ru.evtatia.sdk.gui.widget.RefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself afterwards, so the parent
   * supplies only layout params unless attachToParent is true. Passing true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns the binding, or throws
   * NullPointerException naming the first one not found. rootView must be a RefreshLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor;
    // only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.amount;
      ListItemMultilineView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancelPayment;
      SecondaryButtonView cancelPayment = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayment == null) {
        break missingId;
      }

      id = R.id.capturePayment;
      PrimaryButtonView capturePayment = ViewBindings.findChildViewById(rootView, id);
      if (capturePayment == null) {
        break missingId;
      }

      id = R.id.cause;
      ListItemInvertedMultilineView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.createdAt;
      ListItemInvertedMultilineView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.errorStateViewContainer;
      // Only the include's root is checked here; if a view inside it is absent,
      // ViewErrorStateBinding.bind throws instead of this method.
      View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewContainer == null) {
        break missingId;
      }
      ViewErrorStateBinding binderErrorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

      id = R.id.externalId;
      ListItemInvertedMultilineView externalId = ViewBindings.findChildViewById(rootView, id);
      if (externalId == null) {
        break missingId;
      }

      id = R.id.login;
      ListItemInvertedMultilineView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.orderId;
      ListItemInvertedMultilineView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.paymentsAction;
      LinearLayout paymentsAction = ViewBindings.findChildViewById(rootView, id);
      if (paymentsAction == null) {
        break missingId;
      }

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      // As with the error-state include, a view absent inside the progress layout makes
      // ViewProgressBinding.bind throw rather than this method.
      ViewProgressBinding binderProgressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      // Cast, not looked up: the lookup helper searches only below rootView, and this field is the
      // root itself. The cast leaves id unchanged.
      ru.evtatia.sdk.gui.widget.RefreshLayout refreshContainer = (ru.evtatia.sdk.gui.widget.RefreshLayout) rootView;

      id = R.id.refundErrors;
      LinearLayout refundErrors = ViewBindings.findChildViewById(rootView, id);
      if (refundErrors == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      ItemIconView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.updatedAt;
      ListItemInvertedMultilineView updatedAt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAt == null) {
        break missingId;
      }

      id = R.id.upperDivider;
      View upperDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperDivider == null) {
        break missingId;
      }

      id = R.id.viewAnimator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field, so it and
      // refreshContainer end up as the same reference.
      return new FragmentRefundBinding((ru.evtatia.sdk.gui.widget.RefreshLayout) rootView, amount,
          cancelPayment, capturePayment, cause, contentContainer, createdAt,
          binderErrorStateViewContainer, externalId, login, orderId, paymentsAction,
          binderProgressViewContainer, refreshContainer, refundErrors, scrollView, statusMessage,
          updatedAt, upperDivider, viewAnimator);
    }
    // Example: if amount through createdAt are found but errorStateViewContainer is not, id still
    // holds R.id.errorStateViewContainer, and the message reads "Missing required view with ID: "
    // followed by the package-qualified name ending in id/errorStateViewContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
