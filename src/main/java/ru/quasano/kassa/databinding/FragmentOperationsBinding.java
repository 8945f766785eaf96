/*
 * Binds the operations layout, exposing a ViewPager and a TabLayout as typed fields. inflate
 * creates the tree from the layout resource and passes the root to bind. bind looks up the pager
 * and then the tabs, and throws a NullPointerException naming the first one missing. Any link
 * between the tabs and the pager is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.quasano.kassa.R;

public final class FragmentOperationsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to LinearLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the original ViewPager, so it works with PagerAdapter and with TabLayout's
     * setupWithViewPager.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentOperationsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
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
    public static FragmentOperationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_operations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOperationsBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so a missing tabLayout leaves id at R.id.tabLayout for
        // the error message.
        missingId: {
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new FragmentOperationsBinding((LinearLayout) rootView, pager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
