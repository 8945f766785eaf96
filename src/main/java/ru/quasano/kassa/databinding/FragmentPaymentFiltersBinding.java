/*
 * Binds the payment filter form, rooted at a CoordinatorLayout, to typed references for its
 * inputs, buttons and top bar. inflate inflates the layout and passes the root to bind; bind
 * resolves each child by id in a fixed order and either builds the binding through the private
 * constructor or throws naming the first id it could not find. There are no nested bindings here,
 * and no field other than the private rootView refers to the root.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.button.SecondaryButtonView;

public final class FragmentPaymentFiltersBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the cast in bind fixes its type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final PrimaryButtonView action;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final TextInputView amountFrom;

    @NonNull
    public final TextInputView amountTo;

    @NonNull
    public final TopBarDefault appBar;

    @NonNull
    public final SecondaryButtonView clearFilters;

    /**
     * Typed as Material's TextInputLayout, while the amount, status and type fields use
     * TextInputView; bind's lookup takes whichever type the declared variable asks for.
     */
    @NonNull
    public final TextInputLayout dateFromContainer;

    @NonNull
    public final TextInputLayout dateToContainer;

    @NonNull
    public final TextInputView paymentStatus;

    @NonNull
    public final TextInputView paymentType;

    /**
     * Called only from bind after all ten lookups succeed, so no argument is checked.
     */
    private FragmentPaymentFiltersBinding(@NonNull CoordinatorLayout rootView, @NonNull PrimaryButtonView action,
            @NonNull LinearLayout actions, @NonNull TextInputView amountFrom, @NonNull TextInputView amountTo,
            @NonNull TopBarDefault appBar, @NonNull SecondaryButtonView clearFilters,
            @NonNull TextInputLayout dateFromContainer, @NonNull TextInputLayout dateToContainer,
            @NonNull TextInputView paymentStatus, @NonNull TextInputView paymentType) {
        this.rootView = rootView;
        this.action = action;
        this.actions = actions;
        this.amountFrom = amountFrom;
        this.amountTo = amountTo;
        this.appBar = appBar;
        this.clearFilters = clearFilters;
        this.dateFromContainer = dateFromContainer;
        this.dateToContainer = dateToContainer;
        this.paymentStatus = paymentStatus;
        this.paymentType = paymentType;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned View as the layout root so bind searches it; attaching, if
        // asked, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_payment_filters, parent, false);
        // attachToParent true needs a non-null parent, since parent.addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentFiltersBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error below can name the view that broke
        // out.
        int id;
        // Any null lookup breaks out past the return to the throw. Since lookups run from action
        // to paymentType, the report names the first missing view in that order even if several
        // are missing.
        missingId: {
            id = R.id.action;
            PrimaryButtonView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.actions;
            LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.amountFrom;
            TextInputView amountFrom = ViewBindings.findChildViewById(rootView, id);
            if (amountFrom == null) {
                break missingId;
            }

            id = R.id.amountTo;
            TextInputView amountTo = ViewBindings.findChildViewById(rootView, id);
            if (amountTo == null) {
                break missingId;
            }

            id = R.id.appBar;
            TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.clearFilters;
            SecondaryButtonView clearFilters = ViewBindings.findChildViewById(rootView, id);
            if (clearFilters == null) {
                break missingId;
            }

            id = R.id.dateFromContainer;
            TextInputLayout dateFromContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateFromContainer == null) {
                break missingId;
            }

            id = R.id.dateToContainer;
            TextInputLayout dateToContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateToContainer == null) {
                break missingId;
            }

            id = R.id.paymentStatus;
            TextInputView paymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatus == null) {
                break missingId;
            }

            id = R.id.paymentType;
            TextInputView paymentType = ViewBindings.findChildViewById(rootView, id);
            if (paymentType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout;
            // the missing-view exception covers only id lookups.
            return new FragmentPaymentFiltersBinding((CoordinatorLayout) rootView, action, actions, amountFrom,
                    amountTo, appBar, clearFilters, dateFromContainer, dateToContainer, paymentStatus, paymentType);
        }
        // Example: if dateToContainer is missing, id holds R.id.dateToContainer after the break,
        // and the NullPointerException message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
