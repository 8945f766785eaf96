/*
 * Binds the fragment_metric_type_info layout: a LinearLayout root holding a title text view and a
 * description text view. The inflate overloads create the tree and pass it to bind. bind looks up
 * both text views by id, casts the root for the root field, and builds the object. A missing text
 * view ends bind with a NullPointerException naming its id.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class FragmentMetricTypeInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextCaption1View metricTypeInfoDescription;

    @NonNull
    public final TextTitle3View metricTypeInfoTitle;

    /**
     * The root LinearLayout again; it is the same object as the private rootView that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout root;

    private FragmentMetricTypeInfoBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextCaption1View metricTypeInfoDescription,
                                          @NonNull TextTitle3View metricTypeInfoTitle, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.metricTypeInfoDescription = metricTypeInfoDescription;
        this.metricTypeInfoTitle = metricTypeInfoTitle;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMetricTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it after
     * inflating without attaching.
     */
    @NonNull
    public static FragmentMetricTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_metric_type_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMetricTypeInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Description is checked before title, so when both are missing the message names
            // metricTypeInfoDescription.
            id = R.id.metricTypeInfoDescription;
            TextCaption1View metricTypeInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (metricTypeInfoDescription == null) {
                break missingId;
            }

            id = R.id.metricTypeInfoTitle;
            TextTitle3View metricTypeInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (metricTypeInfoTitle == null) {
                break missingId;
            }

            // Taken by cast after both checks and with no id set, so a root of another type throws
            // ClassCastException rather than the missing-id error.
            LinearLayout root = (LinearLayout) rootView;

            return new FragmentMetricTypeInfoBinding((LinearLayout) rootView,
                    metricTypeInfoDescription, metricTypeInfoTitle, root);
        }
        // id holds whichever lookup failed last, and getResourceName turns it into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
