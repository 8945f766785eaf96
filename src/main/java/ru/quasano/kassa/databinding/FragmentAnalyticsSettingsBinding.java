/*
 * Holds typed references to the views of the analytics settings layout, so a screen can reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and passes it to bind. bind looks up each required child by ID, wraps the error and progress
 * sub-layouts in their own binding types, and builds the immutable instance. bind can also be
 * called directly on a tree inflated elsewhere, as long as its root is a ViewAnimator.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;

public final class FragmentAnalyticsSettingsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same object as viewAnimator.
     */
    @NonNull
    private final ViewAnimator rootView;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final PrimaryButtonView analyticSettingsButton;

    @NonNull
    public final RecyclerView analyticSettingsRecycler;

    @NonNull
    public final FlatButtonView clearFilters;

    @NonNull
    public final FrameLayout dataView;

    /**
     * Binding of the included error-state sub-layout rather than the raw view, so its children are
     * reached through this object.
     */
    @NonNull
    public final ViewErrorStateBinding errorStateViewContainer;

    @NonNull
    public final ViewProgressBinding progressViewContainer;

    /**
     * Same instance as rootView, exposed as a public field since getRoot is the only other way to
     * reach it.
     */
    @NonNull
    public final ViewAnimator viewAnimator;

    private FragmentAnalyticsSettingsBinding(@NonNull ViewAnimator rootView, @NonNull LinearLayout actions,
            @NonNull PrimaryButtonView analyticSettingsButton,
            @NonNull RecyclerView analyticSettingsRecycler, @NonNull FlatButtonView clearFilters,
            @NonNull FrameLayout dataView, @NonNull ViewErrorStateBinding errorStateViewContainer,
            @NonNull ViewProgressBinding progressViewContainer, @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.actions = actions;
        this.analyticSettingsButton = analyticSettingsButton;
        this.analyticSettingsRecycler = analyticSettingsRecycler;
        this.clearFilters = clearFilters;
        this.dataView = dataView;
        this.errorStateViewContainer = errorStateViewContainer;
        this.progressViewContainer = progressViewContainer;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnalyticsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller gets a detached root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnalyticsSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached, with parent used only to build layout params, and
        // attaching is done separately below so both cases go through the same bind path;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_analytics_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnalyticsSettingsBinding bind(@NonNull View rootView) {
        // id keeps the ID last tried, so when a lookup fails and breaks out of the labeled block
        // the exception names the first missing view; e.g. if actions is found but
        // analyticSettingsButton is not, the message carries the analyticSettingsButton resource
        // name and the later views are never searched.
        int id;
        missingId: {
            id = R.id.actions;
            LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.analyticSettingsButton;
            PrimaryButtonView analyticSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (analyticSettingsButton == null) {
                break missingId;
            }

            id = R.id.analyticSettingsRecycler;
            RecyclerView analyticSettingsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (analyticSettingsRecycler == null) {
                break missingId;
            }

            id = R.id.clearFilters;
            FlatButtonView clearFilters = ViewBindings.findChildViewById(rootView, id);
            if (clearFilters == null) {
                break missingId;
            }

            id = R.id.dataView;
            FrameLayout dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = R.id.errorStateViewContainer;
            // Found as a plain View and then wrapped by the included layout's own bind, so its
            // children are reached through binderrorStateViewContainer.
            View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorStateViewContainer == null) {
                break missingId;
            }
            ViewErrorStateBinding binderrorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binderprogressViewContainer = ViewProgressBinding.bind(progressViewContainer);

            // No lookup here: the root is cast directly, which throws ClassCastException if the
            // layout root is not a ViewAnimator.
            ViewAnimator viewAnimator = (ViewAnimator) rootView;

            return new FragmentAnalyticsSettingsBinding((ViewAnimator) rootView, actions,
                    analyticSettingsButton, analyticSettingsRecycler, clearFilters, dataView,
                    binderrorStateViewContainer, binderprogressViewContainer, viewAnimator);
        }
        // Reached only via break; getResourceName turns the numeric ID into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
