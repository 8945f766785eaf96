/*
 * Gives typed access to the views of the bottom_sheet_payments layout under a FrameLayout root.
 * inflate inflates the layout and hands the root to bind. bind resolves seven child views by id in
 * a fixed order, wraps the empty-state and progress containers in their own bindings, and passes
 * everything to the private constructor. The first id not found aborts bind with a
 * NullPointerException that names it. So a layout edit that drops or renames one of these ids
 * breaks callers at bind time, not later on field access.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryActionView;

public final class BottomSheetPaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewAnimator container;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final ViewEmptyStateBinding emptyStateViewContainer;

  @NonNull
  public final HeadlineSecondaryActionView firstSubtitle;

  @NonNull
  public final LinearLayout holdPaymentsContent;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  /**
   * This is the same FrameLayout as rootView, cast in bind, so getRoot and this field return one
   * object.
   */
  @NonNull
  public final FrameLayout root;

  private BottomSheetPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewAnimator container, @NonNull LinearLayout dataContainer,
      @NonNull RecyclerView dataView, @NonNull ViewEmptyStateBinding emptyStateViewContainer,
      @NonNull HeadlineSecondaryActionView firstSubtitle,
      @NonNull LinearLayout holdPaymentsContent, @NonNull ViewProgressBinding progressViewContainer,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.dataContainer = dataContainer;
    this.dataView = dataView;
    this.emptyStateViewContainer = emptyStateViewContainer;
    this.firstSubtitle = firstSubtitle;
    this.holdPaymentsContent = holdPaymentsContent;
    this.progressViewContainer = progressViewContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, because attachToRoot is false. Adding the view
    // afterwards keeps the return value the layout root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      // The lookup searches the views under rootView, so nested views are returned directly. A
      // null result means the id is absent from the inflated tree, and the labeled block is left
      // at once.
      ViewAnimator container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.dataView;
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.emptyStateViewContainer;
      View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewContainer == null) {
        break missingId;
      }
      // The nested bind is called here, so any checks it makes run before firstSubtitle and the
      // later ids are looked up.
      ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

      id = R.id.firstSubtitle;
      HeadlineSecondaryActionView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.holdPaymentsContent;
      LinearLayout holdPaymentsContent = ViewBindings.findChildViewById(rootView, id);
      if (holdPaymentsContent == null) {
        break missingId;
      }

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      // The cast comes after every lookup. A missing id is therefore reported before a wrong root
      // type would raise ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new BottomSheetPaymentsBinding((FrameLayout) rootView, container, dataContainer,
          dataView, binding_emptyStateViewContainer, firstSubtitle, holdPaymentsContent,
          binding_progressViewContainer, root);
    }
    // If container, dataContainer and dataView are found but emptyStateViewContainer is not, id is
    // R.id.emptyStateViewContainer. The exception text is the prefix followed by a name like
    // package:id/emptyStateViewContainer, and firstSubtitle and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
