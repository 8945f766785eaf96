/*
 * Gives typed access to the search input layout's ViewAnimator, its SearchEditText and the
 * surrounding TextInputLayout. inflate adds the layout's views to the given parent and binds
 * against that parent, so getRoot returns the caller's own container. bind checks the three ids in
 * the order animator, edit_text, input_layout and fails on the first absent one.
 */
package ru.quasano.kassa.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.quasano.kassa.core.R;
import ru.quasano.kassa.core.view.SearchEditText;

public final class SearchViewTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final SearchEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  private SearchViewTextInputBinding(@NonNull View rootView, @NonNull ViewAnimator animator,
      @NonNull SearchEditText editText, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.animator = animator;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there is nowhere to attach the views and nothing to serve as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_view_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchViewTextInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first view not found, so a layout lacking both edit_text and
    // input_layout reports only edit_text.
    missingId: {
      id = R.id.animator;
      ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.edit_text;
      SearchEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new SearchViewTextInputBinding(rootView, animator, editText, inputLayout);
    }
    // getResourceName resolves the numeric id to its full package:type/entry name, so the
    // exception text in a crash log names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
