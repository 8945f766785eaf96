/*
 * Binds dialog_search and exposes the result RecyclerView and the search TextInputView as fields
 * next to the LinearLayout root. The inflate methods always end in bind, which checks the ids one
 * at a time. A missing view stops the bind with a NullPointerException that carries that view's
 * resource name.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.core.R;

import ru.evtatia.sdk.gui.widget.TextInputView;

/**
 * Binds dialog_search: the search field over the result list.
 */
public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataView;

  @NonNull
  public final TextInputView searchInputView;

  private DialogSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataView,
      @NonNull TextInputView searchInputView) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.searchInputView = searchInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, but the parent still supplies the layout params. When
    // attachToParent is true the root is added to the parent by hand, so that flag needs a real
    // parent.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dataView;
      // dataView is checked first, so when both views are missing the error names dataView.
      RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.searchInputView;
      TextInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogSearchBinding((LinearLayout) rootView, dataView, searchInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
