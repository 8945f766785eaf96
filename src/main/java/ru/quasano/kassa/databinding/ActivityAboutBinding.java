/*
 * Gives typed access to the views of the activity_about layout, whose LinearLayout root holds a
 * top bar, an image, a headline text and two caption texts. Both inflate methods end in bind. bind
 * looks up every child view and throws if any one is absent, so a built binding has all five
 * fields set.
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
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widget.text.TextHeadline1View;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopBarDefault appBar;

    @NonNull
    public final TextCaption1View buildDate;

    @NonNull
    public final TextHeadline1View legalInfo;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextCaption1View version;

    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TopBarDefault appBar,
                                 @NonNull TextCaption1View buildDate, @NonNull TextHeadline1View legalInfo,
                                 @NonNull ImageView logo, @NonNull TextCaption1View version) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.buildDate = buildDate;
        this.legalInfo = legalInfo;
        this.logo = logo;
        this.version = version;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root is neither attached nor given layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The inflater is never told to attach. The parent is handed over only so that layout
        // params for it are built, and the view is added by hand below. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each id is stored before its lookup, so when a lookup returns null and the block is
            // left, id names exactly that view. For example, if appBar and buildDate exist but
            // legalInfo does not, the break comes at legalInfo and the message names it.
            id = R.id.appBar;
            TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.buildDate;
            TextCaption1View buildDate = ViewBindings.findChildViewById(rootView, id);
            if (buildDate == null) {
                break missingId;
            }

            id = R.id.legalInfo;
            TextHeadline1View legalInfo = ViewBindings.findChildViewById(rootView, id);
            if (legalInfo == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.version;
            TextCaption1View version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            return new ActivityAboutBinding((LinearLayout) rootView, appBar, buildDate, legalInfo, logo,
                    version);
        }
        // Reached only by a break. The numeric id is turned into its resource name so that the
        // exception text says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
