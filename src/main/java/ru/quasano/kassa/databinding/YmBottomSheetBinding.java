/*
 * Holds a bottom sheet layout: a LinearLayout root with an arrow image, left and right text labels
 * and a FrameLayout container. inflate creates the layout, and bind resolves the four children,
 * throwing NullPointerException with the name of the first missing one.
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
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

/**
 * View binding for <code>ym_bottom_sheet.xml</code> resource layout file.
 */
public final class YmBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * Exposed as a bare FrameLayout, so any content view can be added to it.
     */
    @NonNull
    public final FrameLayout bottomSheetContainer;

    @NonNull
    public final TextBodyView left;

    @NonNull
    public final TextBodyView right;

    private YmBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
                                 @NonNull FrameLayout bottomSheetContainer, @NonNull TextBodyView left,
                                 @NonNull TextBodyView right) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.bottomSheetContainer = bottomSheetContainer;
        this.left = left;
        this.right = right;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YmBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater never attaches; a true attachToParent adds the view afterwards and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.ym_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YmBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order arrow, bottom_sheet_container, left, right, and id tracks the
        // current one, so the first absent view in that order is the one reported.
        missingId:
        {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_container;
            FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContainer == null) {
                break missingId;
            }

            id = R.id.left;
            TextBodyView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.right;
            TextBodyView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new YmBottomSheetBinding((LinearLayout) rootView, arrow, bottomSheetContainer, left, right);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
