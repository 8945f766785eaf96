/*
 * Binds the activity_root layout, a FrameLayout root containing five directly typed views and two
 * included sub-layouts. bind walks the ids demoContainer, errorStateActionsViewContainer,
 * navigationBar, progressViewContainer, root, screenContainer and viewAnimator in that order, and
 * the first one not found ends the walk with a NullPointerException naming it. The two included
 * containers are rewrapped through ViewErrorStateActionsBinding.bind and ViewProgressBinding.bind
 * before the later ids are checked. Every field is assigned only in the private constructor, which
 * runs after all lookups succeed.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so no particular widget class is required for this id.
   */
  @NonNull
  public final View demoContainer;

  @NonNull
  public final ViewErrorStateActionsBinding errorStateActionsViewContainer;

  @NonNull
  public final BottomNavigationView navigationBar;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  /**
   * This is not rootView or getRoot: it is a ConstraintLayout child with id root, found below the
   * FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout screenContainer;

  @NonNull
  public final ViewAnimator viewAnimator;

  private ActivityRootBinding(@NonNull FrameLayout rootView, @NonNull View demoContainer,
      @NonNull ViewErrorStateActionsBinding errorStateActionsViewContainer,
      @NonNull BottomNavigationView navigationBar,
      @NonNull ViewProgressBinding progressViewContainer, @NonNull ConstraintLayout root,
      @NonNull FrameLayout screenContainer, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.demoContainer = demoContainer;
    this.errorStateActionsViewContainer = errorStateActionsViewContainer;
    this.navigationBar = navigationBar;
    this.progressViewContainer = progressViewContainer;
    this.root = root;
    this.screenContainer = screenContainer;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated top-level view, not the root field. The parent
    // only supplies layout params, and attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // The plain View type means this lookup cannot fail on the view's class, only on its
      // absence.
      View demoContainer = ViewBindings.findChildViewById(rootView, R.id.demoContainer);
      if (demoContainer == null) {
        id = R.id.demoContainer;
        break missingId;
      }

      View errorStateActionsViewContainer = ViewBindings.findChildViewById(rootView, R.id.errorStateActionsViewContainer);
      if (errorStateActionsViewContainer == null) {
        id = R.id.errorStateActionsViewContainer;
        break missingId;
      }
      // Called before navigationBar is checked, so the nested binding is built even when a later
      // id turns out to be missing and the whole call throws.
      ViewErrorStateActionsBinding binding_errorStateActionsViewContainer = ViewErrorStateActionsBinding.bind(errorStateActionsViewContainer);

      BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, R.id.navigationBar);
      if (navigationBar == null) {
        id = R.id.navigationBar;
        break missingId;
      }

      View progressViewContainer = ViewBindings.findChildViewById(rootView, R.id.progressViewContainer);
      if (progressViewContainer == null) {
        id = R.id.progressViewContainer;
        break missingId;
      }
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      // Matches only descendants of the FrameLayout root, so this finds the inner
      // ConstraintLayout, never the outer root view.
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        id = R.id.root;
        break missingId;
      }

      FrameLayout screenContainer = ViewBindings.findChildViewById(rootView, R.id.screenContainer);
      if (screenContainer == null) {
        id = R.id.screenContainer;
        break missingId;
      }

      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, R.id.viewAnimator);
      if (viewAnimator == null) {
        id = R.id.viewAnimator;
        break missingId;
      }

      // The eight constructor arguments follow field order, and the two nested bindings take the
      // slots of their container ids.
      return new ActivityRootBinding((FrameLayout) rootView, demoContainer,
          binding_errorStateActionsViewContainer, navigationBar, binding_progressViewContainer,
          root, screenContainer, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
