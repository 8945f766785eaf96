/*
 * Holds typed references to the views of the fragment_invoice_settings layout, so calling code can
 * reach them without its own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each required child by id, wraps the error and progress sub-layouts in their
 * own binding objects, and hands everything to the private constructor. The root is a
 * ViewAnimator, and the viewAnimator field holds the same object. If a child is missing, bind
 * throws a NullPointerException that names the first id, in lookup order, that was not found.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.list.ListItemSwitchView;

/**
 * Every reference is final and set once in the constructor, so an instance stays tied to the one
 * view tree it was bound to.
 */
public final class FragmentInvoiceSettingsBinding implements ViewBinding {
    /**
     * Root of the bound tree; it stays private and is handed out through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ViewAnimator rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ListItemSwitchView discount;

    /**
     * This is not a view but the binding of an included sub-layout, built from the child found
     * under errorStateViewContainer; its own fields reach that sub-layout's views.
     */
    @NonNull
    public final ViewErrorStateBinding errorStateViewContainer;

    @NonNull
    public final TextInputView language;

    @NonNull
    public final ListItemSwitchView number;

    @NonNull
    public final TextInputView paymentMode;

    @NonNull
    public final TextInputView paymentSubject;

    @NonNull
    public final ViewProgressBinding progressViewContainer;

    @NonNull
    public final LinearLayout receiptContainer;

    @NonNull
    public final ListItemSwitchView saveProduct;

    @NonNull
    public final PrimaryButtonView submitSettings;

    @NonNull
    public final ListItemSwitchView taxSystem;

    @NonNull
    public final TextInputView taxationSystem;

    @NonNull
    public final TextInputView vat;

    /**
     * Same object as rootView. bind fills it by casting the root, because findChildViewById
     * searches only below the root and would not find the root itself.
     */
    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Only bind calls this, after every lookup has passed its null check, so every field is
     * non-null once an instance exists.
     */
    private FragmentInvoiceSettingsBinding(@NonNull ViewAnimator rootView, @NonNull LinearLayout content,
                                           @NonNull ListItemSwitchView discount,
                                           @NonNull ViewErrorStateBinding errorStateViewContainer,
                                           @NonNull TextInputView language, @NonNull ListItemSwitchView number,
                                           @NonNull TextInputView paymentMode, @NonNull TextInputView paymentSubject,
                                           @NonNull ViewProgressBinding progressViewContainer,
                                           @NonNull LinearLayout receiptContainer,
                                           @NonNull ListItemSwitchView saveProduct,
                                           @NonNull PrimaryButtonView submitSettings,
                                           @NonNull ListItemSwitchView taxSystem,
                                           @NonNull TextInputView taxationSystem, @NonNull TextInputView vat,
                                           @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.content = content;
        this.discount = discount;
        this.errorStateViewContainer = errorStateViewContainer;
        this.language = language;
        this.number = number;
        this.paymentMode = paymentMode;
        this.paymentSubject = paymentSubject;
        this.progressViewContainer = progressViewContainer;
        this.receiptContainer = receiptContainer;
        this.saveProduct = saveProduct;
        this.submitSettings = submitSettings;
        this.taxSystem = taxSystem;
        this.taxationSystem = taxationSystem;
        this.vat = vat;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    /**
     * Builds the tree with no parent, so the root gets no layout parameters from a container and
     * is attached nowhere.
     */
    @NonNull
    public static FragmentInvoiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without letting the inflater attach, so the root gets layout
     * parameters suited to parent while attaching stays a separate step. When attachToParent is
     * true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static FragmentInvoiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_invoice_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes the id it is about to search for into id before the search, so a break
     * leaves id holding exactly the missing one. For example, if discount is absent, the content
     * lookup succeeds, id becomes R.id.discount, the check fails, and the later ids are never
     * tried.
     */
    @NonNull
    public static FragmentInvoiceSettingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.discount;
            ListItemSwitchView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            // An included layout is found as a plain View and then passed to its own binding's
            // bind, which can fail on its own if that sub-layout lacks its children.
            id = R.id.errorStateViewContainer;
            View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorStateViewContainer == null) {
                break missingId;
            }
            ViewErrorStateBinding binderrorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);

            id = R.id.language;
            TextInputView language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            id = R.id.number;
            ListItemSwitchView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.paymentMode;
            TextInputView paymentMode = ViewBindings.findChildViewById(rootView, id);
            if (paymentMode == null) {
                break missingId;
            }

            id = R.id.paymentSubject;
            TextInputView paymentSubject = ViewBindings.findChildViewById(rootView, id);
            if (paymentSubject == null) {
                break missingId;
            }

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binderprogressViewContainer =
                    ViewProgressBinding.bind(progressViewContainer);

            id = R.id.receiptContainer;
            LinearLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
            if (receiptContainer == null) {
                break missingId;
            }

            id = R.id.saveProduct;
            ListItemSwitchView saveProduct = ViewBindings.findChildViewById(rootView, id);
            if (saveProduct == null) {
                break missingId;
            }

            id = R.id.submitSettings;
            PrimaryButtonView submitSettings = ViewBindings.findChildViewById(rootView, id);
            if (submitSettings == null) {
                break missingId;
            }

            id = R.id.taxSystem;
            ListItemSwitchView taxSystem = ViewBindings.findChildViewById(rootView, id);
            if (taxSystem == null) {
                break missingId;
            }

            // The resource id is spelled taxation_system, while the field is taxationSystem.
            id = R.id.taxation_system;
            TextInputView taxationSystem = ViewBindings.findChildViewById(rootView, id);
            if (taxationSystem == null) {
                break missingId;
            }

            id = R.id.vat;
            TextInputView vat = ViewBindings.findChildViewById(rootView, id);
            if (vat == null) {
                break missingId;
            }

            // The root is cast, not looked up, and it sets no id, so a root of another type throws
            // ClassCastException here instead of reaching the missing-id message.
            ViewAnimator viewAnimator = (ViewAnimator) rootView;

            return new FragmentInvoiceSettingsBinding((ViewAnimator) rootView, content, discount,
                    binderrorStateViewContainer, language, number, paymentMode, paymentSubject,
                    binderprogressViewContainer, receiptContainer, saveProduct, submitSettings,
                    taxSystem, taxationSystem, vat, viewAnimator);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
