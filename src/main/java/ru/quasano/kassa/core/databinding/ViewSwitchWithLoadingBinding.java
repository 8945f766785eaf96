/*
 * Binds a layout whose error icon, progress bar, title and toggle switch are merged straight into
 * an existing parent, so that parent is the root rather than a newly inflated view. inflate first
 * adds the layout's views to the parent and then binds against the parent itself. bind can also be
 * called alone on a view that already holds these children. Lookup goes id by id and stops at the
 * first missing one with a NullPointerException naming it.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;

/**
 * Binds the merge layout view_switch_with_loading; the parent passed to inflate becomes the root.
 */
public final class ViewSwitchWithLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView error;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggle;

  private ViewSwitchWithLoadingBinding(@NonNull View rootView,
      @NonNull ImageView error,
      @NonNull ProgressBar progress,
      @NonNull TextView title,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.error = error;
    this.progress = progress;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced for Java callers, so a null parent is caught here and fails with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A merge layout: its views go straight into the parent, which becomes the root.
    inflater.inflate(R.layout.view_switch_with_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSwitchWithLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, because a merge layout has no root view type of
      // its own.
      return new ViewSwitchWithLoadingBinding(rootView, error, progress, title, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
