/*
 * Gives typed access to the activity_auth_qr_code_preparing layout, a ViewAnimator root that shows
 * one child at a time, here an error state and a progress view. Both children are included
 * layouts, so bind finds each as a View and wraps it in its own binding, and rootContainer is the
 * root itself. Either inflate method leads to bind, which throws an exception naming the first
 * child it cannot find.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;

public final class ActivityAuthQrCodePreparingBinding implements ViewBinding {
    @NonNull
    private final ViewAnimator rootView;

    @NonNull
    public final ViewErrorStateBinding errorStateViewContainer;

    @NonNull
    public final ViewProgressBinding progressViewContainer;

    @NonNull
    public final ViewAnimator rootContainer;

    private ActivityAuthQrCodePreparingBinding(@NonNull ViewAnimator rootView,
            @NonNull ViewErrorStateBinding errorStateViewContainer,
            @NonNull ViewProgressBinding progressViewContainer, @NonNull ViewAnimator rootContainer) {
        this.rootView = rootView;
        this.errorStateViewContainer = errorStateViewContainer;
        this.progressViewContainer = progressViewContainer;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthQrCodePreparingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthQrCodePreparingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached. Adding to parent happens below only when asked, and parent must
        // then not be null.
        View root = inflater.inflate(R.layout.activity_auth_qr_code_preparing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthQrCodePreparingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The error state is looked up before the progress view, so if both are absent the
            // message names errorStateViewContainer. Each found view goes straight to its own
            // binding's bind before the next lookup.
            id = R.id.errorStateViewContainer;
            View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorStateViewContainer == null) {
                break missingId;
            }
            ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

            // The root is not searched for, since findChildViewById looks only below it.
            // rootContainer and getRoot therefore refer to the same ViewAnimator.
            ViewAnimator rootContainer = (ViewAnimator) rootView;

            return new ActivityAuthQrCodePreparingBinding((ViewAnimator) rootView,
                    binding_errorStateViewContainer, binding_progressViewContainer, rootContainer);
        }
        // Turns the saved id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
