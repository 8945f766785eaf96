/*
 * Gives typed access to the views of the activity_access_settings layout: a LinearLayout root
 * holding a top bar, a default list item, two switch list items and a tag item. Both inflate
 * methods hand their new root to bind. bind checks all five children in order and builds the
 * binding only when every one of them is found.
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
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.list.ListItemDefaultView;
import ru.evtatia.sdk.gui.widget.list.ListItemSwitchView;
import ru.evtatia.sdk.gui.widgetV2.list.item_tag.ItemTagView;

public final class ActivityAccessSettingsBinding implements ViewBinding {
    /**
     * The root is private and reachable only through getRoot; the public fields below are its
     * children, found by bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListItemDefaultView access;

    @NonNull
    public final TopBarDefault appBar;

    @NonNull
    public final ListItemSwitchView biometricAuth;

    @NonNull
    public final ItemTagView logoutAllDevices;

    @NonNull
    public final ListItemSwitchView requireImmediateLocking;

    private ActivityAccessSettingsBinding(@NonNull LinearLayout rootView,
                                          @NonNull ListItemDefaultView access,
                                          @NonNull TopBarDefault appBar,
                                          @NonNull ListItemSwitchView biometricAuth,
                                          @NonNull ItemTagView logoutAllDevices,
                                          @NonNull ListItemSwitchView requireImmediateLocking) {
        this.rootView = rootView;
        this.access = access;
        this.appBar = appBar;
        this.biometricAuth = biometricAuth;
        this.logoutAllDevices = logoutAllDevices;
        this.requireImmediateLocking = requireImmediateLocking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccessSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attaching happens below only on request,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_access_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccessSettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order: access, appBar, biometricAuth, logoutAllDevices,
            // requireImmediateLocking. The first null ends the block. With access and appBar
            // present but biometricAuth absent, id holds R.id.biometricAuth when the break
            // happens, and only that view is reported even if later ones are missing too.
            id = R.id.access;
            ListItemDefaultView access = ViewBindings.findChildViewById(rootView, id);
            if (access == null) {
                break missingId;
            }

            id = R.id.appBar;
            TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.biometricAuth;
            ListItemSwitchView biometricAuth = ViewBindings.findChildViewById(rootView, id);
            if (biometricAuth == null) {
                break missingId;
            }

            id = R.id.logoutAllDevices;
            ItemTagView logoutAllDevices = ViewBindings.findChildViewById(rootView, id);
            if (logoutAllDevices == null) {
                break missingId;
            }

            id = R.id.requireImmediateLocking;
            ListItemSwitchView requireImmediateLocking = ViewBindings.findChildViewById(rootView, id);
            if (requireImmediateLocking == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other type throws
            // ClassCastException.
            return new ActivityAccessSettingsBinding((LinearLayout) rootView, access, appBar,
                    biometricAuth, logoutAllDevices, requireImmediateLocking);
        }
        // Uses the resource name of the id saved before the break, so the exception names the
        // missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
