/*
 * Binds the non-fiscal refund screen: amount and cause inputs, a top bar, an informer, a refund
 * button, a ViewAnimator container, a scroll content area, a placeholder and three included state
 * layouts. inflate creates the tree from the layout resource and hands the root to bind. bind
 * resolves each child in a fixed order and throws a NullPointerException naming the first missing
 * one. The three included layouts are wrapped in their own binding classes during bind, so callers
 * reach their inner views through nested bindings rather than raw views. The constructor only
 * stores what bind produced.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewErrorStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.TopBarDefault;
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView;
import ru.evtatia.sdk.gui.widget.informer.InformerDefaultView;

public final class FragmentNonFiscalRefundBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to LinearLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputView amount;

    @NonNull
    public final TopBarDefault appBar;

    @NonNull
    public final TextInputView cause;

    /**
     * Typed as ViewAnimator, so callers can switch which of its children is shown through that
     * class's API.
     */
    @NonNull
    public final ViewAnimator container;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final LinearLayout contentPlaceholder;

    /**
     * Nested binding built from the view found under R.id.emptyStateViewContainer, not the view
     * itself; the included layout's children are reached through it.
     */
    @NonNull
    public final ViewEmptyStateBinding emptyStateViewContainer;

    @NonNull
    public final ViewErrorStateBinding errorStateViewContainer;

    @NonNull
    public final InformerDefaultView informer;

    @NonNull
    public final PrimaryButtonView makeRefundButton;

    /**
     * Nested binding for the included progress layout, created at the end of bind after the other
     * two includes.
     */
    @NonNull
    public final ViewProgressBinding progressViewContainer;

    private FragmentNonFiscalRefundBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputView amount, @NonNull TopBarDefault appBar,
            @NonNull TextInputView cause, @NonNull ViewAnimator container,
            @NonNull NestedScrollView content, @NonNull LinearLayout contentPlaceholder,
            @NonNull ViewEmptyStateBinding emptyStateViewContainer,
            @NonNull ViewErrorStateBinding errorStateViewContainer,
            @NonNull InformerDefaultView informer, @NonNull PrimaryButtonView makeRefundButton,
            @NonNull ViewProgressBinding progressViewContainer) {
        this.rootView = rootView;
        this.amount = amount;
        this.appBar = appBar;
        this.cause = cause;
        this.container = container;
        this.content = content;
        this.contentPlaceholder = contentPlaceholder;
        this.emptyStateViewContainer = emptyStateViewContainer;
        this.errorStateViewContainer = errorStateViewContainer;
        this.informer = informer;
        this.makeRefundButton = makeRefundButton;
        this.progressViewContainer = progressViewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNonFiscalRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so no parent-derived layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNonFiscalRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params; when attachToParent is true it must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_non_fiscal_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNonFiscalRefundBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves the id of the first missing child
        // for the message below. If informer is absent, id is R.id.informer and the error names
        // it, even though the earlier views were found.
        missingId: {
            id = R.id.amount;
            TextInputView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.appBar;
            TopBarDefault appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.cause;
            TextInputView cause = ViewBindings.findChildViewById(rootView, id);
            if (cause == null) {
                break missingId;
            }
            id = R.id.container;
            ViewAnimator container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.contentPlaceholder;
            LinearLayout contentPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (contentPlaceholder == null) {
                break missingId;
            }
            id = R.id.emptyStateViewContainer;
            // The include is first found as a plain View and null-checked, so a missing include is
            // reported under this id before the nested bind is called.
            View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewContainer == null) {
                break missingId;
            }
            // The nested bind runs right after its own lookup, so the inner views of this include
            // are resolved before the later siblings are looked up.
            ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);
            id = R.id.errorStateViewContainer;
            View errorStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorStateViewContainer == null) {
                break missingId;
            }
            ViewErrorStateBinding binding_errorStateViewContainer = ViewErrorStateBinding.bind(errorStateViewContainer);
            id = R.id.informer;
            InformerDefaultView informer = ViewBindings.findChildViewById(rootView, id);
            if (informer == null) {
                break missingId;
            }
            id = R.id.makeRefundButton;
            PrimaryButtonView makeRefundButton = ViewBindings.findChildViewById(rootView, id);
            if (makeRefundButton == null) {
                break missingId;
            }
            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);
            // amount and cause share the type TextInputView, so only the argument order ties each
            // one to its field; swapping them would still compile.
            return new FragmentNonFiscalRefundBinding((LinearLayout) rootView, amount, appBar, cause, container, content, contentPlaceholder, binding_emptyStateViewContainer, binding_errorStateViewContainer, informer, makeRefundButton, binding_progressViewContainer);
        }
        // Reached only through a break, so id is always one of the ids looked up above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
