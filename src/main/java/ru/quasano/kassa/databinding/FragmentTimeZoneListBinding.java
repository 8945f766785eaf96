/*
 * Binds the time zone list layout: a ConstraintLayout root with a search input, a RecyclerView, a
 * ViewAnimator sheet container, an error container, and included error-state and progress layouts.
 * bind resolves each by ID in a fixed order and builds nested bindings for the two includes. It
 * throws naming the first ID it cannot find, so the lookups must match the IDs declared in the
 * layout. The root is exposed both through getRoot and through the root field.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.SearchTextInputView;

public final class FragmentTimeZoneListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so callers get no typed access to its contents.
   */
  @NonNull
  public final View errorContainer;

  @NonNull
  public final ViewErrorStateBinding errorStateViewContainer;

  @NonNull
  public final ViewProgressBinding progressViewContainer;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SearchTextInputView search;

  @NonNull
  public final ViewAnimator sheetContainer;

  private FragmentTimeZoneListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View errorContainer, @NonNull ViewErrorStateBinding errorStateViewContainer,
      @NonNull ViewProgressBinding progressViewContainer, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout root, @NonNull SearchTextInputView search,
      @NonNull ViewAnimator sheetContainer) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorStateViewContainer = errorStateViewContainer;
    this.progressViewContainer = progressViewContainer;
    this.recycler = recycler;
    this.root = root;
    this.search = search;
    this.sheetContainer = sheetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to the parent only when attachToParent is true, and a null parent in that
   * case fails at addView.
   */
  @NonNull
  public static FragmentTimeZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorContainer;
      View errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // A lookup separate from errorContainer; finding one says nothing about the other.
      id = R.id.errorStateViewContainer;
      View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewContainer == null) {
        break missingId;
      }
      // The nested bind checks the error-state layout's inner views and throws from there if any
      // is absent.
      ViewErrorStateBinding binderErrorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

      id = R.id.progressViewContainer;
      View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressViewContainer == null) {
        break missingId;
      }
      ViewProgressBinding binderProgressViewContainer = ViewProgressBinding.bind(progressViewContainer);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Taken by casting; the child search excludes the root, so a lookup by ID would not find it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search;
      SearchTextInputView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The Java field is sheetContainer, but the resource ID is sheet_container, and that is the
      // name the error message would show.
      id = R.id.sheet_container;
      ViewAnimator sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      return new FragmentTimeZoneListBinding((ConstraintLayout) rootView, errorContainer,
          binderErrorStateViewContainer, binderProgressViewContainer, recycler, root, search,
          sheetContainer);
    }
    // Example: with errorContainer through recycler found but search absent, id is R.id.search and
    // the message ends with id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
