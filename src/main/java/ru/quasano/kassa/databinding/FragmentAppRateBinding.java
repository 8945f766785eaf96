/*
 * Wraps the app-rate layout, whose root is a FrameLayout with no named children, so the binding
 * exposes only the root. inflate builds the tree from the layout resource and passes it to bind,
 * which just checks the root for null and casts it.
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

public final class FragmentAppRateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentAppRateBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when requested, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_app_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppRateBinding bind(@NonNull View rootView) {
        // Explicit check, since there is no child lookup that would otherwise fail first on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentAppRateBinding((FrameLayout) rootView);
    }
}
