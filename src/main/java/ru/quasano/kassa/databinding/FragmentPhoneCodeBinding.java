/*
 * Binds the confirmation-code layout fragment_phone_code, whose root is a ViewAnimator; the
 * content area, error screen and progress screen are found beneath it. inflate creates the tree
 * and passes it to bind. bind looks up seven ids in order, wraps the error and progress screens in
 * nested bindings and builds the instance. rootView and viewAnimator end up pointing at the same
 * ViewAnimator, so switching children through either acts on the one animator that getRoot
 * returns.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;

public final class FragmentPhoneCodeBinding implements ViewBinding {
    @NonNull
    private final ViewAnimator rootView;

    @NonNull
    public final TextInputView authCode;

    @NonNull
    public final TextView availableIn;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView description;

    /**
     * Nested binding for the error screen. Its class lives in this package, unlike
     * ViewProgressBinding, which is imported from the core databinding package.
     */
    @NonNull
    public final ViewErrorStateActionsBinding errorScreen;

    @NonNull
    public final ViewProgressBinding progressScreen;

    @NonNull
    public final FlatButtonView resend;

    /**
     * Same object as rootView, since bind sets both from the one cast. This field only gives the
     * root a named handle alongside the other views.
     */
    @NonNull
    public final ViewAnimator viewAnimator;

    private FragmentPhoneCodeBinding(@NonNull ViewAnimator rootView,
            @NonNull TextInputView authCode, @NonNull TextView availableIn,
            @NonNull LinearLayout content, @NonNull TextView description,
            @NonNull ViewErrorStateActionsBinding errorScreen,
            @NonNull ViewProgressBinding progressScreen, @NonNull FlatButtonView resend,
            @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.authCode = authCode;
        this.availableIn = availableIn;
        this.content = content;
        this.description = description;
        this.errorScreen = errorScreen;
        this.progressScreen = progressScreen;
        this.resend = resend;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and attaching is done by addView below. A null
        // parent is therefore only valid with attachToParent false.
        View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.authCode;
            TextInputView authCode = ViewBindings.findChildViewById(rootView, id);
            if (authCode == null) {
                break missingId;
            }
            id = R.id.availableIn;
            TextView availableIn = ViewBindings.findChildViewById(rootView, id);
            if (availableIn == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.errorScreen;
            // The error and progress screens are fetched as plain Views and then bound. Each
            // nested bind runs right after its own lookup, so an exception from it stops bind
            // before the later ids are tried.
            View errorScreen = ViewBindings.findChildViewById(rootView, id);
            if (errorScreen == null) {
                break missingId;
            }
            ViewErrorStateActionsBinding binding_errorScreen =
                    ViewErrorStateActionsBinding.bind(errorScreen);
            id = R.id.progressScreen;
            View progressScreen = ViewBindings.findChildViewById(rootView, id);
            if (progressScreen == null) {
                break missingId;
            }
            ViewProgressBinding binding_progressScreen = ViewProgressBinding.bind(progressScreen);
            id = R.id.resend;
            FlatButtonView resend = ViewBindings.findChildViewById(rootView, id);
            if (resend == null) {
                break missingId;
            }
            // The root itself is the animator, so no lookup and no id update happen here.
            // findChildViewById would not find the root, because it only searches below it.
            ViewAnimator viewAnimator = (ViewAnimator) rootView;

            return new FragmentPhoneCodeBinding((ViewAnimator) rootView, authCode, availableIn,
                    content, description, binding_errorScreen, binding_progressScreen, resend,
                    viewAnimator);
        }
        // On a missing id the message names that id through its package:type/entry resource name.
        // For example, it names R.id.resend when every other view is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
