/*
 * Binds the item_title_action layout: a LinearLayout root holding two TextViews (title and
 * action), a divider View and a ProgressBar. The inflate overloads inflate the layout without
 * attaching it, attach it by hand if asked, and then call bind. bind finds the four children in
 * the order action, divider, progress_bar, title, and throws for the first one that is absent.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

public final class ItemTitleActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  /**
   * Typed as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private ItemTitleActionBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull View divider, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.divider = divider;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Passing true instead would return the parent, and
    // bind would then look for children in the wrong place.
    View root = inflater.inflate(R.layout.item_title_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleActionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands on the throw after this block, while id still holds the
    // missing id. If action and divider exist but progress_bar does not, the message names
    // progress_bar and title is never looked up.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id is progress_bar while the field is progressBar, so a rename in the layout
      // has to follow the snake_case id.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all four lookups have succeeded, so every public field is non-null. The
      // cast requires the root to be a LinearLayout.
      return new ItemTitleActionBinding((LinearLayout) rootView, action, divider, progressBar,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
