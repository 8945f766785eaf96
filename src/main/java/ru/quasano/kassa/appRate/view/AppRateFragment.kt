/*
 * Hosts the rating prompt. It reads the conditions from its arguments and hands them to the
 * presenter. When a Show model comes back, it reports an analytics event and starts the in-app
 * review flow, then notifies the presenter once that flow completes. The view can also open the
 * app's store page, falling back to a toast when no app handles the market link.
 */
package ru.quasano.kassa.appRate.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.appRate.AppRateContract
import ru.quasano.kassa.appRate.KEY_CONDITIONS
import ru.quasano.kassa.appRate.model.AppRateModel
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.RatingParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.metrica.events.toEvent
import ru.quasano.kassa.core.model.AppRateCondition

@AndroidEntryPoint
class AppRateFragment : Hilt_AppRateFragment(), AppRateContract.View {
    companion object {
        private val TAG = "AppRateFragment"
    }

    @Inject
    override lateinit var presenter: AppRateContract.Presenter

    @Inject
    lateinit var reporter: Reporter

    private var appRateBottomDialogFragment: AppRateBottomDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_app_rate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold the set under KEY_CONDITIONS, as AppRate.initAndConnect stores
        // it. Without them, casting null to a non-null set throws.
        presenter.loadWithConditions(
            arguments?.getSerializable(KEY_CONDITIONS) as HashSet<AppRateCondition>
        )
    }

    override fun onDestroyView() {
        // Dismisses any dialog still held before the view goes away, but only while the child
        // manager has not saved state.
        if (!childFragmentManager.isStateSaved) {
            appRateBottomDialogFragment?.dismissAllowingStateLoss()
        }
        super.onDestroyView()
    }

    override fun openAppRateScreenInMarketApp() {
        try {
            // These flags keep the store screen out of the history and open it as a separate
            // document task instead of stacking it on this activity.
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=ru.quasano.kassa.release")
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
            )
        } catch (e: ActivityNotFoundException) {
            Log.e(
                AppRateFragment::class.java.name,
                "activity for market:// not found"
            )
            Toast.makeText(
                context,
                requireContext().getString(R.string.app_rate_no_store_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun showViewModel(viewModel: ScreenViewModel<AppRateModel>) {
        // Only data view models lead to any action; every other ScreenViewModel kind is ignored.
        when (viewModel) {
            is ScreenDataViewModel -> showData(viewModel.data)
            else -> Unit
        }
    }

    private fun showData(viewModel: AppRateModel) {
        when (viewModel) {
            is AppRateModel.Show -> {
                reporter.report(
                    viewModel.triggeredCondition
                        .toEvent(
                            RatingParam.ScreenAppRating(SourceType.App())
                        )
                )
                requestReviewFlow(viewModel.triggeredCondition)
            }
            AppRateModel.Nothing -> {
                // nothing
            }
        }
    }

    /**
     * Implementation of the plan to request the number of stars through a system dialog box
     */
    private fun requestReviewFlow(triggeredCondition: AppRateCondition) {
        reporter.report(
            triggeredCondition
                .toEvent(
                    RatingParam.ScreenAppRating(SourceType.App())
                )
        )
        // A new ReviewManager is created for each request from the fragment's context, so the
        // fragment must be attached at this point or requireContext throws.
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        // Task completion also fires on failure, so a failed request logs both the else-branch
        // message and the failure-listener message.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Skipped when the fragment is no longer attached by the time the callback runs.
                val hostActivity = activity ?: return@addOnCompleteListener
                val flow = manager.launchReviewFlow(hostActivity, task.result)
                // This listener runs when the flow finishes, whether or not the user left a
                // rating, so the presenter is notified after every completed launch.
                flow.addOnCompleteListener {
                    Log.d(TAG, "Review flow successfully completed")
                    presenter.reviewFlowCompleted()
                }
            } else {
                Log.d(TAG, "Review is not completed")
            }
        }.addOnFailureListener {
            Log.d(TAG, "Review is failed")
        }
    }
}
