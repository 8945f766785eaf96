/*
 * Shows the details of one refund, identified by a refund id and a shop id that create() stores in
 * the fragment arguments. When the view is created, showState subscribes to a runtime view model
 * and a LoadRefundDetails action is sent. Pull-to-refresh and the retry button on the error screen
 * send the same action again. Each incoming state switches the view animator to its loading,
 * content or error child, and the content path fills the list items and turns on clipboard
 * copying. The view binding exists only between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.refunds.refund.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.ViewExtensions
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.RefundEvent
import ru.quasano.kassa.core.metrica.events.RefundParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.view.listItem.ListItemMultilineView
import ru.quasano.kassa.databinding.FragmentRefundBinding
import ru.quasano.kassa.refunds.refund.RefundDetailsContract.Action
import ru.quasano.kassa.refunds.refund.RefundDetailsContract.State
import ru.quasano.kassa.refunds.refund.model.RefundDetailsViewModel
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * Argument keys shared by create() and the loadId/shopId getters; both sides must use the same key
 * for the getters to find the values.
 */
private const val REFUND_ID_EXTRA = "ru.quasano.kassa.refunds.refund.view.REFUND_ID"
private const val SHOP_ID_EXTRA = "ru.quasano.kassa.refunds.refund.view.SHOP_ID"

@AndroidEntryPoint
class RefundFragment : Hilt_RefundFragment() {

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The cast cannot be checked at runtime because generic types are erased. The lazy delegate
     * reads viewModelFactory only on first use, once injection has filled the lateinit field.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<State, Action, Unit> by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory)["REFUND_SCREEN", RuntimeViewModel::class.java] as RuntimeViewModel<State, Action, Unit>
    }

    /**
     * Read from the arguments on every access; error() throws IllegalStateException if the
     * fragment was not built through create().
     */
    private val loadId: String
        get() = arguments?.getString(REFUND_ID_EXTRA) ?: error(
            "You should start fragment using ${this::class.java.simpleName}" +
                    ".create() function"
        )

    private val shopId: String
        get() = arguments?.getString(SHOP_ID_EXTRA)
            ?: error("You should start fragment using ${this::class.java.simpleName}" + ".create() function")

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * makes requireNotNull throw IllegalArgumentException.
     */
    private var _binding: FragmentRefundBinding? = null
    private val binding get() = requireNotNull(_binding)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the screen event only on first creation, so recreating the fragment from saved
        // state does not count it again.
        if (savedInstanceState == null) {
            reporter.report(RefundEvent(RefundParam.ScreenRefundDetails(SourceType.App())))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the state callback does anything; the other two callbacks are empty lambdas.
        viewModel.observe(this, ::showState, { }, { })

        // Runs on every view creation, so returning to this screen reloads the details.
        viewModel.handleAction(Action.LoadRefundDetails(loadId, shopId))

        binding.refreshContainer.setOnRefreshListener {
            viewModel.handleAction(Action.LoadRefundDetails(loadId, shopId))
            // The refresh spinner is cleared at once, because progress is shown through the
            // Loading state's screen instead.
            binding.refreshContainer.isRefreshing = false
        }
    }

    private fun showState(state: State) {
        // Initial and Loading both show the progress child.
        when (state) {
            is State.Initial,
            State.Loading -> {
                showLoadingScreen()
            }

            is State.Content -> {
                showData(state.refundDetails)
            }

            is State.ContentFailed -> {
                showFailScreen(state.throwable)
            }
        }
    }

    private fun showData(model: RefundDetailsViewModel) {
        binding.scrollView.setVisible(true)
        // Runs on every Content state, not only the first.
        setupClickListeners()

        binding.orderId.setSubTitle(model.orderId)
        binding.createdAt.setSubTitle(model.createdAt)
        binding.login.setSubTitle(model.login)
        binding.externalId.setSubTitle(model.externalId)

        // The cause row is hidden when the cause is null or ""; otherwise it is shown with the
        // text.
        if (model.cause.isNullOrEmpty()) {
            binding.cause.setVisible(false)
        } else {
            binding.cause.setVisible(true)
            binding.cause.setSubTitle(model.cause)
        }
        binding.amount.setValue(model.amount)
        binding.statusMessage.setTitle(model.statusMessage)
        binding.statusMessage.setIcon(model.statusIcon)

        // The same rule applies to updatedAt.
        if (model.updatedAt.isNullOrEmpty()) {
            binding.updatedAt.setVisible(false)
        } else {
            binding.updatedAt.setVisible(true)
            binding.updatedAt.setSubTitle(model.updatedAt)
        }

        // Clearing first stops repeated Content states from piling up duplicate error rows.
        binding.refundErrors.removeAllViews()

        val errors = model.error
        // A null list hides the container, but an empty list shows it with no rows.
        if (errors == null) {
            binding.refundErrors.setVisible(false)
        } else {
            binding.refundErrors.setVisible(true)
            val context = requireContext()
            for (error in errors) {
                binding.refundErrors.addView(
                    ListItemMultilineView(
                        context
                    ).apply {
                        // Each row takes the full container width and wraps its height.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setTitle(error.title)
                        setSubTitle(error.subtitle)
                    }
                )
            }
        }
        // Switching happens after all fields are filled, so the content appears already populated.
        binding.viewAnimator.showChild(binding.contentContainer)
    }

    private fun showLoadingScreen() {
        binding.viewAnimator.showChild(binding.progressViewContainer.root)
    }

    private fun showFailScreen(failure: Failure) {
        binding.viewAnimator.showChild(binding.errorStateViewContainer.root)
        binding.errorStateViewContainer.errorIcon.setImageDrawable(getIconForFailure(requireContext(), failure))
        binding.errorStateViewContainer.errorTitle.text = getTitleForFailure(requireContext(), failure)
        binding.errorStateViewContainer.errorSubtitle.text = getDescriptionForFailure(requireContext(), failure)
        binding.errorStateViewContainer.errorButton.run {
            text = getString(R.string.error_retry)
            // Retry sends the same action as the initial load, which moves the state back through
            // Loading.
            setOnClickListener {
                viewModel.handleAction(Action.LoadRefundDetails(loadId, shopId))
            }
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            listOf(
                orderId,
                cause,
                externalId,
                createdAt,
                login,
                updatedAt
            ).forEach { view ->
                ViewExtensions.enableCopyingSubtitleToClipboardByLongClick(view)
                ViewExtensions.enableCopyingSubtitleToClipboardByDoubleTap(view)
            }
            // amount uses the value-copying variants, not the subtitle ones used for the other
            // rows.
            listOf(amount)
                .forEach { view ->
                    ViewExtensions.enableCopyingValueToClipboardByLongClick(view)
                    ViewExtensions.enableCopyingValueToClipboardByDoubleTap(view)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may live
        // on, for example in the back stack.
        _binding = null
    }

    companion object {

        /**
         * Stores both ids in the arguments Bundle, which Android restores when the fragment is
         * recreated; building the fragment any other way makes the getters throw.
         */
        fun create(refundId: String, shopId: String): RefundFragment {
            val fragment = RefundFragment()
            fragment.arguments = Bundle().apply {
                putString(REFUND_ID_EXTRA, refundId)
                putString(SHOP_ID_EXTRA, shopId)
            }
            return fragment
        }
    }
}
