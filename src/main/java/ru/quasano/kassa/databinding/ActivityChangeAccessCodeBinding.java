/*
 * Wraps the activity_change_access_code layout, whose FrameLayout root has no bound children, so
 * the binding holds only that root. Both inflate methods pass the new view to bind, which just
 * checks it and casts it.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.R;

public final class ActivityChangeAccessCodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityChangeAccessCodeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. The view is added to parent below only on request, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_change_access_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeAccessCodeBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation. The cast below
        // throws ClassCastException if the root is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityChangeAccessCodeBinding((FrameLayout) rootView);
    }
}
