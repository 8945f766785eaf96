/*
 * Binds the fragment_main layout, whose root RefreshLayout is also exposed as refreshContainer.
 * Inside it sit a ViewAnimator, a scroll view, action buttons, two RecyclerViews, and a payments
 * area with its own ViewAnimator and state sub-layouts. The inflate overloads build the tree and
 * hand it to bind. bind resolves the children in a fixed order, wraps the four included
 * sub-layouts in their own bindings, and passes everything to the private constructor. The two
 * empty-state bindings share a type and differ only by the id they were found under, so callers
 * must choose the field for the right area.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.widget.NotificationsTipVectorFadeView;
import ru.evtatia.sdk.gui.widget.RefreshLayout;
import ru.evtatia.sdk.gui.widget.button.VerticalButtonLargeView;
import ru.evtatia.sdk.gui.widgetV2.list.item_action.ItemImageActionView;

public final class FragmentMainBinding implements ViewBinding {
    /**
     * Root of the tree and the value of getRoot; refreshContainer refers to the same
     * RefreshLayout.
     */
    @NonNull
    private final RefreshLayout rootView;

    @NonNull
    public final LinearLayout actionButtons;

    @NonNull
    public final VerticalButtonLargeView addInvoice;

    @NonNull
    public final RecyclerView analyticsInformers;

    /**
     * Unlike in the list binding, container here is a child found by id, not the root itself.
     */
    @NonNull
    public final ViewAnimator container;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final RecyclerView dataView;

    /**
     * Empty-state binding for the outer area; paymentsEmptyStateViewContainer has the same type
     * but wraps a different child.
     */
    @NonNull
    public final ViewEmptyStateBinding emptyStateViewContainer;

    @NonNull
    public final ItemImageActionView holdPayments;

    @NonNull
    public final LinearLayout mainScreenContainer;

    @NonNull
    public final NotificationsTipVectorFadeView notifications;

    @NonNull
    public final LinearLayout paymentsContent;

    /**
     * Empty-state binding for the payments area, kept apart from emptyStateViewContainer only by
     * its lookup id.
     */
    @NonNull
    public final ViewEmptyStateBinding paymentsEmptyStateViewContainer;

    @NonNull
    public final ViewErrorStateBinding paymentsErrorStateViewContainer;

    /**
     * A second ViewAnimator, separate from container and found by its own id.
     */
    @NonNull
    public final ViewAnimator paymentsViewAnimator;

    @NonNull
    public final ViewProgressBinding progressViewContainer;

    /**
     * Same object as rootView, taken by casting the root rather than by a lookup.
     */
    @NonNull
    public final RefreshLayout refreshContainer;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final VerticalButtonLargeView support;

    @NonNull
    public final VerticalButtonLargeView writeReview;

    /**
     * Called only from bind, after every lookup has passed its null check, so each of these fields
     * is non-null on any instance.
     */
    private FragmentMainBinding(@NonNull RefreshLayout rootView, @NonNull LinearLayout actionButtons,
                                @NonNull VerticalButtonLargeView addInvoice,
                                @NonNull RecyclerView analyticsInformers, @NonNull ViewAnimator container,
                                @NonNull NestedScrollView content, @NonNull RecyclerView dataView,
                                @NonNull ViewEmptyStateBinding emptyStateViewContainer,
                                @NonNull ItemImageActionView holdPayments,
                                @NonNull LinearLayout mainScreenContainer,
                                @NonNull NotificationsTipVectorFadeView notifications,
                                @NonNull LinearLayout paymentsContent,
                                @NonNull ViewEmptyStateBinding paymentsEmptyStateViewContainer,
                                @NonNull ViewErrorStateBinding paymentsErrorStateViewContainer,
                                @NonNull ViewAnimator paymentsViewAnimator,
                                @NonNull ViewProgressBinding progressViewContainer,
                                @NonNull RefreshLayout refreshContainer, @NonNull TextView shopName,
                                @NonNull VerticalButtonLargeView support,
                                @NonNull VerticalButtonLargeView writeReview) {
        this.rootView = rootView;
        this.actionButtons = actionButtons;
        this.addInvoice = addInvoice;
        this.analyticsInformers = analyticsInformers;
        this.container = container;
        this.content = content;
        this.dataView = dataView;
        this.emptyStateViewContainer = emptyStateViewContainer;
        this.holdPayments = holdPayments;
        this.mainScreenContainer = mainScreenContainer;
        this.notifications = notifications;
        this.paymentsContent = paymentsContent;
        this.paymentsEmptyStateViewContainer = paymentsEmptyStateViewContainer;
        this.paymentsErrorStateViewContainer = paymentsErrorStateViewContainer;
        this.paymentsViewAnimator = paymentsViewAnimator;
        this.progressViewContainer = progressViewContainer;
        this.refreshContainer = refreshContainer;
        this.shopName = shopName;
        this.support = support;
        this.writeReview = writeReview;
    }

    @Override
    @NonNull
    public RefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflater is never asked to attach, so when attachToParent is true the only attach is
        // addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in declaration order, and each sets id just before its search, so only the
     * first missing child is reported. If shopName were the only one absent, every earlier lookup
     * would pass, id would become R.id.shopName, the break would fire, and support and writeReview
     * would never be searched.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.actionButtons;
            LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
            if (actionButtons == null) {
                break missingId;
            }

            id = R.id.addInvoice;
            VerticalButtonLargeView addInvoice = ViewBindings.findChildViewById(rootView, id);
            if (addInvoice == null) {
                break missingId;
            }

            id = R.id.analyticsInformers;
            RecyclerView analyticsInformers = ViewBindings.findChildViewById(rootView, id);
            if (analyticsInformers == null) {
                break missingId;
            }

            id = R.id.container;
            // findChildViewById returns whatever type the assignment expects, so a layout view of
            // another type under this id fails with ClassCastException rather than with the
            // missing-id message.
            ViewAnimator container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.dataView;
            RecyclerView dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = R.id.emptyStateViewContainer;
            // Found as a plain View and then wrapped by ViewEmptyStateBinding.bind, which can
            // throw on its own if the included layout lacks its children.
            View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewContainer == null) {
                break missingId;
            }
            ViewEmptyStateBinding binderemptyStateViewContainer =
                    ViewEmptyStateBinding.bind(emptyStateViewContainer);

            id = R.id.holdPayments;
            ItemImageActionView holdPayments = ViewBindings.findChildViewById(rootView, id);
            if (holdPayments == null) {
                break missingId;
            }

            id = R.id.mainScreenContainer;
            LinearLayout mainScreenContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainScreenContainer == null) {
                break missingId;
            }

            id = R.id.notifications;
            NotificationsTipVectorFadeView notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            id = R.id.paymentsContent;
            LinearLayout paymentsContent = ViewBindings.findChildViewById(rootView, id);
            if (paymentsContent == null) {
                break missingId;
            }

            id = R.id.paymentsEmptyStateViewContainer;
            View paymentsEmptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentsEmptyStateViewContainer == null) {
                break missingId;
            }
            // The same bind call as for emptyStateViewContainer, applied to a different child, so
            // each binding wraps its own copy of the sub-layout.
            ViewEmptyStateBinding binderpaymentsEmptyStateViewContainer =
                    ViewEmptyStateBinding.bind(paymentsEmptyStateViewContainer);

            id = R.id.paymentsErrorStateViewContainer;
            View paymentsErrorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentsErrorStateViewContainer == null) {
                break missingId;
            }
            // The payments area gets an error-state binding; the outer area in this layout has
            // only empty and progress states.
            ViewErrorStateBinding binderpaymentsErrorStateViewContainer =
                    ViewErrorStateBinding.bind(paymentsErrorStateViewContainer);

            id = R.id.paymentsViewAnimator;
            ViewAnimator paymentsViewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (paymentsViewAnimator == null) {
                break missingId;
            }

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binderprogressViewContainer =
                    ViewProgressBinding.bind(progressViewContainer);

            // This cast sits between lookups but assigns no id, so a root that is not a
            // RefreshLayout throws ClassCastException here instead of reaching the missing-id
            // message.
            RefreshLayout refreshContainer = (RefreshLayout) rootView;

            id = R.id.shopName;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            id = R.id.support;
            VerticalButtonLargeView support = ViewBindings.findChildViewById(rootView, id);
            if (support == null) {
                break missingId;
            }

            id = R.id.writeReview;
            VerticalButtonLargeView writeReview = ViewBindings.findChildViewById(rootView, id);
            if (writeReview == null) {
                break missingId;
            }

            // rootView is cast again for the first argument; it and refreshContainer end up as one
            // object under two fields.
            return new FragmentMainBinding((RefreshLayout) rootView, actionButtons, addInvoice,
                    analyticsInformers, container, content, dataView, binderemptyStateViewContainer,
                    holdPayments, mainScreenContainer, notifications, paymentsContent,
                    binderpaymentsEmptyStateViewContainer, binderpaymentsErrorStateViewContainer,
                    paymentsViewAnimator, binderprogressViewContainer, refreshContainer, shopName,
                    support, writeReview);
        }
        // Reached only by a break, with id left at the failed lookup. getResourceName gives its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
