/*
 * Binds the notification-settings layout, exposing three switch list items and an informer as
 * typed fields. inflate creates the view tree from the layout resource and passes the root to
 * bind, which looks up each child by id and throws on the first one missing. The private
 * constructor stores the found views, and an instance holds no other state.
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
import ru.evtatia.sdk.gui.widget.list.ListItemSwitchView;
import ru.evtatia.sdk.gui.widgetV2.informer.InformerView;

public final class FragmentNotificaitonSettingsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to LinearLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * invoicePush, marketingPush and paymentsPush share the type ListItemSwitchView, so only the
     * constructor argument order links each field to its id.
     */
    @NonNull
    public final ListItemSwitchView invoicePush;

    @NonNull
    public final ListItemSwitchView marketingPush;

    @NonNull
    public final ListItemSwitchView paymentsPush;

    /**
     * InformerView is the class from the widgetV2 package, not the InformerDefaultView type used
     * by other bindings, so callers must use that class's API.
     */
    @NonNull
    public final InformerView settingsInformer;

    private FragmentNotificaitonSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ListItemSwitchView invoicePush, @NonNull ListItemSwitchView marketingPush,
            @NonNull ListItemSwitchView paymentsPush, @NonNull InformerView settingsInformer) {
        this.rootView = rootView;
        this.invoicePush = invoicePush;
        this.marketingPush = marketingPush;
        this.paymentsPush = paymentsPush;
        this.settingsInformer = settingsInformer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificaitonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificaitonSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // otherwise it only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_notificaiton_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificaitonSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id at the missing child. For example,
        // an absent paymentsPush makes the exception name R.id.paymentsPush, although invoicePush
        // and marketingPush were found.
        missingId: {
            id = R.id.invoicePush;
            ListItemSwitchView invoicePush = ViewBindings.findChildViewById(rootView, id);
            if (invoicePush == null) {
                break missingId;
            }
            id = R.id.marketingPush;
            ListItemSwitchView marketingPush = ViewBindings.findChildViewById(rootView, id);
            if (marketingPush == null) {
                break missingId;
            }
            id = R.id.paymentsPush;
            ListItemSwitchView paymentsPush = ViewBindings.findChildViewById(rootView, id);
            if (paymentsPush == null) {
                break missingId;
            }
            id = R.id.settingsInformer;
            InformerView settingsInformer = ViewBindings.findChildViewById(rootView, id);
            if (settingsInformer == null) {
                break missingId;
            }
            // The argument order matches the constructor's parameter order.
            return new FragmentNotificaitonSettingsBinding((LinearLayout) rootView, invoicePush, marketingPush, paymentsPush, settingsInformer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
