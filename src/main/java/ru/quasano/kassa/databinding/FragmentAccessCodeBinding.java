/*
 * Gathers the views of the fragment_access_code layout, whose root is a LinearLayout, into typed
 * fields. These fields include a title, a logo image, two hint texts, a ViewAnimator, a
 * KeyboardView and a PassCodeView. inflate creates the view tree and hands its root to bind. bind
 * looks up seven ids below the root and returns the object only when all of them are present;
 * otherwise it throws an exception that names the first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.view.KeyboardView;
import ru.quasano.kassa.core.view.passcode.PassCodeView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

public final class FragmentAccessCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextTitle2View accessCodeTitle;

    @NonNull
    public final AppCompatImageView appLogo;

    @NonNull
    public final TextView errorHint;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ViewAnimator hintContainer;

    @NonNull
    public final KeyboardView keyboardView;

    @NonNull
    public final PassCodeView passCodeView;

    /**
     * The constructor is private, so every instance comes from bind with all seven views already
     * found.
     */
    private FragmentAccessCodeBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextTitle2View accessCodeTitle, @NonNull AppCompatImageView appLogo,
                                      @NonNull TextView errorHint, @NonNull TextView hint,
                                      @NonNull ViewAnimator hintContainer, @NonNull KeyboardView keyboardView,
                                      @NonNull PassCodeView passCodeView) {
        this.rootView = rootView;
        this.accessCodeTitle = accessCodeTitle;
        this.appLogo = appLogo;
        this.errorHint = errorHint;
        this.hint = hint;
        this.hintContainer = hintContainer;
        this.keyboardView = keyboardView;
        this.passCodeView = passCodeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are generated for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params; attaching happens in the addView
        // call below, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_access_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccessCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id holding the id that was just searched; for example,
        // if hint is absent, id equals R.id.hint and the message names it.
        missingId:
        {
            id = R.id.accessCodeTitle;
            // The lookup result is cast to TextTitle2View at this assignment, so a view of another
            // class under this id throws ClassCastException rather than the missing-view
            // exception.
            TextTitle2View accessCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (accessCodeTitle == null) {
                break missingId;
            }

            id = R.id.appLogo;
            AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.errorHint;
            TextView errorHint = ViewBindings.findChildViewById(rootView, id);
            if (errorHint == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.hintContainer;
            ViewAnimator hintContainer = ViewBindings.findChildViewById(rootView, id);
            if (hintContainer == null) {
                break missingId;
            }

            id = R.id.keyboardView;
            // The field is typed with KeyboardView from ru.quasano.kassa.core.view, so the layout
            // must place that class under this id for the assignment to succeed.
            KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.passCodeView;
            PassCodeView passCodeView = ViewBindings.findChildViewById(rootView, id);
            if (passCodeView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed; any other
            // root type throws ClassCastException here.
            return new FragmentAccessCodeBinding((LinearLayout) rootView, accessCodeTitle, appLogo,
                    errorHint, hint, hintContainer, keyboardView, passCodeView);
        }
        // The int id is converted to its resource name so the exception message identifies the
        // view by name instead of by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
