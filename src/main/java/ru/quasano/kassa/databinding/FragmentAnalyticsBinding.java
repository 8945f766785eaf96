/*
 * Maps the fragment_analytics layout, whose root is a ViewAnimator, into typed fields. Two of
 * these fields are nested binding objects rather than views. inflate builds the view tree and
 * passes its root to bind. bind searches below the root for fifteen ids in a fixed order. For the
 * emptyStateViewContainer and progressViewContainer views, it also passes each found view to that
 * binding's own bind, so their inner views are resolved in the same call. The root fills both
 * rootView and viewAnimator. The first absent id stops bind with an exception that names it.
 */
package ru.quasano.kassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.quasano.kassa.R;
import ru.quasano.kassa.analytics.view.AnalyticsLineChart;
import ru.quasano.kassa.core.databinding.ViewEmptyStateBinding;
import ru.quasano.kassa.core.databinding.ViewProgressBinding;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class FragmentAnalyticsBinding implements ViewBinding {
    @NonNull
    private final ViewAnimator rootView;

    @NonNull
    public final RecyclerView analyticsInformers;

    @NonNull
    public final AnalyticsLineChart chart;

    @NonNull
    public final ViewAnimator chartContainer;

    @NonNull
    public final LinearLayout dataView;

    /**
     * Holds a ViewEmptyStateBinding, not a view; the view it was bound from is the one found under
     * emptyStateViewContainer.
     */
    @NonNull
    public final ViewEmptyStateBinding emptyStateViewContainer;

    @NonNull
    public final RadioGroup group;

    /**
     * periodCustom, periodDay, periodMonth, periodThreeMonth, periodWeek and periodYear are each
     * looked up separately by their own id; bind does not check how they relate to group.
     */
    @NonNull
    public final RadioButton periodCustom;

    @NonNull
    public final RadioButton periodDay;

    @NonNull
    public final RadioButton periodMonth;

    @NonNull
    public final TextCaption1View periodName;

    @NonNull
    public final RadioButton periodThreeMonth;

    @NonNull
    public final RadioButton periodWeek;

    @NonNull
    public final RadioButton periodYear;

    /**
     * Holds a ViewProgressBinding built from the view found under progressViewContainer, not the
     * view itself.
     */
    @NonNull
    public final ViewProgressBinding progressViewContainer;

    @NonNull
    public final TextBodyView selectedValue;

    /**
     * Same object as rootView; both are set from the cast root in bind.
     */
    @NonNull
    public final ViewAnimator viewAnimator;

    private FragmentAnalyticsBinding(@NonNull ViewAnimator rootView,
                                     @NonNull RecyclerView analyticsInformers, @NonNull AnalyticsLineChart chart,
                                     @NonNull ViewAnimator chartContainer, @NonNull LinearLayout dataView,
                                     @NonNull ViewEmptyStateBinding emptyStateViewContainer, @NonNull RadioGroup group,
                                     @NonNull RadioButton periodCustom, @NonNull RadioButton periodDay,
                                     @NonNull RadioButton periodMonth, @NonNull TextCaption1View periodName,
                                     @NonNull RadioButton periodThreeMonth, @NonNull RadioButton periodWeek,
                                     @NonNull RadioButton periodYear,
                                     @NonNull ViewProgressBinding progressViewContainer,
                                     @NonNull TextBodyView selectedValue, @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.analyticsInformers = analyticsInformers;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.dataView = dataView;
        this.emptyStateViewContainer = emptyStateViewContainer;
        this.group = group;
        this.periodCustom = periodCustom;
        this.periodDay = periodDay;
        this.periodMonth = periodMonth;
        this.periodName = periodName;
        this.periodThreeMonth = periodThreeMonth;
        this.periodWeek = periodWeek;
        this.periodYear = periodYear;
        this.progressViewContainer = progressViewContainer;
        this.selectedValue = selectedValue;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public ViewAnimator getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no layout params for the root, and the view is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only so the inflater can create matching layout params; the explicit
        // addView below does the attaching and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup jumps past the return with id still naming the view that was
        // searched, so this method either returns a binding whose references are all non-null or
        // throws.
        missingId:
        {
            id = R.id.analyticsInformers;
            RecyclerView analyticsInformers = ViewBindings.findChildViewById(rootView, id);
            if (analyticsInformers == null) {
                break missingId;
            }

            id = R.id.chart;
            // The result is cast to AnalyticsLineChart at this assignment, so the layout must put
            // that class under R.id.chart, or the cast fails instead of taking the missing-view
            // path.
            AnalyticsLineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.chartContainer;
            ViewAnimator chartContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartContainer == null) {
                break missingId;
            }

            id = R.id.dataView;
            LinearLayout dataView = ViewBindings.findChildViewById(rootView, id);
            if (dataView == null) {
                break missingId;
            }

            id = R.id.emptyStateViewContainer;
            // The view is fetched as a plain View because its concrete type is left to the nested
            // binding; the nested bind call below receives it as is.
            View emptyStateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateViewContainer == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups; any exception it throws leaves this
            // method here, so group and the ids after it are never searched.
            ViewEmptyStateBinding binding_emptyStateViewContainer = ViewEmptyStateBinding.bind(emptyStateViewContainer);

            id = R.id.group;
            RadioGroup group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.periodCustom;
            RadioButton periodCustom = ViewBindings.findChildViewById(rootView, id);
            if (periodCustom == null) {
                break missingId;
            }

            id = R.id.periodDay;
            RadioButton periodDay = ViewBindings.findChildViewById(rootView, id);
            if (periodDay == null) {
                break missingId;
            }

            id = R.id.periodMonth;
            RadioButton periodMonth = ViewBindings.findChildViewById(rootView, id);
            if (periodMonth == null) {
                break missingId;
            }

            id = R.id.periodName;
            TextCaption1View periodName = ViewBindings.findChildViewById(rootView, id);
            if (periodName == null) {
                break missingId;
            }

            id = R.id.periodThreeMonth;
            RadioButton periodThreeMonth = ViewBindings.findChildViewById(rootView, id);
            if (periodThreeMonth == null) {
                break missingId;
            }

            id = R.id.periodWeek;
            RadioButton periodWeek = ViewBindings.findChildViewById(rootView, id);
            if (periodWeek == null) {
                break missingId;
            }

            id = R.id.periodYear;
            RadioButton periodYear = ViewBindings.findChildViewById(rootView, id);
            if (periodYear == null) {
                break missingId;
            }

            id = R.id.progressViewContainer;
            View progressViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressViewContainer == null) {
                break missingId;
            }
            // As with the empty-state container, the found view is passed to the nested binding's
            // bind, and the resulting binding object is stored in place of the view.
            ViewProgressBinding binding_progressViewContainer = ViewProgressBinding.bind(progressViewContainer);

            id = R.id.selectedValue;
            TextBodyView selectedValue = ViewBindings.findChildViewById(rootView, id);
            if (selectedValue == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups and both nested binds succeed; if
            // the root is not a ViewAnimator, this line throws ClassCastException.
            ViewAnimator viewAnimator = (ViewAnimator) rootView;

            return new FragmentAnalyticsBinding((ViewAnimator) rootView, analyticsInformers, chart,
                    chartContainer, dataView, binding_emptyStateViewContainer, group, periodCustom,
                    periodDay, periodMonth, periodName, periodThreeMonth, periodWeek, periodYear,
                    binding_progressViewContainer, selectedValue, viewAnimator);
        }
        // If, for example, periodWeek is absent, id still holds R.id.periodWeek when control
        // reaches here, so its resource name is the one placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException at bind time, carrying the
        // resource name computed above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
