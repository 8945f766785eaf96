/*
 * Binds the refund layout fragment_payment_refund to four list-item widgets: one multiline amount
 * row and three inverted rows for cause, date and order id. inflate inflates the layout and then
 * calls bind. bind resolves each widget in turn and fails with the first missing id, keeping the
 * LinearLayout root for getRoot.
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
import ru.quasano.kassa.core.view.listItem.ListItemInvertedMultilineView;
import ru.quasano.kassa.core.view.listItem.ListItemMultilineView;

public final class FragmentPaymentRefundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListItemMultilineView amount;

    @NonNull
    public final ListItemInvertedMultilineView cause;

    @NonNull
    public final ListItemInvertedMultilineView date;

    @NonNull
    public final ListItemInvertedMultilineView orderId;

    private FragmentPaymentRefundBinding(@NonNull LinearLayout rootView,
            @NonNull ListItemMultilineView amount, @NonNull ListItemInvertedMultilineView cause,
            @NonNull ListItemInvertedMultilineView date, @NonNull ListItemInvertedMultilineView orderId) {
        this.rootView = rootView;
        this.amount = amount;
        this.cause = cause;
        this.date = date;
        this.orderId = orderId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while the parent still
        // supplies layout params. The parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_payment_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentRefundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.amount;
            // findChildViewById takes its target type from the assignment. A view with this id but
            // of another class throws ClassCastException here instead of taking the missing-id
            // path.
            ListItemMultilineView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.cause;
            ListItemInvertedMultilineView cause = ViewBindings.findChildViewById(rootView, id);
            if (cause == null) {
                break missingId;
            }
            id = R.id.date;
            ListItemInvertedMultilineView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.orderId;
            ListItemInvertedMultilineView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a LinearLayout. Calling bind on any other
            // root type throws ClassCastException even when all four children were found.
            return new FragmentPaymentRefundBinding((LinearLayout) rootView, amount, cause, date, orderId);
        }
        // getResourceName turns the int id back into its package:type/entry name, so the message
        // shows the id as declared in the layout rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
