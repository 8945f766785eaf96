/*
 * Binds the onboarding layout, giving callers a ViewPager and its circle page indicator as typed
 * fields. inflate builds the tree from the layout resource and hands the root to bind. bind looks
 * up the indicator first and then the pager, and throws a NullPointerException naming the first
 * one missing. The fields are set once in the private constructor.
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

import ru.quasano.kassa.R;
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to LinearLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CirclePageIndicator pagerIndicator;

    /**
     * Typed as the original ViewPager, so callers must give it a PagerAdapter, not a ViewPager2
     * adapter.
     */
    @NonNull
    public final ViewPager viewPager;

    private FragmentOnboardingBinding(@NonNull LinearLayout rootView,
            @NonNull CirclePageIndicator pagerIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // id records the current lookup; if only viewPager is absent, id ends at R.id.viewPager
        // and the exception names it.
        missingId: {
            id = R.id.pagerIndicator;
            CirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new FragmentOnboardingBinding((LinearLayout) rootView, pagerIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
