/*
 * Gives typed access to the three action views of the app-rate dialog layout: a cancel headline, a
 * negative text and a positive button. inflate creates the tree and delegates to bind, which finds
 * each view by ID in a fixed order and fails fast on the first one absent. bind also accepts a
 * tree inflated elsewhere, provided its root is a LinearLayout.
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
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class FragmentAppRateDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadlinePrimaryView actionCancel;

    @NonNull
    public final TextBodyView actionNegative;

    @NonNull
    public final PrimaryButtonView actionPositive;

    private FragmentAppRateDialogBinding(@NonNull LinearLayout rootView,
            @NonNull HeadlinePrimaryView actionCancel, @NonNull TextBodyView actionNegative,
            @NonNull PrimaryButtonView actionPositive) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.actionNegative = actionNegative;
        this.actionPositive = actionPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppRateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so parent only supplies layout params; attaching
        // happens afterwards, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_app_rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppRateDialogBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, and a null result breaks out of the labeled block with
        // id still set to that view, so the exception below names it; e.g. a missing
        // actionNegative yields a message ending in its resource name, while actionPositive is
        // never looked up.
        int id;
        missingId: {
            id = R.id.actionCancel;
            HeadlinePrimaryView actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.actionNegative;
            TextBodyView actionNegative = ViewBindings.findChildViewById(rootView, id);
            if (actionNegative == null) {
                break missingId;
            }

            id = R.id.actionPositive;
            PrimaryButtonView actionPositive = ViewBindings.findChildViewById(rootView, id);
            if (actionPositive == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentAppRateDialogBinding((LinearLayout) rootView, actionCancel,
                    actionNegative, actionPositive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
