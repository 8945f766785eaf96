/*
 * Binds the view_auth_toolbar layout: a ConstraintLayout root with a demo TextView and two
 * ImageViews, logo and settings. Both inflate overloads load the layout without attaching it and
 * pass the root to bind. bind resolves demo, logo and settings in that order. It either builds the
 * holder or throws a NullPointerException naming the first id it did not find.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

public final class ViewAuthToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView demo;

  @NonNull
  public final ImageView logo;

  /**
   * logo and settings have the same type, so only their ids tell them apart.
   */
  @NonNull
  public final ImageView settings;

  private ViewAuthToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView demo,
      @NonNull ImageView logo, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.demo = demo;
    this.logo = logo;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent, if non-null, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_auth_toolbar, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still holding the id it was looking for.
    // If demo exists but logo does not, the message names logo and settings is not searched.
    missingId: {
      id = R.id.demo;
      TextView demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.settings;
      // A view under settings that is not an ImageView throws ClassCastException on this
      // assignment, not the missing-view error.
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a ConstraintLayout root.
      return new ViewAuthToolbarBinding((ConstraintLayout) rootView, demo, logo, settings);
    }
    // A break is the only way to get here, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
