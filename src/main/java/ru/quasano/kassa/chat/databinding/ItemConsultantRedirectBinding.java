/*
 * Wraps the views of the item_consultant_redirect layout: a LinearLayout root with one TextView
 * under the platform id android.R.id.text1. bind finds that TextView among the root's descendants
 * and throws if it is absent.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

/**
 * 
 * @see android.R.id#text1
 */
public final class ItemConsultantRedirectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text1;

  private ItemConsultantRedirectBinding(final LinearLayout rootView, final TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultantRedirectBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultantRedirectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The parent only shapes the layout params. Attaching is done below for attachToRoot true,
    // which then needs a non-null parent.
    final View view = inflater.inflate(R.layout.item_consultant_redirect, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemConsultantRedirectBinding bind(@NonNull final View rootView) {
    // With a single lookup there is no labeled block; the failing id is already known, so the
    // message uses android.R.id.text1 directly.
    final TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
    if (text1 == null) {
      final String missingId = rootView.getResources().getResourceName(android.R.id.text1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemConsultantRedirectBinding((LinearLayout) rootView, text1);
  }
}
