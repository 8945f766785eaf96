/*
 * Binds a layout whose root is itself the RecyclerView, so there is nothing to look up by id: bind
 * checks for null, casts the root, and stores it both as the root and as refundList.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.quasano.kassa.R;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView refundList;

    private FragmentPaymentHistoryBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView refundList) {
        this.rootView = rootView;
        this.refundList = refundList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
        // Needed because bind does no lookups here: casting null succeeds in Java, so without this
        // check a null root would produce a binding with null fields instead of failing at once.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list is the root itself, so refundList and getRoot() return the same instance; the
        // cast throws ClassCastException if the layout root is another type.
        RecyclerView refundList = (RecyclerView) rootView;

        return new FragmentPaymentHistoryBinding((RecyclerView) rootView, refundList);
    }
}
