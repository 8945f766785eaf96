/*
 * Wraps the inflated bottom_sheet_dialog layout and exposes its root LinearLayout, the close
 * ImageView and the FrameLayout container as typed fields. Both inflate methods inflate the layout
 * and then call bind, which looks up each view by id under the root. The constructor is private,
 * so bind is the only way to get an instance. A view that is not found fails the whole bind with a
 * NullPointerException naming that id.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;

/**
 * Binds bottom_sheet_dialog: a close arrow over the container that receives the sheet's content.
 */
public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowClose;

  @NonNull
  public final FrameLayout container;

  private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowClose,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.arrowClose = arrowClose;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the root takes its layout params
    // from the parent. Attaching happens by hand below, and only when attachToParent is true; in
    // that case the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowClose;
      ImageView arrowClose = ViewBindings.findChildViewById(rootView, id);
      if (arrowClose == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException instead of the missing-view error.
      return new BottomSheetDialogBinding((LinearLayout) rootView, arrowClose, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
