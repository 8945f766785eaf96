/*
 * Binds the receipt-details layout fragment_payment_receipt_details. inflate loads the layout, and
 * bind finds the three child widgets by id and passes them, with the LinearLayout root, to the
 * private constructor. Callers get an instance only through inflate or bind, so each public field
 * is set once at construction and never reassigned.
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
import ru.evtatia.sdk.gui.widgetV2.list.item_action_large.ItemActionLargeView;
import ru.evtatia.sdk.gui.widgetV2.list.item_icon_large.ItemIconLargeView;

public final class FragmentPaymentReceiptDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemActionLargeView customerContact;

    @NonNull
    public final ItemActionLargeView fiscalReceiptNumber;

    @NonNull
    public final ItemIconLargeView status;

    private FragmentPaymentReceiptDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ItemActionLargeView customerContact, @NonNull ItemActionLargeView fiscalReceiptNumber,
            @NonNull ItemIconLargeView status) {
        this.rootView = rootView;
        this.customerContact = customerContact;
        this.fiscalReceiptNumber = fiscalReceiptNumber;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root gets no layout params
        // from a parent and is not added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the parent only supplies layout params. Attaching
        // happens through addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_payment_receipt_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentReceiptDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the first widget that is
        // missing. Lookups run in field order: if customerContact is present but
        // fiscalReceiptNumber is absent, the message names fiscalReceiptNumber and status is never
        // searched.
        missingId: {
            id = R.id.customerContact;
            ItemActionLargeView customerContact = ViewBindings.findChildViewById(rootView, id);
            if (customerContact == null) {
                break missingId;
            }
            id = R.id.fiscalReceiptNumber;
            ItemActionLargeView fiscalReceiptNumber = ViewBindings.findChildViewById(rootView, id);
            if (fiscalReceiptNumber == null) {
                break missingId;
            }
            id = R.id.status;
            ItemIconLargeView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            return new FragmentPaymentReceiptDetailsBinding((LinearLayout) rootView, customerContact,
                    fiscalReceiptNumber, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
