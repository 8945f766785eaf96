/*
 * Holds one row of the time-zone list: a LinearLayout root with a check image and a name text.
 * inflate creates the row, optionally under a parent. bind resolves both children and fails with
 * the name of the first missing ID.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

/**
 * View binding for <code>viewholder_item_time_zone.xml</code> resource layout file.
 */
public final class ViewholderItemTimeZoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final TextBodyView timeZoneName;

    private ViewholderItemTimeZoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkView,
                                          @NonNull TextBodyView timeZoneName) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.timeZoneName = timeZoneName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches; the row is added by addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.viewholder_item_time_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderItemTimeZoneBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the break path reports which view was missing.
        // checkView is checked before timeZoneName, so when both are missing the error names
        // checkView.
        missingId:
        {
            id = R.id.checkView;
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.timeZoneName;
            TextBodyView timeZoneName = ViewBindings.findChildViewById(rootView, id);
            if (timeZoneName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise.
            return new ViewholderItemTimeZoneBinding((LinearLayout) rootView, checkView, timeZoneName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
