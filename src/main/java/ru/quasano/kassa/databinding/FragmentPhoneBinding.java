/*
 * Binds the phone-number layout fragment_phone: an action button, a CoordinatorLayout content
 * area, a phone input and an included error-state screen. bind resolves those ids in order and
 * wraps the error screen in its own ViewErrorStateBinding. The result exposes the content area and
 * the error screen side by side.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;

public final class FragmentPhoneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PrimaryButtonView action;

    @NonNull
    public final CoordinatorLayout content;

    /**
     * This field holds a nested binding, not a view. The error screen's own widgets are reached
     * through it, and its root is available from its getRoot.
     */
    @NonNull
    public final ViewErrorStateBinding errorScreen;

    @NonNull
    public final TextInputView phoneNumber;

    private FragmentPhoneBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButtonView action,
            @NonNull CoordinatorLayout content, @NonNull ViewErrorStateBinding errorScreen,
            @NonNull TextInputView phoneNumber) {
        this.rootView = rootView;
        this.action = action;
        this.content = content;
        this.errorScreen = errorScreen;
        this.phoneNumber = phoneNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; addView does that below. So attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action;
            PrimaryButtonView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.content;
            CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.errorScreen;
            // Looked up as a plain View and handed to the nested binding, which resolves the error
            // screen's inner widgets from it.
            View errorScreen = ViewBindings.findChildViewById(rootView, id);
            if (errorScreen == null) {
                break missingId;
            }
            // The nested bind runs before phoneNumber is looked up. Any exception it throws leaves
            // this method directly, and phoneNumber is never checked.
            ViewErrorStateBinding binding_errorScreen = ViewErrorStateBinding.bind(errorScreen);
            id = R.id.phoneNumber;
            TextInputView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }
            return new FragmentPhoneBinding((FrameLayout) rootView, action, content,
                    binding_errorScreen, phoneNumber);
        }
        // id still holds the last id assigned. For example, it is R.id.phoneNumber when only the
        // input is absent, so the message names the view that broke the chain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
