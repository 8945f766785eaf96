/*
 * Shows a refund form for one payment and drives it through a RuntimeViewModel: on view creation
 * it sends LoadPaymentDetails, and each State it then receives is drawn as exactly one child of
 * binding.container (progress, form, failure or error screen). Effects end the flow by opening the
 * success or error activity and finishing the host. Each state renderer also rewires the toolbar's
 * navigation click and sets shouldUpdateBackPress, which the system back callback reads at press
 * time to choose between finishing and asking the view model to return to the refund checkout.
 * Balance and debt top-ups open an authorized web view page whose URL is built from the current
 * checkout host.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.view

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.parseAmountFromString
import ru.quasano.kassa.core.extensions.rounding
import ru.evtatia.sdk.gui.utils.extensions.setVisible as setViewVisible
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.utils.AmountTextWatcher
import ru.quasano.kassa.core.utils.setClickableText
import ru.quasano.kassa.databinding.FragmentNonFiscalRefundBinding
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain
import ru.quasano.kassa.refunds.api.model.RefillType
import ru.quasano.kassa.refunds.api.model.getRefillReturnUrl
import ru.quasano.kassa.refunds.api.model.getRefillTargetUrl
import ru.quasano.kassa.refunds.api.model.getRefillUrlParams
import ru.quasano.kassa.refunds.model.toMoneraryAmount
import ru.quasano.kassa.refunds.refundCreation.ErrorRefundCreationActivity
import ru.quasano.kassa.refunds.refundCreation.SuccessRefundCreationActivity
import ru.quasano.kassa.refunds.refundCreation.model.formatRefundProhibitionMessage
import ru.quasano.kassa.refunds.refundCreation.model.formatRefundProhibitionTitle
import ru.quasano.kassa.refunds.refundCreation.model.getSubtitleNotEnoughMoney
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.sendRefundBalanceTopUp
import ru.quasano.kassa.refunds.refundCreation.sendRefundProhibitionDebtTopUp
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.setOnSingleClick
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

private const val PAYMENT_ID = "payment_id"
private const val SHOP_ID = "shop_id"

@AndroidEntryPoint
class NonFiscalRefundFragment : Hilt_NonFiscalRefundFragment() {

    /**
     * Read by the lazy viewModel, so viewModel must not be touched before Hilt has injected this
     * field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var authorizedLinkNavigator: AuthorizedLinkNavigator

    @Inject
    lateinit var checkoutHostRepository: CheckoutHostRepository

    @Inject
    lateinit var reporter: Reporter

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws IllegalArgumentException.
     */
    private var _binding: FragmentNonFiscalRefundBinding? = null
    private val binding: FragmentNonFiscalRefundBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Kept so showPaymentsDetails can remove the previous watcher before adding a new one; without
     * this, every re-render would stack another watcher on the same field.
     */
    private var amountTextWatcher: AmountTextWatcher? = null
    /**
     * Set to true only by showNotEnoughMoneyScreen; every other renderer resets it to false, so
     * system back finishes the activity everywhere except on the not-enough-money screen.
     */
    private var shouldUpdateBackPress = false

    /**
     * Stored in this fragment's own viewModelStore under the key "NoFiscalRefundCreation"; the
     * cast to the contract's State, Action and Effect types is unchecked.
     */
    private val viewModel by lazy {
        YooKassaViewModelProvider(
            viewModelStore,
            viewModelFactory
        ).get("NoFiscalRefundCreation", RuntimeViewModel::class.java) as RuntimeViewModel<NonFiscalRefundCreationContract.State, NonFiscalRefundCreationContract.Action, NonFiscalRefundCreationContract.Effect>
    }

    // Leaving the refill page without completing it returns to the payment details
    private val authorizedLinkDebtLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code leaves the screen as it is; a cancelled refill closes the
            // whole activity.
            if (it.resultCode == Activity.RESULT_CANCELED) {
                backToDetails()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNonFiscalRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids come from the arguments written by create(); if either is absent, this throws
        // IllegalArgumentException before any action is sent.
        val shopId =
            arguments?.getString(ARG_SHOP_ID) ?: throw IllegalArgumentException("Required value was null.")
        val paymentId = arguments?.getString(ARG_PAYMENT_ID) ?: throw IllegalArgumentException("Required value was null.")

        // States are routed to showState and effects to showEffect; the trailing lambda handles
        // nothing.
        viewModel.observe(this, ::showState, ::showEffect) { }

        // Sent on every onViewCreated, so a recreated view asks for the payment details again.
        viewModel.handleAction(NonFiscalRefundCreationContract.Action.LoadPaymentDetails(shopId, paymentId))

        // Dispatches CreateRefund only for an amount that parses to more than zero; text that
        // fails to parse, or parses to "0", does nothing. An empty cause is sent as null.
        binding.makeRefundButton.setOnSingleClick {
            binding.amount.text?.toString()?.parseAmountFromString()?.takeIf {
                it > BigDecimal.ZERO
            }?.let {
                viewModel.handleAction(
                    NonFiscalRefundCreationContract.Action.CreateRefund(
                        it,
                        binding.cause.text?.toString()?.takeIf { it.isNotEmpty() }
                    )
                )
            }
        }
        // Starts disabled; showPaymentsDetails and the amount watcher are the only places that
        // enable it.
        binding.makeRefundButton.isEnabled = false
        // The cause field accepts at most 255 characters.
        binding.cause.editText.filters = arrayOf(InputFilter.LengthFilter(255))
        setUpToolbar()
        setUpSystemBack()
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed together with the view and
     * re-added by the next onViewCreated.
     */
    private fun setUpSystemBack() {
        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (shouldUpdateBackPress) {
                        backToRefundCheckout()
                    } else {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Keeps the app bar collapsed and uses the close icon as the home-up button; the title is then
     * shown or hidden by each state renderer.
     */
    private fun setUpToolbar() {
        val activity = requireActivity() as AppCompatActivity
        binding.appBar.setExpanded(false)
        binding.appBar.toolbar.setTitle(ru.quasano.kassa.R.string.refund_creation_activity_title)
        activity.setSupportActionBar(binding.appBar.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(ru.quasano.kassa.R.drawable.ic_close_m)
        }
    }

    /**
     * The three loading states share the progress view. PaymentDetails and CreatingRefund both
     * draw the form and differ only in withLoading. Each failure type gets its own retry action,
     * and any state not listed is ignored.
     */
    private fun showState(state: NonFiscalRefundCreationContract.State) {
        when (state) {
            NonFiscalRefundCreationContract.State.Initial -> showProgressView()
            is NonFiscalRefundCreationContract.State.LoadingDebtAmount -> showProgressView()
            is NonFiscalRefundCreationContract.State.LoadingPaymentDetails -> showProgressView()
            is NonFiscalRefundCreationContract.State.PaymentDetails -> showPaymentsDetails(
                state.paymentDetails,
                state.amount,
                state.cause,
                false
            )

            is NonFiscalRefundCreationContract.State.PaymentDetailsFailure -> showFailure(state.failure) {
                viewModel.handleAction(NonFiscalRefundCreationContract.Action.RetryLoadPaymentDetails)
            }

            is NonFiscalRefundCreationContract.State.CreatingRefundFailure -> showFailure(state.failure) {
                viewModel.handleAction(NonFiscalRefundCreationContract.Action.RetryCreateRefund)
            }

            is NonFiscalRefundCreationContract.State.LoadingDebtAmountFailure -> showDebtorDebtLoadError()
            is NonFiscalRefundCreationContract.State.CreatingRefund -> showPaymentsDetails(
                state.paymentDetails,
                state.amount,
                state.cause,
                true,
            )

            is NonFiscalRefundCreationContract.State.RefundNotAvailable -> showRefundProhibitionError(
                state
            )

            is NonFiscalRefundCreationContract.State.CreateRefundNotEnoughMoney -> showNotEnoughMoneyScreen(
                state
            )

            else -> {}
        }
    }

    /**
     * dispatcher.onBackPressed() passes through the callback from setUpSystemBack, so the toolbar
     * button and system back behave the same; most renderers below repeat this setup.
     */
    private fun showProgressView() {
        binding.container.showChild(binding.progressViewContainer.root)
        val activity = requireActivity() as AppCompatActivity
        val dispatcher = activity.onBackPressedDispatcher
        updateAppBarListener { dispatcher.onBackPressed() }
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        shouldUpdateBackPress = false
    }

    /**
     * A fixed error screen drawn from string resources with no action; errorButton is hidden.
     */
    private fun showDebtorDebtLoadError() {
        binding.container.showChild(binding.errorStateViewContainer.root)
        val activity = requireActivity() as AppCompatActivity
        val dispatcher = activity.onBackPressedDispatcher
        updateAppBarListener { dispatcher.onBackPressed() }
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        shouldUpdateBackPress = false
        with(binding.errorStateViewContainer) {
            errorIcon.setImageDrawable(
                checkNotNull(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        ru.quasano.kassa.R.drawable.ic_empty_state_error
                    )
                )
            )
            errorTitle.text = requireContext().getText(ru.quasano.kassa.R.string.ym_refund_disabled_by_shop_without_collateral_balance_title)
            inflateErrorMessage(requireContext().getString(ru.quasano.kassa.R.string.ym_refund_disabled_by_shop_without_collateral_balance_message))
            errorButton.hide()
        }
    }

    /**
     * The refresh button is shown only when action is non-null, and its listener is replaced only
     * in that case; both callers in showState pass a retry action.
     */
    private fun showFailure(
        failure: Failure,
        action: (() -> Unit)?
    ) {
        val activity = requireActivity() as AppCompatActivity
        val dispatcher = activity.onBackPressedDispatcher
        updateAppBarListener { dispatcher.onBackPressed() }
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        shouldUpdateBackPress = false
        binding.container.showChild(binding.emptyStateViewContainer.root)
        with(binding.emptyStateViewContainer) {
            icon.setImageDrawable(getIconForFailure(requireContext(), failure))
            title.text = getTitleForFailure(requireContext(), failure)
            subtitle.text = getDescriptionForFailure(requireContext(), failure)
            refreshButton.setVisible(action != null)
            refreshButton.text = requireContext().getText(ru.quasano.kassa.R.string.error_retry)
            if (action != null) {
                refreshButton.setOnClickListener { action() }
            }
        }
    }

    /**
     * A null prohibition reason falls back to TECHNICAL_ERROR for the title but to UNKNOWN for the
     * message. The message gets the raw debt value as a string, while the refill link gets the
     * rounded value, or "" when there is no debt.
     */
    private fun showRefundProhibitionError(
        state: NonFiscalRefundCreationContract.State.RefundNotAvailable
    ) {
        val activity = requireActivity() as AppCompatActivity
        val dispatcher = activity.onBackPressedDispatcher
        updateAppBarListener { dispatcher.onBackPressed() }
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        shouldUpdateBackPress = false
        binding.container.showChild(binding.errorStateViewContainer.root)
        with(binding.errorStateViewContainer) {
            errorIcon.setImageDrawable(
                checkNotNull(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        ru.quasano.kassa.R.drawable.ic_empty_state_error
                    )
                )
            )
            errorTitle.text = formatRefundProhibitionTitle(
                requireContext(),
                state.prohibitionReason ?: RefundProhibitionReasonDomain.TECHNICAL_ERROR,
                state.debtorDebt?.debtDate,
                state.capabilities
            )
            inflateErrorMessage(
                formatRefundProhibitionMessage(requireContext(),
                    state.prohibitionReason
                        ?: RefundProhibitionReasonDomain.UNKNOWN,
                    state.debtorDebt?.debtAmount?.value?.toString(),
                    state.capabilities
                )
            )
            // Shown only when capabilities exist, manageRefundsCollateralBalance is true and
            // hasRefundsCollateralBalance is true.
            inflateErrorButton(
                isVisible = (state.capabilities?.manageRefundsCollateralBalance == true && state.capabilities.hasRefundsCollateralBalance)
            ) {
                navigateToRefillDebtCase(
                    state.lifecycleId,
                    state.shopId,
                    state.debtorDebt?.debtAmount?.value?.rounding()?.toString().orEmpty()
                )
            }
        }
    }

    /**
     * The message goes through setClickableText rather than plain text assignment.
     */
    private fun inflateErrorMessage(message: String) {
        binding.errorStateViewContainer.errorSubtitle.setClickableText(message)
    }

    /**
     * Text and listener are set even when the button is hidden, so a later visible call needs no
     * further setup.
     */
    private fun inflateErrorButton(isVisible: Boolean, onClick: () -> Unit) {
        with(binding.errorStateViewContainer.errorActionButton) {
            setVisible(isVisible)
            text = getString(ru.quasano.kassa.R.string.ym_refund_prohibition_refund_disabled_by_shop_button)
            setOnClickListener { onClick() }
        }
    }

    /**
     * The only renderer that sets shouldUpdateBackPress to true; both the toolbar and system back
     * then send ShowRefundCheckoutAfterRefill instead of closing the screen.
     */
    private fun showNotEnoughMoneyScreen(
        state: NonFiscalRefundCreationContract.State.CreateRefundNotEnoughMoney
    ) {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        updateAppBarListener { backToRefundCheckout() }
        shouldUpdateBackPress = true
        binding.container.showChild(binding.errorStateViewContainer.root)
        with(binding.errorStateViewContainer) {
            errorIcon.setImageDrawable(
                checkNotNull(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        ru.quasano.kassa.R.drawable.ic_empty_state_error
                    )
                )
            )
            // The rounded lack amount is formatted into the title resource with String.format.
            errorTitle.text = String.format(
                getString(ru.quasano.kassa.R.string.ym_refund_not_enough_money_title),
                state.lackAmount.rounding().toString()
            )
            inflateErrorMessage(
                getSubtitleNotEnoughMoney(requireContext(), state.manageCollateralBalance)
            )
            // The top-up button appears only when the shop manages its collateral balance; the
            // amount passed on is the rounded lack amount.
            inflateErrorButton(isVisible = state.manageCollateralBalance) {
                navigateToRefillCreationRefundCase(
                    state.lifecycleId,
                    state.shopId,
                    state.lackAmount.rounding().toString()
                )
            }
        }
    }

    /**
     * Reports the debt top-up event, then opens the refill page through
     * authorizedLinkDebtLauncher, so a cancelled page finishes the activity.
     */
    private fun navigateToRefillDebtCase(lifecycleId: String, shopId: String, debtAmount: String) {
        reporter.sendRefundProhibitionDebtTopUp()
        authorizedLinkDebtLauncher.launch(
            authorizedLinkNavigator.getAuthorizedWebViewIntent(
                requireContext(),
                PageLoadParams(
                    targetUrl = getRefillTargetUrl(checkoutHostRepository.host.domainName),
                    targetUrlParams = getRefillUrlParams(
                        lifecycleId,
                        shopId,
                        debtAmount,
                        RefillType.DEBT_REPLENISHMENT
                    ),
                    returnUrl = getRefillReturnUrl()
                )
            )
        )
    }

    /**
     * Unlike the debt case, it uses a plain startActivity and at once sends
     * ShowRefundCheckoutAfterRefill, so the view model moves on while the web view is on top. The
     * debtAmount parameter carries the lack amount.
     */
    private fun navigateToRefillCreationRefundCase(
        lifecycleId: String,
        shopId: String,
        debtAmount: String
    ) {
        reporter.sendRefundBalanceTopUp()
        startActivity(
            authorizedLinkNavigator.getAuthorizedWebViewIntent(
                requireContext(),
                PageLoadParams(
                    targetUrl = getRefillTargetUrl(checkoutHostRepository.host.domainName),
                    targetUrlParams = getRefillUrlParams(
                        lifecycleId,
                        shopId,
                        debtAmount,
                        RefillType.REFUND_REPLENISHMENT
                    ),
                    returnUrl = getRefillReturnUrl()
                )
            )
        )
        backToRefundCheckout()
    }

    /**
     * Finishing the host activity returns to whatever screen launched it.
     */
    private fun backToDetails() {
        requireActivity().finish()
    }

    /**
     * Effects not listed here are ignored.
     */
    private fun showEffect(effect: NonFiscalRefundCreationContract.Effect) {
        when (effect) {
            is NonFiscalRefundCreationContract.Effect.ShowRefundCreationSuccess -> showSuccessScreen()
            is NonFiscalRefundCreationContract.Effect.ShowRefundCreationFail -> showFailScreen()
            else -> {}
        }
    }

    /**
     * Finishes the host after starting the success screen, so back from there does not return to
     * this form.
     */
    private fun showSuccessScreen() {
        startActivity(SuccessRefundCreationActivity.createIntent(requireContext()))
        activity?.finish()
    }

    private fun showFailScreen() {
        startActivity(ErrorRefundCreationActivity.createIntent(requireContext()))
        activity?.finish()
    }

    /**
     * Draws the form both for idle input and, with withLoading true, while the refund is being
     * created. It keeps the entered amount and cause that the state carries across re-renders.
     */
    private fun showPaymentsDetails(
        paymentDetails: PaymentDetailsDomain,
        enteredAmount: BigDecimal,
        cause: CharSequence?,
        withLoading: Boolean,
    ) {
        val activity = requireActivity() as AppCompatActivity
        val dispatcher = activity.onBackPressedDispatcher
        updateAppBarListener { dispatcher.onBackPressed() }
        activity.supportActionBar?.setDisplayShowTitleEnabled(
            true
        )
        shouldUpdateBackPress = false
        with(binding) {
            val amountHint = requireContext().getString(
                ru.quasano.kassa.R.string.non_fiscal_refund_amount_hint,
                paymentDetails.refundAvailability.amount.toMoneraryAmount().formatBold()
            )
            // A full refund is one that is available in full and not partially; in that case the
            // amount is fixed and the user cannot edit it.
            val isFullRefund =
                paymentDetails.refundAvailability.full && !paymentDetails.refundAvailability.partial

            container.showChild(content)
            // For a full refund the button is always enabled; otherwise it is enabled only when
            // the amount in the state differs from BigDecimal.ZERO.
            makeRefundButton.isEnabled = if (isFullRefund) {
                true
            } else {
                enteredAmount != BigDecimal.ZERO
            }
            makeRefundButton.showProgress(withLoading)
            this.cause.isEnabled = !withLoading
            amount.isEnabled = !withLoading
            val amountEditText = amount.editText
            amountEditText.removeTextChangedListener(amountTextWatcher)
            // The new watcher enables the button while the typed amount is above zero, and it is
            // given the currency and value of the available refund amount.
            amountTextWatcher = AmountTextWatcher(
                amountEditText,
                { makeRefundButton.isEnabled = it > BigDecimal.ZERO },
                paymentDetails.refundAvailability.amount.currency,
                paymentDetails.refundAvailability.amount.value,
            ).also { textWatcher -> amountEditText.addTextChangedListener(textWatcher) }
            // The field keeps a text input type, while setRawInputType asks the soft keyboard for
            // a numeric decimal layout.
            amountEditText.inputType = InputType.TYPE_CLASS_TEXT
            amountEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // Restores values from the state; this setText goes through the watcher added just
            // above.
            if (enteredAmount != BigDecimal.ZERO) {
                amount.setText(enteredAmount.toString())
            }
            if (!cause.isNullOrEmpty()) {
                this.cause.setText(cause)
            }
            // For a full refund the field is filled with the formatted available amount, and the
            // informer is shown and the input locked below; otherwise only the typeface is made
            // bold.
            if (isFullRefund) {
                amount.setText(paymentDetails.refundAvailability.amount.toMoneraryAmount().formatBold())
            } else {
                amount.editText.typeface = Typeface.DEFAULT_BOLD
            }
            amount.setLabel(amountHint)
            if (isFullRefund) {
                informer.setViewVisible(true)
                amount.inputLayout.isEnabled = false
                amount.editText.isEnabled = false
            }
        }
    }

    /**
     * The view model decides what follows; this fragment only reacts to the state that comes back.
     */
    private fun backToRefundCheckout() {
        viewModel.handleAction(NonFiscalRefundCreationContract.Action.ShowRefundCheckoutAfterRefill)
    }

    /**
     * Replaces any earlier listener, so the latest rendered state alone decides what the toolbar's
     * close button does.
     */
    private fun updateAppBarListener(action: () -> Unit) {
        binding.appBar.toolbar.setNavigationOnClickListener {
            action()
        }
    }

    companion object {

        private const val ARG_PAYMENT_ID = "payment_id"
        private const val ARG_SHOP_ID = "shop_id"

        /**
         * Stores the ids under the same keys that onViewCreated reads.
         */
        fun create(paymentId: String, shopId: String): NonFiscalRefundFragment = NonFiscalRefundFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAYMENT_ID, paymentId)
                putString(ARG_SHOP_ID, shopId)
            }
        }
    }
}
