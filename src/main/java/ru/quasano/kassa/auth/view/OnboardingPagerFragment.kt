/*
 * Shows a swipeable set of five onboarding pages, each with a title, a subtitle and an image. The
 * adapter builds a fresh OnboardingView for each position from the resource ids in OnboardingPage,
 * and the page indicator is linked to the same pager. The view binding lives in a nullable field
 * that is set in onCreateView and cleared in onDestroyView, so binding may only be used between
 * those two calls.
 */
package ru.quasano.kassa.auth.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import ru.quasano.kassa.R
import ru.quasano.kassa.databinding.FragmentOnboardingBinding
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator

internal class OnboardingPagerFragment : Fragment() {

    private var _binding: FragmentOnboardingBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding: FragmentOnboardingBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = OnboardingAdapter()
        binding.pagerIndicator.setViewPager(binding.viewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the reference is
        // dropped here to avoid holding a destroyed view hierarchy.
        _binding = null
    }

    private class OnboardingAdapter : PagerAdapter() {

        /**
         * List order sets the pager positions: position 0 is DEFINITION and position 4 is REFUNDS.
         * An enum constant that is missing from this list is never shown.
         */
        val pages: List<OnboardingPage> = listOf(
            OnboardingPage.DEFINITION,
            OnboardingPage.INVOICES,
            OnboardingPage.ANALYTICS,
            OnboardingPage.NOTIFICATIONS,
            OnboardingPage.REFUNDS,
        )

        /**
         * instantiateItem returns the page view itself as its key object, so a plain equality
         * check is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
        override fun getCount(): Int = pages.size

        /**
         * The pager calls this for positions near the current one and creates a new view on each
         * call, with no reuse.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val context: Context = container.context
            val onboardingView = OnboardingView(context)
            val page = pages[position]
             with(onboardingView) {
                title = context.getText(page.titleRes)
                subtitle = context.getText(page.subtitleRes)
                // AppCompatResources is used so that vector drawables load on older API levels;
                // the result may be null.
                image = AppCompatResources.getDrawable(context, page.imageRes)
            }
            container.addView(onboardingView)
            return onboardingView
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            // The cast holds because instantiateItem returns only View objects.
            container.removeView(view as View)
        }
    }

    /**
     * Each constant bundles the string and drawable resource ids for one page.
     */
    enum class OnboardingPage(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        @DrawableRes val imageRes: Int,
    ) {
        DEFINITION(
            R.string.onboarding_definition_title,
            R.string.onboarding_definition_message,
            R.drawable.image_onboarding_definition,
        ),
        INVOICES(
            R.string.onboarding_invoices_title,
            R.string.onboarding_invoices_subtitle,
            R.drawable.image_onboarding_invoices,
        ),
        ANALYTICS(
            R.string.onboarding_analytics_title,
            R.string.onboarding_analytics_subtitle,
            R.drawable.image_onboarding_analytics,
        ),
        NOTIFICATIONS(
            R.string.onboarding_notification_title,
            R.string.onboarding_notification_subtitle,
            R.drawable.image_onboarding_notifications,
        ),
        REFUNDS(
            R.string.onboarding_refund_title,
            R.string.onboarding_refund_subtitle,
            R.drawable.image_onboarding_refund,
        )
    }
}
