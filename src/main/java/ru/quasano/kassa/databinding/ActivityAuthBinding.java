/*
 * Gives typed access to the activity_auth layout, whose root is a ViewAnimator that shows one
 * child at a time. The bound views include a toolbar, a content LinearLayout, two buttons, an
 * error state and a progress view. Three of them are included layouts, so bind finds each as a
 * plain View and wraps it in its own binding class, while container is the root itself. Both
 * inflate methods end in bind, which throws on the first missing child.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.ButtonImageView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;

public final class ActivityAuthBinding implements ViewBinding {
    @NonNull
    private final ViewAnimator rootView;

    @NonNull
    public final ViewAuthToolbarBinding authToolbar;

    @NonNull
    public final ViewAnimator container;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ViewErrorStateActionsBinding errorActionsStateViewContainer;

    @NonNull
    public final PrimaryButtonView login;

    @NonNull
    public final ButtonImageView loginSber;

    @NonNull
    public final ViewProgressBinding progressViewContainer;

    private ActivityAuthBinding(@NonNull ViewAnimator rootView,
            @NonNull ViewAuthToolbarBinding authToolbar, @NonNull ViewAnimator container,
            @NonNull LinearLayout content,
            @NonNull ViewErrorStateActionsBinding errorActionsStateViewContainer,
            @NonNull PrimaryButtonView login, @NonNull ButtonImageView loginSber,
            @NonNull ViewProgressBinding progressViewContainer) {
        this.rootView = rootView;
        this.authToolbar = authToolbar;
        this.container = container;
        this.content = content;
        this.errorActionsStateViewContainer = errorActionsStateViewContainer;
        this.login = login;
        this.loginSber = loginSber;
        this.progressViewContainer = progressViewContainer;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. It is added to parent below only on request, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Included layouts are fetched as plain Views and passed to their own binding's bind,
            // so their inner views are resolved there. The id is stored first so that a missing
            // include is reported by name.
            id = R.id.authToolbar;
            View authToolbar = ViewBindings.findChildViewById(rootView, id);
            if (authToolbar == null) {
                break missingId;
            }
            ViewAuthToolbarBinding binding_authToolbar = ViewAuthToolbarBinding.bind(authToolbar);

            // container is the root, not a child. findChildViewById looks only below the root, so
            // the root is taken by cast instead of searched for, and container and getRoot return
            // the same object.
            ViewAnimator container = (ViewAnimator) rootView;

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.errorActionsStateViewContainer;
            View errorActionsStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorActionsStateViewContainer == null) {
                break missingId;
            }
            ViewErrorStateActionsBinding binding_errorActionsStateViewContainer = ViewErrorStateActionsBinding.bind(errorActionsStateViewContainer);

            // login and loginSber are checked after the error container. If both are missing, only
            // login is reported, because the first null ends the block.
            id = R.id.login;
            PrimaryButtonView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.loginSber;
            ButtonImageView loginSber = ViewBindings.findChildViewById(rootView, id);
            if (loginSber == null) {
                break missingId;
            }

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

            // The root is cast to ViewAnimator here for rootView, as it was earlier for container.
            // A root of another type throws ClassCastException.
            return new ActivityAuthBinding((ViewAnimator) rootView, binding_authToolbar, container, content, binding_errorActionsStateViewContainer, login, loginSber, binding_progressViewContainer);
        }
        // Reached only by a break, with id still naming the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
