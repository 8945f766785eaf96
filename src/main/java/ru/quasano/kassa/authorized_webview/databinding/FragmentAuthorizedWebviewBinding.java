/*
 * View binding for the authorized web view fragment layout, a LinearLayout that holds a WebView,
 * an error state view, a progress layout, a state flipper and a top bar. inflate builds the layout
 * and passes the root to bind, which looks up each child by id and fails with the name of the
 * first one missing. The progress layout is bound into its own ViewProgressBinding, so callers
 * reach its views through progressContainer.
 */
package ru.quasano.kassa.authorized_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.authorized_webview.R;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.StateFlipViewGroup;
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.state_screen.EmptyStateLargeView;

public final class FragmentAuthorizedWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView contentContainer;

  @NonNull
  public final EmptyStateLargeView errorContainer;

  /**
   * This is a binding rather than a View, and the progress view itself is reached through its
   * getRoot.
   */
  @NonNull
  public final ViewProgressBinding progressContainer;

  @NonNull
  public final StateFlipViewGroup stateFlipper;

  @NonNull
  public final TopBarDefault topBarDefault;

  private FragmentAuthorizedWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView contentContainer, @NonNull EmptyStateLargeView errorContainer,
      @NonNull ViewProgressBinding progressContainer, @NonNull StateFlipViewGroup stateFlipper,
      @NonNull TopBarDefault topBarDefault) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.progressContainer = progressContainer;
    this.stateFlipper = stateFlipper;
    this.topBarDefault = topBarDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation and attaching is done separately, so
    // a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_authorized_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizedWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each successful lookup falls through to the next; any null breaks out of the labelled block
    // with id still naming the view that was not found, which skips the return.
    missingId: {
      id = R.id.content_container;
      WebView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      EmptyStateLargeView errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      // Looked up as a plain View because the id marks the root of the progress layout, which is
      // then wrapped in its own binding.
      View progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }
      // ViewProgressBinding.bind applies its own checks to that layout and may throw before the
      // remaining views here are examined.
      ViewProgressBinding binding_progressContainer = ViewProgressBinding.bind(progressContainer);

      id = R.id.stateFlipper;
      StateFlipViewGroup stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.topBarDefault;
      TopBarDefault topBarDefault = ViewBindings.findChildViewById(rootView, id);
      if (topBarDefault == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentAuthorizedWebviewBinding((LinearLayout) rootView, contentContainer,
          errorContainer, binding_progressContainer, stateFlipper, topBarDefault);
    }
    // Turns the numeric id back into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups decides which id is named: if both the error container and the top
    // bar are missing, only error_container is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
