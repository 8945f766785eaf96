/*
 * Holds the success-state layout: a ConstraintLayout root with an icon, a title, a subtitle, three
 * buttons of different styles and a FrameLayout slot. Callers either inflate the resource through
 * one of the inflate overloads or pass an existing root to bind. bind looks up all seven children
 * by ID before constructing the holder. All fields are final and set once, so the holder reflects
 * the views present at bind time.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

/**
 * View binding for <code>view_success_state.xml</code> resource layout file.
 */
public final class ViewSuccessStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryButtonView actionButton;

    @NonNull
    public final SecondaryButtonView actionButtonSecondary;

    /**
     * Exposed as a plain FrameLayout, so any view can be added into it.
     */
    @NonNull
    public final FrameLayout extraView;

    @NonNull
    public final FlatButtonView successButton;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final TextBodyView successSubtitle;

    @NonNull
    public final TextTitle2View successTitle;

    private ViewSuccessStateBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull PrimaryButtonView actionButton,
                                    @NonNull SecondaryButtonView actionButtonSecondary,
                                    @NonNull FrameLayout extraView, @NonNull FlatButtonView successButton,
                                    @NonNull ImageView successIcon, @NonNull TextBodyView successSubtitle,
                                    @NonNull TextTitle2View successTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionButtonSecondary = actionButtonSecondary;
        this.extraView = extraView;
        this.successButton = successButton;
        this.successIcon = successIcon;
        this.successSubtitle = successSubtitle;
        this.successTitle = successTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSuccessStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSuccessStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_success_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSuccessStateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and each one sets id first, so a break leaves id naming the
        // first missing view. If both successIcon and successTitle are absent, the message reports
        // successIcon.
        missingId:
        {
            id = R.id.actionButton;
            PrimaryButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.actionButtonSecondary;
            SecondaryButtonView actionButtonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonSecondary == null) {
                break missingId;
            }

            id = R.id.extraView;
            FrameLayout extraView = ViewBindings.findChildViewById(rootView, id);
            if (extraView == null) {
                break missingId;
            }

            id = R.id.successButton;
            FlatButtonView successButton = ViewBindings.findChildViewById(rootView, id);
            if (successButton == null) {
                break missingId;
            }

            id = R.id.successIcon;
            ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
            if (successIcon == null) {
                break missingId;
            }

            id = R.id.successSubtitle;
            TextBodyView successSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (successSubtitle == null) {
                break missingId;
            }

            id = R.id.successTitle;
            TextTitle2View successTitle = ViewBindings.findChildViewById(rootView, id);
            if (successTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown even after all lookups succeed.
            return new ViewSuccessStateBinding((ConstraintLayout) rootView, actionButton, actionButtonSecondary,
                    extraView, successButton, successIcon, successSubtitle, successTitle);
        }
        // Reached only through a break; the message uses the resource name of the missing ID
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
