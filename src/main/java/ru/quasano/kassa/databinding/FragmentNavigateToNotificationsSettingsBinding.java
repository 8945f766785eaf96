/*
 * Wraps the notifications-settings prompt layout so callers reach its title, message and positive
 * button as typed fields instead of looking each one up by id. inflate builds the view tree from
 * the layout resource and passes the root to bind; callers that already hold an inflated tree can
 * call bind directly. bind resolves the three children once and stops at the first one it cannot
 * find. The private constructor only stores what bind found, and the fields never change
 * afterwards.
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
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class FragmentNavigateToNotificationsSettingsBinding implements ViewBinding {
    /**
     * Top element of the layout; bind casts the passed view to LinearLayout, so the layout must
     * keep a LinearLayout as its root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButtonView actionPositive;

    @NonNull
    public final TextBodyView message;

    @NonNull
    public final TextTitle3View title;

    private FragmentNavigateToNotificationsSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull PrimaryButtonView actionPositive, @NonNull TextBodyView message,
            @NonNull TextTitle3View title) {
        this.rootView = rootView;
        this.actionPositive = actionPositive;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNavigateToNotificationsSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigateToNotificationsSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachment off lets the inflater derive layout params from
        // parent, and attachment is then done separately. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_navigate_to_notifications_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavigateToNotificationsSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id of the first child
        // not found. For example, if message is absent, id is left at R.id.message and the
        // exception below names that resource.
        missingId: {
            id = R.id.actionPositive;
            PrimaryButtonView actionPositive = ViewBindings.findChildViewById(rootView, id);
            if (actionPositive == null) {
                break missingId;
            }
            id = R.id.message;
            TextBodyView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.title;
            TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new FragmentNavigateToNotificationsSettingsBinding((LinearLayout) rootView, actionPositive, message, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
