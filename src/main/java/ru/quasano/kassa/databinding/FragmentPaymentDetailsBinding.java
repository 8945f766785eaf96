/*
 * Binds the payment details layout, whose root is a ViewAnimator, to typed references for every
 * child view the screen uses. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up each required child by id, wraps three included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. If any id is not found, bind
 * stops at that view and throws with its resource name, so a caller never gets a partly filled
 * binding. The fields are final and set once; the binding only holds references and adds no
 * behaviour.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.listItem.ListItemInvertedMultilineView;
import ru.quasano.kassa.core.view.listItem.ListItemMultilineView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;
import ru.evtatia.sdk.gui.widgetV2.list.item_icon_large.ItemIconLargeView;

public final class FragmentPaymentDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object as the public
     * viewAnimator field, because bind casts the one root view for both.
     */
    @NonNull
    private final ViewAnimator rootView;

    @NonNull
    public final ListItemMultilineView amount;

    @NonNull
    public final SecondaryButtonView cancelPayment;

    @NonNull
    public final PrimaryButtonView capturePayment;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ListItemInvertedMultilineView createdAt;

    /**
     * Holds a ViewDividerBinding rather than a View: bind finds the divider's view by id and wraps
     * it, so children inside it are reached through this nested binding.
     */
    @NonNull
    public final ViewDividerBinding customerDivider;

    @NonNull
    public final ListItemInvertedMultilineView customerNumber;

    @NonNull
    public final ListItemInvertedMultilineView description;

    @NonNull
    public final ViewDividerBinding descriptionDivider;

    @NonNull
    public final ListItemInvertedMultilineView dsrpWalletType;

    /**
     * Nested binding from the core module, built in bind from the view found under the
     * errorStateViewContainer id; progressViewContainer is built the same way.
     */
    @NonNull
    public final ViewErrorStateBinding errorStateViewContainer;

    @NonNull
    public final ListItemInvertedMultilineView orderId;

    @NonNull
    public final ListItemInvertedMultilineView orderNumber;

    @NonNull
    public final ListItemInvertedMultilineView paymentError;

    @NonNull
    public final ListItemInvertedMultilineView paymentMethodInfo1;

    @NonNull
    public final ListItemInvertedMultilineView paymentMethodInfo2;

    @NonNull
    public final ListItemInvertedMultilineView paymentOptionType;

    @NonNull
    public final LinearLayout paymentsAction;

    @NonNull
    public final ViewProgressBinding progressViewContainer;

    @NonNull
    public final ItemIconLargeView status;

    /**
     * Not looked up by id: bind casts the layout root itself, so this and getRoot() return the
     * same instance.
     */
    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so no
     * argument is checked here.
     */
    private FragmentPaymentDetailsBinding(@NonNull ViewAnimator rootView, @NonNull ListItemMultilineView amount,
            @NonNull SecondaryButtonView cancelPayment, @NonNull PrimaryButtonView capturePayment,
            @NonNull ConstraintLayout contentContainer, @NonNull ListItemInvertedMultilineView createdAt,
            @NonNull ViewDividerBinding customerDivider, @NonNull ListItemInvertedMultilineView customerNumber,
            @NonNull ListItemInvertedMultilineView description, @NonNull ViewDividerBinding descriptionDivider,
            @NonNull ListItemInvertedMultilineView dsrpWalletType,
            @NonNull ViewErrorStateBinding errorStateViewContainer, @NonNull ListItemInvertedMultilineView orderId,
            @NonNull ListItemInvertedMultilineView orderNumber, @NonNull ListItemInvertedMultilineView paymentError,
            @NonNull ListItemInvertedMultilineView paymentMethodInfo1,
            @NonNull ListItemInvertedMultilineView paymentMethodInfo2,
            @NonNull ListItemInvertedMultilineView paymentOptionType, @NonNull LinearLayout paymentsAction,
            @NonNull ViewProgressBinding progressViewContainer, @NonNull ItemIconLargeView status,
            @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.amount = amount;
        this.cancelPayment = cancelPayment;
        this.capturePayment = capturePayment;
        this.contentContainer = contentContainer;
        this.createdAt = createdAt;
        this.customerDivider = customerDivider;
        this.customerNumber = customerNumber;
        this.description = description;
        this.descriptionDivider = descriptionDivider;
        this.dsrpWalletType = dsrpWalletType;
        this.errorStateViewContainer = errorStateViewContainer;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.paymentError = paymentError;
        this.paymentMethodInfo1 = paymentMethodInfo1;
        this.paymentMethodInfo2 = paymentMethodInfo2;
        this.paymentOptionType = paymentOptionType;
        this.paymentsAction = paymentsAction;
        this.progressViewContainer = progressViewContainer;
        this.status = status;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached; the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to LayoutInflater so that the returned View is the layout root, not
        // the parent; with true the inflater would return the parent and bind would search the
        // wrong tree. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
        // Attaching is done here by hand, so attachToParent true needs a non-null parent; a null
        // parent with true makes the addView call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // Labeled block: a failed lookup breaks out past the return and reaches the throw below;
        // if every lookup succeeds the method returns from inside the block. Lookups run in
        // field-name order, so the first missing view in that order is the one reported.
        missingId: {
            id = R.id.amount;
            ListItemMultilineView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.cancelPayment;
            SecondaryButtonView cancelPayment = ViewBindings.findChildViewById(rootView, id);
            if (cancelPayment == null) {
                break missingId;
            }

            id = R.id.capturePayment;
            PrimaryButtonView capturePayment = ViewBindings.findChildViewById(rootView, id);
            if (capturePayment == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.createdAt;
            ListItemInvertedMultilineView createdAt = ViewBindings.findChildViewById(rootView, id);
            if (createdAt == null) {
                break missingId;
            }

            id = R.id.customerDivider;
            // Looked up as a plain View because it is the root of an included layout; the null
            // check runs before wrapping, so a missing include is reported by its id rather than
            // failing inside the nested bind.
            View customerDivider = ViewBindings.findChildViewById(rootView, id);
            if (customerDivider == null) {
                break missingId;
            }
            // The nested bind resolves the include's own children; whatever it throws for a
            // missing inner view passes straight out of this method.
            ViewDividerBinding binding_customerDivider = ViewDividerBinding.bind(customerDivider);

            id = R.id.customerNumber;
            ListItemInvertedMultilineView customerNumber = ViewBindings.findChildViewById(rootView, id);
            if (customerNumber == null) {
                break missingId;
            }

            id = R.id.description;
            ListItemInvertedMultilineView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.descriptionDivider;
            View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
            if (descriptionDivider == null) {
                break missingId;
            }
            ViewDividerBinding binding_descriptionDivider = ViewDividerBinding.bind(descriptionDivider);

            id = R.id.dsrpWalletType;
            ListItemInvertedMultilineView dsrpWalletType = ViewBindings.findChildViewById(rootView, id);
            if (dsrpWalletType == null) {
                break missingId;
            }

            id = R.id.errorStateViewContainer;
            View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorStateViewContainer == null) {
                break missingId;
            }
            ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding
                    .bind(errorStateViewContainer);

            id = R.id.orderId;
            ListItemInvertedMultilineView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) {
                break missingId;
            }

            id = R.id.orderNumber;
            ListItemInvertedMultilineView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.paymentError;
            ListItemInvertedMultilineView paymentError = ViewBindings.findChildViewById(rootView, id);
            if (paymentError == null) {
                break missingId;
            }

            id = R.id.paymentMethodInfo1;
            ListItemInvertedMultilineView paymentMethodInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodInfo1 == null) {
                break missingId;
            }

            id = R.id.paymentMethodInfo2;
            ListItemInvertedMultilineView paymentMethodInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodInfo2 == null) {
                break missingId;
            }

            id = R.id.paymentOptionType;
            ListItemInvertedMultilineView paymentOptionType = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionType == null) {
                break missingId;
            }

            id = R.id.paymentsAction;
            LinearLayout paymentsAction = ViewBindings.findChildViewById(rootView, id);
            if (paymentsAction == null) {
                break missingId;
            }

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

            id = R.id.status;
            ItemIconLargeView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // No lookup and no id update here; the cast throws ClassCastException, not the
            // missing-view exception, if the layout root is not a ViewAnimator.
            ViewAnimator viewAnimator = (ViewAnimator) rootView;

            // rootView is cast again and passed both as the root and, through viewAnimator, as a
            // field, so both hold one object.
            return new FragmentPaymentDetailsBinding((ViewAnimator) rootView, amount, cancelPayment, capturePayment,
                    contentContainer, createdAt, binding_customerDivider, customerNumber, description,
                    binding_descriptionDivider, dsrpWalletType, binding_errorStateViewContainer, orderId, orderNumber,
                    paymentError, paymentMethodInfo1, paymentMethodInfo2, paymentOptionType, paymentsAction,
                    binding_progressViewContainer, status, viewAnimator);
        }
        // Reached only through a break. For example, if the paymentError lookup returns null, id
        // still equals R.id.paymentError, so the message ends with that id's resource name and the
        // lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
