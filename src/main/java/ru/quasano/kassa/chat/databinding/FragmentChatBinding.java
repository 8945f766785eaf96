/*
 * Wraps the views of the fragment_chat layout: a LinearLayout root, a CoordinatorLayout container,
 * a RecyclerView list and a ProgressBar. inflate builds the tree and passes it to bind. bind finds
 * the three children by id and reuses the root as content, throwing if any child is missing.
 */
package ru.quasano.kassa.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.chat.R;

/**
 * 
 * @see ru.quasano.kassa.chat.R.id#container
 * @see ru.quasano.kassa.chat.R.id#content
 * @see ru.quasano.kassa.chat.R.id#list
 * @see ru.quasano.kassa.chat.R.id#progress
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * Same LinearLayout as content; both are the root view passed to bind.
   */
  private final LinearLayout rootView;

  public final CoordinatorLayout container;

  public final LinearLayout content;

  public final RecyclerView list;

  public final ProgressBar progress;

  private FragmentChatBinding(final LinearLayout rootView, final CoordinatorLayout container,
      final LinearLayout content, final RecyclerView list, final ProgressBar progress) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.list = list;
    this.progress = progress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // false keeps the new tree detached while still letting the parent shape its layout params. As
    // a result, attachToRoot true requires a non-null parent for the addView below.
    final View view = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the child that failed. For
    // example, it holds R.id.list when container was found but the RecyclerView is absent.
    missingId: {
      id = R.id.container;
      final CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // content is the root cast to LinearLayout, not a child found by id.
      final LinearLayout content = (LinearLayout) rootView;

      id = R.id.list;
      final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentChatBinding((LinearLayout) rootView, container, content, list, progress);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
