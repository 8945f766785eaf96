/*
 * Collects the views of the detailed_proceeds_widget_provider layout into one object of typed
 * fields. inflate builds the view tree and passes its root to bind. bind searches the root's
 * descendants for eighteen ids in a fixed order and stops at the first absent one, throwing an
 * exception that names it. The root layout itself fills two fields, rootView and widgetContainer,
 * so both refer to the same RelativeLayout. The object only holds references and does not change
 * any view.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

public final class DetailedProceedsWidgetProviderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout analyticsContainer;

    @NonNull
    public final TextView analyticsErrorContainer;

    @NonNull
    public final RelativeLayout detailedContentContainer;

    @NonNull
    public final TextView errorContainer;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView paymentsErrorContainer;

    @NonNull
    public final LinearLayout paymentsList;

    @NonNull
    public final TextView paymentsTitle;

    @NonNull
    public final TextView paymentsValue;

    @NonNull
    public final TextView proceeds;

    @NonNull
    public final ProgressBar progressContainer;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final ImageView relativeIcon;

    @NonNull
    public final TextView relativeValue;

    @NonNull
    public final TextView sum;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView updatedAt;

    @NonNull
    public final FrameLayout updatedContainer;

    /**
     * Same object as rootView: bind sets it from the cast root, not from a child lookup, so it is
     * never null once bind returns.
     */
    @NonNull
    public final RelativeLayout widgetContainer;

    /**
     * The constructor is private, so instances come only from bind, which passes a found view for
     * every argument; the fields are final and never reassigned.
     */
    private DetailedProceedsWidgetProviderBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull RelativeLayout analyticsContainer, @NonNull TextView analyticsErrorContainer,
                                                  @NonNull RelativeLayout detailedContentContainer, @NonNull TextView errorContainer,
                                                  @NonNull ImageView logo, @NonNull TextView paymentsErrorContainer,
                                                  @NonNull LinearLayout paymentsList, @NonNull TextView paymentsTitle, @NonNull TextView paymentsValue,
                                                  @NonNull TextView proceeds, @NonNull ProgressBar progressContainer, @NonNull ImageView refresh,
                                                  @NonNull ImageView relativeIcon, @NonNull TextView relativeValue, @NonNull TextView sum,
                                                  @NonNull TextView title, @NonNull TextView updatedAt, @NonNull FrameLayout updatedContainer,
                                                  @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.analyticsContainer = analyticsContainer;
        this.analyticsErrorContainer = analyticsErrorContainer;
        this.detailedContentContainer = detailedContentContainer;
        this.errorContainer = errorContainer;
        this.logo = logo;
        this.paymentsErrorContainer = paymentsErrorContainer;
        this.paymentsList = paymentsList;
        this.paymentsTitle = paymentsTitle;
        this.paymentsValue = paymentsValue;
        this.proceeds = proceeds;
        this.progressContainer = progressContainer;
        this.refresh = refresh;
        this.relativeIcon = relativeIcon;
        this.relativeValue = relativeValue;
        this.sum = sum;
        this.title = title;
        this.updatedAt = updatedAt;
        this.updatedContainer = updatedContainer;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received, which is the same object as
        // widgetContainer.
        return rootView;
    }

    @NonNull
    public static DetailedProceedsWidgetProviderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the
        // layout_* attributes on the layout's root are not turned into params by this call.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailedProceedsWidgetProviderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still create layout
        // params that match the parent's type, while the actual attaching is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.detailed_proceeds_widget_provider, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailedProceedsWidgetProviderBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can report which
        // view was absent.
        int id;
        // Every break below jumps past the return to the exception code, so bind either returns a
        // fully populated binding or throws; it never returns one with null fields.
        missingId:
        {
            // Lookups run in this order. When several ids are absent, only the first one reached
            // is reported; for example, with both logo and refresh missing, the message names
            // logo.
            id = R.id.analytics_container;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view with this id but of another class throws ClassCastException
            // instead of taking the missing-view path.
            RelativeLayout analyticsContainer = ViewBindings.findChildViewById(rootView, id);
            if (analyticsContainer == null) {
                break missingId;
            }

            id = R.id.analytics_error_container;
            TextView analyticsErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (analyticsErrorContainer == null) {
                break missingId;
            }

            id = R.id.detailed_content_container;
            RelativeLayout detailedContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailedContentContainer == null) {
                break missingId;
            }

            id = R.id.error_container;
            TextView errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.payments_error_container;
            TextView paymentsErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentsErrorContainer == null) {
                break missingId;
            }

            id = R.id.paymentsList;
            LinearLayout paymentsList = ViewBindings.findChildViewById(rootView, id);
            if (paymentsList == null) {
                break missingId;
            }

            id = R.id.payments_title;
            TextView paymentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentsTitle == null) {
                break missingId;
            }

            id = R.id.payments_value;
            TextView paymentsValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentsValue == null) {
                break missingId;
            }

            id = R.id.proceeds;
            TextView proceeds = ViewBindings.findChildViewById(rootView, id);
            if (proceeds == null) {
                break missingId;
            }

            id = R.id.progress_container;
            // The field is typed ProgressBar despite its container-style name, so the view under
            // progress_container must be a ProgressBar or this assignment fails with a cast error.
            ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.relativeIcon;
            ImageView relativeIcon = ViewBindings.findChildViewById(rootView, id);
            if (relativeIcon == null) {
                break missingId;
            }

            id = R.id.relativeValue;
            TextView relativeValue = ViewBindings.findChildViewById(rootView, id);
            if (relativeValue == null) {
                break missingId;
            }

            id = R.id.sum;
            TextView sum = ViewBindings.findChildViewById(rootView, id);
            if (sum == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.updatedAt;
            TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
            if (updatedAt == null) {
                break missingId;
            }

            id = R.id.updatedContainer;
            FrameLayout updatedContainer = ViewBindings.findChildViewById(rootView, id);
            if (updatedContainer == null) {
                break missingId;
            }

            // The root is cast only after all eighteen lookups succeed; a root that is not a
            // RelativeLayout fails here with ClassCastException.
            RelativeLayout widgetContainer = (RelativeLayout) rootView;

            return new DetailedProceedsWidgetProviderBinding((RelativeLayout) rootView,
                    analyticsContainer, analyticsErrorContainer, detailedContentContainer,
                    errorContainer, logo, paymentsErrorContainer, paymentsList, paymentsTitle,
                    paymentsValue, proceeds, progressContainer, refresh, relativeIcon,
                    relativeValue, sum, title, updatedAt, updatedContainer, widgetContainer);
        }
        // getResourceName turns the stored int id into its package:type/entry resource name, so
        // the message shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing layout view is reported at bind time as a NullPointerException carrying this
        // message, rather than surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
