/*
 * Binds the payer-search layout, exposing a ViewPager2 and a TabLayout as typed fields. inflate
 * creates the tree from the layout resource and passes the root to bind. bind resolves the pager
 * and then the tabs, and throws on the first one missing. The structure matches the operations
 * binding, except that the pager type is ViewPager2.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.quasano.kassa.R;

public final class FragmentPayerSearchBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to LinearLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as ViewPager2, so it takes a RecyclerView adapter and cannot use TabLayout's
     * setupWithViewPager, which expects the original ViewPager.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentPayerSearchBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayerSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_payer_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayerSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so if the pager is absent id stays R.id.pager and
        // the tabs are never looked up.
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new FragmentPayerSearchBinding((LinearLayout) rootView, pager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
