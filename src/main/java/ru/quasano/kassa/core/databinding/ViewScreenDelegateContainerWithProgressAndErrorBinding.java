/*
 * Binds a screen container whose root RefreshLayout is also exposed as refreshContainer, alongside
 * a ViewAnimator, a NestedScrollView content area, an empty-state view and a progress view. bind
 * resolves each of these by id and turns the empty-state and progress views into nested bindings
 * through ViewEmptyStateBinding.bind and ViewProgressBinding.bind, so callers reach those views'
 * children through the nested fields. inflate builds the root detached and attaches it to parent
 * only when asked.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;
import ru.evtatia.sdk.gui.widget.RefreshLayout;

public final class ViewScreenDelegateContainerWithProgressAndErrorBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final ViewAnimator container;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ViewEmptyStateBinding emptyStateViewContainer;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  @NonNull
  public final RefreshLayout refreshContainer;

  private ViewScreenDelegateContainerWithProgressAndErrorBinding(@NonNull RefreshLayout rootView,
      @NonNull ViewAnimator container, @NonNull NestedScrollView content,
      @NonNull ViewEmptyStateBinding emptyStateViewContainer,
      @NonNull ViewProgressBinding progressViewContainer, @NonNull RefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.progressViewContainer = progressViewContainer;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenDelegateContainerWithProgressAndErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenDelegateContainerWithProgressAndErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_screen_delegate_container_with_progress_and_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenDelegateContainerWithProgressAndErrorBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.emptyStateViewContainer;
      // The view is fetched as a plain View because its own binding, not this one, knows its type
      // and children.
      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }
      // If a child inside the empty-state view is not found, ViewEmptyStateBinding.bind throws
      // with that child's name instead of going through this method's missingId path, and the
      // progress lookup below is never reached.
      ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      // ViewProgressBinding.bind casts to FrameLayout, so the view with id progressViewContainer
      // must be one or that cast fails.
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      // refreshContainer is the root itself, the same object getRoot returns, so the root must be
      // a RefreshLayout for this cast to succeed.
      RefreshLayout refreshContainer = (RefreshLayout) rootView;

      return new ViewScreenDelegateContainerWithProgressAndErrorBinding((RefreshLayout) rootView, container, content,
          binding_emptyStateViewContainer, binding_progressViewContainer, refreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
