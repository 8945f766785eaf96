/*
 * Gives typed access to the activity_counterparties_select layout. Its CoordinatorLayout root
 * holds a top bar, a ViewAnimator, a scroll view, a content LinearLayout, a RecyclerView, and
 * included empty-state and progress layouts. Both inflate methods end in bind. bind looks up the
 * seven children in field order, wraps the two included layouts in their own binding classes, and
 * throws an exception naming the first child it cannot find.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.ContentScrollView;
import ru.evtatia.sdk.gui.widget.TopBarDefault;

public final class ActivityCounterpartiesSelectBinding implements ViewBinding {
    /**
     * The root is private and exposed through getRoot; the seven public fields are views found
     * below it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TopBarDefault appBar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ViewEmptyStateBinding emptyStateViewContainer;

    @NonNull
    public final ViewProgressBinding progressViewContainer;

    @NonNull
    public final ContentScrollView scrollView;

    @NonNull
    public final RecyclerView shopsAndGatesView;

    @NonNull
    public final ViewAnimator viewAnimator;

    private ActivityCounterpartiesSelectBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TopBarDefault appBar, @NonNull LinearLayout content,
            @NonNull ViewEmptyStateBinding emptyStateViewContainer,
            @NonNull ViewProgressBinding progressViewContainer,
            @NonNull ContentScrollView scrollView, @NonNull RecyclerView shopsAndGatesView,
            @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.content = content;
        this.emptyStateViewContainer = emptyStateViewContainer;
        this.progressViewContainer = progressViewContainer;
        this.scrollView = scrollView;
        this.shopsAndGatesView = shopsAndGatesView;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCounterpartiesSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCounterpartiesSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. It is added to parent below only when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_counterparties_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCounterpartiesSelectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.appBar;
            TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Included layouts are found as plain Views and handed to their own binding's bind.
            // The id is set first so that a missing include is still reported by its name.
            id = R.id.emptyStateViewContainer;
            View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewContainer == null) {
                break missingId;
            }
            ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

            // The resource id here is scroll_view while the field is scrollView. The exception for
            // this view therefore names scroll_view, and the lookup depends on that id existing in
            // the layout.
            id = R.id.scroll_view;
            ContentScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shopsAndGatesView;
            RecyclerView shopsAndGatesView = ViewBindings.findChildViewById(rootView, id);
            if (shopsAndGatesView == null) {
                break missingId;
            }

            // Here viewAnimator is found as a child rather than taken from the root. If appBar
            // through shopsAndGatesView exist but viewAnimator does not, the break comes at this
            // step and id holds R.id.viewAnimator.
            id = R.id.viewAnimator;
            ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (viewAnimator == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CoordinatorLayout; any other type throws
            // ClassCastException.
            return new ActivityCounterpartiesSelectBinding((CoordinatorLayout) rootView, appBar,
                    content, binding_emptyStateViewContainer, binding_progressViewContainer,
                    scrollView, shopsAndGatesView, viewAnimator);
        }
        // Reached only by a break, so id names the first view in lookup order that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
