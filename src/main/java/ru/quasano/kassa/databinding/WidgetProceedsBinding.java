/*
 * Holds the proceeds widget layout, whose RelativeLayout root contains content, error, progress
 * and updated-time sections, plus a logo, a refresh image and text fields for title, sum and
 * payments. bind looks up eleven children by ID in a fixed order and stops at the first one
 * absent. Otherwise it wraps them with the root in an immutable holder, and the root also serves
 * as widgetContainer. The inflate overloads only produce the root and defer to bind.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

/**
 * View binding for <code>widget_proceeds.xml</code> resource layout file.
 */
public final class WidgetProceedsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Separate from errorContainer and progressContainer; the binding itself sets no visibility on
     * any of them.
     */
    @NonNull
    public final RelativeLayout contentContainer;

    /**
     * Typed as a TextView despite the container name, so the error section is a single text view.
     */
    @NonNull
    public final TextView errorContainer;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView paymentsTitle;

    @NonNull
    public final TextView paymentsValue;

    /**
     * A ProgressBar itself, not a layout wrapping one.
     */
    @NonNull
    public final ProgressBar progressContainer;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final TextView sum;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView updatedAt;

    @NonNull
    public final RelativeLayout updatedContainer;

    /**
     * Same instance as rootView; set from the root in bind rather than found by ID.
     */
    @NonNull
    public final RelativeLayout widgetContainer;

    private WidgetProceedsBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout contentContainer, @NonNull TextView errorContainer,
                                  @NonNull ImageView logo, @NonNull TextView paymentsTitle,
                                  @NonNull TextView paymentsValue, @NonNull ProgressBar progressContainer,
                                  @NonNull ImageView refresh, @NonNull TextView sum, @NonNull TextView title,
                                  @NonNull TextView updatedAt, @NonNull RelativeLayout updatedContainer,
                                  @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.errorContainer = errorContainer;
        this.logo = logo;
        this.paymentsTitle = paymentsTitle;
        this.paymentsValue = paymentsValue;
        this.progressContainer = progressContainer;
        this.refresh = refresh;
        this.sum = sum;
        this.title = title;
        this.updatedAt = updatedAt;
        this.updatedContainer = updatedContainer;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetProceedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetProceedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the view is added with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_proceeds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetProceedsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its ID in id before searching, so a break leaves id at the first
        // missing view. For example, if payments_title and sum are both absent, the message names
        // payments_title, because it is checked fourth and sum eighth.
        missingId:
        {
            id = R.id.content_container;
            RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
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

            id = R.id.progress_container;
            ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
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

            // IDs here mix snake_case and camelCase, so each R.id name must match the layout's ID
            // exactly as written.
            id = R.id.updatedAt;
            TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
            if (updatedAt == null) {
                break missingId;
            }

            id = R.id.updatedContainer;
            RelativeLayout updatedContainer = ViewBindings.findChildViewById(rootView, id);
            if (updatedContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout; this cast and the
            // next one check the same object.
            RelativeLayout widgetContainer = (RelativeLayout) rootView;

            return new WidgetProceedsBinding((RelativeLayout) rootView, contentContainer,
                errorContainer, logo, paymentsTitle, paymentsValue, progressContainer, refresh, sum, title,
                updatedAt, updatedContainer, widgetContainer);
        }
        // getResourceName gives the full resource name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
