/*
 * Binds the fragment_counterparty_notifications layout to typed references: a StateFlipViewGroup,
 * a RecyclerView for content, and three included sub-layouts for the empty, error and progress
 * states. Each included sub-layout is held through its own binding class from the core module.
 * bind checks the children in a fixed order and throws, naming the first missing id. Each included
 * view is passed to its nested bind right after it is found, before any later id is looked up.
 */
package ru.quasano.kassa.counterparty_notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.counterparty_notifications.R;
import ru.evtatia.sdk.gui.widget.StateFlipViewGroup;

public final class FragmentCounterpartyNotificationsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final StateFlipViewGroup container;

  public final RecyclerView contentContainer;

  /**
   * The included layout is held as its own binding rather than a raw View, giving direct typed
   * access to that layout's children.
   */
  public final ViewEmptyStateBinding emptyStateViewContainer;

  public final ViewErrorStateBinding errorStateViewContainer;

  public final ViewProgressBinding progressStateViewContainer;

  private FragmentCounterpartyNotificationsBinding(LinearLayout rootView,
      StateFlipViewGroup container, RecyclerView contentContainer,
      ViewEmptyStateBinding emptyStateViewContainer,
      ViewErrorStateBinding errorStateViewContainer,
      ViewProgressBinding progressStateViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.errorStateViewContainer = errorStateViewContainer;
    this.progressStateViewContainer = progressStateViewContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCounterpartyNotificationsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCounterpartyNotificationsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the layout is inflated unattached and then added to the parent by
    // hand, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_counterparty_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCounterpartyNotificationsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      StateFlipViewGroup container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // If container is found but content_container is not, the break leaves id equal to
      // R.id.content_container. None of the nested bindings are created in that case.
      id = R.id.content_container;
      RecyclerView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      // The include is found by its own id as a plain View; only the nested binding then resolves
      // the children inside it.
      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }
      // This runs before errorStateViewContainer is looked up. So if the error include is missing,
      // the empty-state binding has already been created and is dropped when the exception is
      // thrown.
      ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      id = R.id.errorStateViewContainer;
      View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewContainer == null) {
        break missingId;
      }
      ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

      id = R.id.progressStateViewContainer;
      View progressStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressStateViewContainer == null) {
        break missingId;
      }
      // This is the last nested bind; it runs only after all four earlier lookups and both earlier
      // nested binds have completed.
      ViewProgressBinding binding_progressStateViewContainer = ViewProgressBinding.bind(progressStateViewContainer);

      // Reached only when all five lookups succeed, so every public field of the returned binding
      // is non-null.
      return new FragmentCounterpartyNotificationsBinding((LinearLayout) rootView, container,
          contentContainer, binding_emptyStateViewContainer, binding_errorStateViewContainer,
          binding_progressStateViewContainer);
    }
    // id still holds the value set just before the failed lookup. For example, a layout lacking
    // progressStateViewContainer produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
