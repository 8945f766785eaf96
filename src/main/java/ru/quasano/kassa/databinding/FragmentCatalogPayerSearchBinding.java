/*
 * Gives typed access to the catalog payer search layout: a search input, a RecyclerView of results
 * and an empty-state placeholder. inflate creates the tree and calls bind, which resolves the
 * children by ID, wraps the placeholder sub-layout in its own binding, and builds the instance.
 * The root must be a CoordinatorLayout, which is exposed both through getRoot and as
 * fragmentContainer.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.evtatia.sdk.gui.widget.TextInputView;

public final class FragmentCatalogPayerSearchBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView dataView;

    /**
     * Same object as rootView; bind takes it from the root by cast rather than by ID lookup.
     */
    @NonNull
    public final CoordinatorLayout fragmentContainer;

    /**
     * Binding of the included empty-state sub-layout, not the raw view, so its children are
     * reached through this object.
     */
    @NonNull
    public final ViewEmptyStateBinding placeholder;

    @NonNull
    public final TextInputView searchInputView;

    private FragmentCatalogPayerSearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView dataView, @NonNull CoordinatorLayout fragmentContainer,
            @NonNull ViewEmptyStateBinding placeholder, @NonNull TextInputView searchInputView) {
        this.rootView = rootView;
        this.dataView = dataView;
        this.fragmentContainer = fragmentContainer;
        this.placeholder = placeholder;
        this.searchInputView = searchInputView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogPayerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatalogPayerSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached, with parent used only for layout params; attaching afterwards
        // when asked requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_catalog_payer_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatalogPayerSearchBinding bind(@NonNull View rootView) {
        // id keeps the ID of the lookup in progress so the exception can name the first missing
        // view; with dataView found but placeholder missing, the message names placeholder and
        // searchInputView is not searched.
        int id;
        missingId: {
            id = R.id.dataView;
            RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            // Cast without a lookup, placed between the ID checks; a root that is not a
            // CoordinatorLayout throws ClassCastException here, before placeholder is looked up.
            CoordinatorLayout fragmentContainer = (CoordinatorLayout) rootView;

            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the included layout's bind always receives a
            // found view.
            ViewEmptyStateBinding binderplaceholder = ViewEmptyStateBinding.bind(placeholder);

            id = R.id.searchInputView;
            TextInputView searchInputView = ViewBindings.findChildViewById(rootView, id);
            if (searchInputView == null) {
                break missingId;
            }

            return new FragmentCatalogPayerSearchBinding((CoordinatorLayout) rootView, dataView,
                    fragmentContainer, binderplaceholder, searchInputView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
