/*
 * Binds the survey item layout, a LinearLayout root holding a body-text description and an inner
 * LinearLayout named starLayout. bind finds description first, then starLayout, and stops at the
 * first one missing by throwing a NullPointerException that names it. Otherwise it casts the root
 * and wraps all three views.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class ItemSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextBodyView description;

  /**
   * This is a LinearLayout separate from the root, found by id among the root's children.
   */
  @NonNull
  public final LinearLayout starLayout;

  private ItemSurveyBinding(@NonNull LinearLayout rootView, @NonNull TextBodyView description,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.description = description;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only, and attachment happens in the next step when
    // requested.
    View root = inflater.inflate(R.layout.item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both views are absent, only description is named.
      id = R.id.description;
      TextBodyView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException, after
      // both lookups have succeeded.
      return new ItemSurveyBinding((LinearLayout) rootView, description, starLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
