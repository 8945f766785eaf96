/*
 * Binds the payment list screen, rooted at a CoordinatorLayout, to typed references for its app
 * bar, search field, filter icon, refresh container, list and state views. inflate inflates the
 * layout and hands the root to bind, which finds each child by id, wraps the empty-state and
 * progress includes in their own bindings, and builds the binding through the private constructor.
 * On the first id not found, bind throws with that view's resource name, so a binding is returned
 * only when every view is present. The root appears twice, as the private rootView and as the
 * public paymentListFragment.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.quasano.kassa.R;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.quasano.kassa.core.view.SearchTextInputView;
import ru.evtatia.sdk.gui.widget.RefreshLayout;

public final class FragmentPaymentListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * A ViewAnimator found by id below the root, separate from the root itself.
     */
    @NonNull
    public final ViewAnimator container;

    /**
     * Nested binding built in bind from the view found under emptyStateViewContainer;
     * progressViewContainer is built the same way.
     */
    @NonNull
    public final ViewEmptyStateBinding emptyStateViewContainer;

    @NonNull
    public final ImageView filter;

    @NonNull
    public final RecyclerView paymentListDataView;

    /**
     * Not looked up by id: bind casts the root, so this and getRoot() return one object.
     */
    @NonNull
    public final CoordinatorLayout paymentListFragment;

    @NonNull
    public final LinearLayout paymentSearchLayout;

    @NonNull
    public final ViewProgressBinding progressViewContainer;

    @NonNull
    public final RefreshLayout refreshContainer;

    @NonNull
    public final SearchTextInputView search;

    /**
     * Called only by bind after every lookup has succeeded.
     */
    private FragmentPaymentListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ViewAnimator container, @NonNull ViewEmptyStateBinding emptyStateViewContainer,
            @NonNull ImageView filter, @NonNull RecyclerView paymentListDataView,
            @NonNull CoordinatorLayout paymentListFragment, @NonNull LinearLayout paymentSearchLayout,
            @NonNull ViewProgressBinding progressViewContainer, @NonNull RefreshLayout refreshContainer,
            @NonNull SearchTextInputView search) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.emptyStateViewContainer = emptyStateViewContainer;
        this.filter = filter;
        this.paymentListDataView = paymentListDataView;
        this.paymentListFragment = paymentListFragment;
        this.paymentSearchLayout = paymentSearchLayout;
        this.progressViewContainer = progressViewContainer;
        this.refreshContainer = refreshContainer;
        this.search = search;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned View as the layout root so bind searches it; any attaching
        // happens below.
        View root = inflater.inflate(R.layout.fragment_payment_list, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentListBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was missing.
        int id;
        // Any failed lookup breaks out past the return to the throw; only a full run of lookups
        // reaches the constructor.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.container;
            ViewAnimator container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.emptyStateViewContainer;
            // Found as a plain View, then wrapped; the null check comes first, so a missing
            // include is reported by its own id.
            View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewContainer == null) {
                break missingId;
            }
            ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding
                    .bind(emptyStateViewContainer);

            id = R.id.filter;
            ImageView filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.paymentListDataView;
            RecyclerView paymentListDataView = ViewBindings.findChildViewById(rootView, id);
            if (paymentListDataView == null) {
                break missingId;
            }

            // Cast between two lookups without changing id; if the root is not a CoordinatorLayout
            // this throws ClassCastException instead of the missing-view exception.
            CoordinatorLayout paymentListFragment = (CoordinatorLayout) rootView;

            id = R.id.paymentSearchLayout;
            LinearLayout paymentSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentSearchLayout == null) {
                break missingId;
            }

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

            id = R.id.refreshContainer;
            RefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (refreshContainer == null) {
                break missingId;
            }

            id = R.id.search;
            SearchTextInputView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // The root is cast again and passed alongside paymentListFragment, so both fields hold
            // the same instance.
            return new FragmentPaymentListBinding((CoordinatorLayout) rootView, appBar, container,
                    binding_emptyStateViewContainer, filter, paymentListDataView, paymentListFragment,
                    paymentSearchLayout, binding_progressViewContainer, refreshContainer, search);
        }
        // Example: if the search field is missing, every earlier lookup has passed, id equals
        // R.id.search, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
