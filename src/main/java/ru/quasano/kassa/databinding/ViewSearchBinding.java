/*
 * Holds the search layout, whose root is itself the SearchView, so binding needs no child lookups
 * and both getRoot and searchView return that one instance. inflate creates the layout and bind
 * casts it.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.R;

/**
 * View binding for <code>view_search.xml</code> resource layout file.
 */
public final class ViewSearchBinding implements ViewBinding {
    @NonNull
    private final SearchView rootView;

    @NonNull
    public final SearchView searchView;

    private ViewSearchBinding(@NonNull SearchView rootView, @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public SearchView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater never attaches here; the view is added afterwards, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchBinding bind(@NonNull View rootView) {
        // Explicit check, because with no child lookup nothing else would reject a null root
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a SearchView.
        SearchView searchView = (SearchView) rootView;

        return new ViewSearchBinding((SearchView) rootView, searchView);
    }
}
