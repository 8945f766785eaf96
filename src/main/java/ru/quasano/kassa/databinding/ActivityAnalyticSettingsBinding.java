/*
 * Gives typed access to the activity_analytic_settings layout, a LinearLayout root whose only
 * bound child is a top bar. Both inflate methods pass their new root to bind, which finds that one
 * child or throws an exception naming it.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.TopBarDefault;

public final class ActivityAnalyticSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopBarDefault appBar;

    private ActivityAnalyticSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull TopBarDefault appBar) {
        this.rootView = rootView;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnalyticSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnalyticSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. The view is added to parent below only when attachToParent
        // is true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_analytic_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnalyticSettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches below the root, so the top bar must be a descendant of
            // it. With a single lookup, a missing view always means this id.
            id = R.id.appBar;
            TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            return new ActivityAnalyticSettingsBinding((LinearLayout) rootView, appBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
