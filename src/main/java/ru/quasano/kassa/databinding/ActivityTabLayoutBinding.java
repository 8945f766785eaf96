/*
 * Holds typed references to the views of the activity_tab_layout layout, so callers skip repeated
 * id lookups. Each inflate overload inflates the layout and passes its root to bind. bind finds
 * each required child by id, wraps the error-state and progress containers in their own bindings,
 * and builds one instance whose fields are all final. A missing child stops bind with a
 * NullPointerException that names the id. The root must be a LinearLayout, or the cast fails.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.TopBarDefault;

public final class ActivityTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final ViewErrorStateBinding errorStateViewContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  /**
   * This is the same object as rootView, so the LinearLayout root is returned both by getRoot and
   * by this public field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  private ActivityTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TopBarDefault appBar,
      @NonNull ViewErrorStateBinding errorStateViewContainer, @NonNull ViewPager pager,
      @NonNull ViewProgressBinding progressViewContainer, @NonNull LinearLayout root,
      @NonNull TabLayout tabLayout, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorStateViewContainer = errorStateViewContainer;
    this.pager = pager;
    this.progressViewContainer = progressViewContainer;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attachment is done by hand afterwards, so bind always receives the
    // inflated root itself. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.errorStateViewContainer;
      View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewContainer == null) {
        break missingId;
      }
      // The found container goes to the included layout's own binding, so this field gives that
      // layout's views rather than the bare container View.
      ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      // This cast runs before tabLayout and viewAnimator are looked up. A root of another type
      // therefore fails with ClassCastException even if those views are also absent.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewAnimator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new ActivityTabLayoutBinding((LinearLayout) rootView, appBar,
          binding_errorStateViewContainer, pager, binding_progressViewContainer, root, tabLayout,
          viewAnimator);
    }
    // Only the first missing view in lookup order is reported. For example, if appBar is found but
    // errorStateViewContainer is not, id still holds R.id.errorStateViewContainer, and the message
    // ends with a resource name of the form package:id/errorStateViewContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
