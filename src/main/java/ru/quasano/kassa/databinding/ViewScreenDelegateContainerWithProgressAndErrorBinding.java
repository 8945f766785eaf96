/*
 * Wraps a screen container layout whose root is a RefreshLayout holding a ViewAnimator, a
 * NestedScrollView and two included sub-layouts, one for the empty state and one for progress. The
 * inflate overloads inflate the layout resource and hand its root to bind. bind resolves each
 * child by ID, binds the two included layouts through their own binding classes, and builds an
 * immutable holder. getRoot and refreshContainer return the same RefreshLayout instance.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.RefreshLayout;

/**
 * View binding for <code>view_screen_delegate_container_with_progress_and_error.xml</code> resource layout file.
 */
public final class ViewScreenDelegateContainerWithProgressAndErrorBinding implements ViewBinding {
    /**
     * Same object as refreshContainer; kept separately so getRoot can return it typed as
     * RefreshLayout.
     */
    @NonNull
    private final RefreshLayout rootView;

    @NonNull
    public final ViewAnimator container;

    @NonNull
    public final NestedScrollView content;

    /**
     * Binding of the included empty-state layout rather than a raw view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final ViewEmptyStateBinding placeholder;

    @NonNull
    public final ViewProgressBinding progress;

    @NonNull
    public final RefreshLayout refreshContainer;

    private ViewScreenDelegateContainerWithProgressAndErrorBinding(@NonNull RefreshLayout rootView,
                                                                   @NonNull ViewAnimator container, @NonNull NestedScrollView content,
                                                                   @NonNull ViewEmptyStateBinding placeholder,
                                                                   @NonNull ViewProgressBinding progress,
                                                                   @NonNull RefreshLayout refreshContainer) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.placeholder = placeholder;
        this.progress = progress;
        this.refreshContainer = refreshContainer;
    }

    @Override
    @NonNull
    public RefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScreenDelegateContainerWithProgressAndErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScreenDelegateContainerWithProgressAndErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false, so parent only supplies layout params and the view
        // is added by hand below. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.view_screen_delegate_container_with_progress_and_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScreenDelegateContainerWithProgressAndErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so breaking out of this block leaves id holding
        // the first required view that was not found. For example, a missing content view makes
        // the error name R.id.content.
        missingId:
        {
            id = R.id.container;
            ViewAnimator container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            // Delegates to the included layout's own bind, which can itself throw if that layout
            // lacks one of its required views.
            ViewEmptyStateBinding placeholderBinding = ViewEmptyStateBinding.bind(placeholder);

            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            ViewProgressBinding progressBinding = ViewProgressBinding.bind(progress);

            // The root itself is the refresh container; the cast throws ClassCastException if the
            // inflated root is some other view type.
            RefreshLayout refreshContainer = (RefreshLayout) rootView;

            return new ViewScreenDelegateContainerWithProgressAndErrorBinding((RefreshLayout) rootView,
                container, content, placeholderBinding, progressBinding, refreshContainer);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
