/*
 * Holds a notifications tip layout: a LinearLayout root with an alert image, a ChipView counter, a
 * FrameLayout icon container and a message text. The inflate overloads create the layout and hand
 * it to bind. bind finds the four children by ID in a fixed order and constructs the holder, or
 * throws naming the first missing ID.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.chip.ChipView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

/**
 * View binding for <code>ym_notifications_tip.xml</code> resource layout file.
 */
public final class YmNotificationsTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final ChipView counter;

    /**
     * Found by ID like the other children, so it is a descendant of the root, not the root itself.
     */
    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final TextBodyView message;

    private YmNotificationsTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertIcon,
                                      @NonNull ChipView counter, @NonNull FrameLayout iconContainer,
                                      @NonNull TextBodyView message) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.counter = counter;
        this.iconContainer = iconContainer;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YmNotificationsTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YmNotificationsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching happens through addView, not the inflater, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.ym_notifications_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YmNotificationsTipBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. If counter and message are both missing, the break
        // leaves id at counter, since it is checked second.
        missingId:
        {
            id = R.id.alertIcon;
            ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
            if (alertIcon == null) {
                break missingId;
            }

            id = R.id.counter;
            ChipView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.icon_container;
            FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }

            id = R.id.message;
            TextBodyView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a mismatch throws ClassCastException.
            return new YmNotificationsTipBinding((LinearLayout) rootView, alertIcon, counter, iconContainer,
                    message);
        }
        // Builds the message from the resource name in package:type/name form instead of the bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
