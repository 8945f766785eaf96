/*
 * Binds the views of the detailed_proceeds_widget_payment_viewholder layout to typed fields.
 * inflate builds the view tree from that layout and passes its root to bind. bind looks up each
 * required child by id and returns one object holding them all. The root itself serves as
 * paymentDetailInfo, so only the three child lookups can fail, and a failed lookup ends in an
 * exception that names the missing id.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;

public final class DetailedProceedsWidgetPaymentViewholderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout paymentDetailInfo;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView sum;

    @NonNull
    public final TextView time;

    private DetailedProceedsWidgetPaymentViewholderBinding(@NonNull RelativeLayout rootView,
                                                           @NonNull RelativeLayout paymentDetailInfo, @NonNull TextView status, @NonNull TextView sum,
                                                           @NonNull TextView time) {
        this.rootView = rootView;
        this.paymentDetailInfo = paymentDetailInfo;
        this.status = status;
        this.sum = sum;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailedProceedsWidgetPaymentViewholderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailedProceedsWidgetPaymentViewholderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.detailed_proceeds_widget_payment_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailedProceedsWidgetPaymentViewholderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id being searched, so
        // the message below names the first absent view in lookup order; if status is found but
        // sum is absent, id holds R.id.sum and time is never searched.
        missingId:
        {
            // The root is cast, not searched for, so a layout whose root is not a RelativeLayout
            // fails here with a ClassCastException instead of the missing-view exception.
            RelativeLayout paymentDetailInfo = (RelativeLayout) rootView;

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.sum;
            TextView sum = ViewBindings.findChildViewById(rootView, id);
            if (sum == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new DetailedProceedsWidgetPaymentViewholderBinding((RelativeLayout) rootView,
                    paymentDetailInfo, status, sum, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
