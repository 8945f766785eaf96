/*
 * Binds the app-update layout's button, subtitle and title to typed fields for direct use by a
 * screen. inflate builds the view tree and calls bind, which resolves the three children by ID in
 * order and throws on the first one missing; the root is cast to LinearLayout.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class FragmentAppUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrimaryButtonView button;

    @NonNull
    public final TextCaption1View subTitle;

    @NonNull
    public final TextTitle3View title;

    private FragmentAppUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull PrimaryButtonView button, @NonNull TextCaption1View subTitle,
            @NonNull TextTitle3View title) {
        this.rootView = rootView;
        this.button = button;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if given, only supplies layout params at inflation, and the view is added
        // afterwards when attachToParent is true, so a null parent must come with false.
        View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the failure path can report which view was absent;
        // with button and subTitle present but title missing, the message names title.
        int id;
        missingId: {
            id = R.id.button;
            PrimaryButtonView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentAppUpdateBinding((LinearLayout) rootView, button, subTitle, title);
        }
        // Only reached by break; converts the integer ID to its resource name so the message reads
        // as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
