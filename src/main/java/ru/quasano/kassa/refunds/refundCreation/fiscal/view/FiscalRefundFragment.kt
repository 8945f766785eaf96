/*
 * Shows the fiscal refund form for one payment and turns each view-model state into one screen: a
 * progress view, the editable refund form, a failure with optional retry, or an explanation of why
 * no refund can be made. User input goes one way, as Actions sent to the RuntimeViewModel. Results
 * come back through observe, as States to render and one-shot Effects to act on. The refund-type
 * and check-type pickers open a selection activity and send the chosen enum back as an Action.
 * Top-up flows open an authorized web view, and shouldUpdateBackPress, set by the last rendered
 * screen, decides what system back does.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.parseAmountFromString
import ru.quasano.kassa.core.extensions.rounding
import ru.evtatia.sdk.gui.utils.extensions.setVisible as setVisibleCore
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.utils.setClickableText
import ru.quasano.kassa.core.view.selectionScreen.SelectionAction
import ru.quasano.kassa.core.view.selectionScreen.SelectionActivity
import ru.quasano.kassa.core.view.selectionScreen.SelectionModel
import ru.quasano.kassa.core.view.selectionScreen.SelectionViewModel
import ru.quasano.kassa.databinding.FragmentFiscalRefundBinding
import ru.quasano.kassa.payments.api.isFullRefundOnly
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain
import ru.quasano.kassa.refunds.api.model.RefillType
import ru.quasano.kassa.refunds.api.model.getRefillReturnUrl
import ru.quasano.kassa.refunds.api.model.getRefillTargetUrl
import ru.quasano.kassa.refunds.api.model.getRefillUrlParams
import ru.quasano.kassa.refunds.model.toMoneraryAmount
import ru.quasano.kassa.refunds.refundCreation.ErrorRefundCreationActivity
import ru.quasano.kassa.refunds.refundCreation.SuccessRefundCreationActivity
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Effect
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.quasano.kassa.refunds.refundCreation.model.CheckTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.CheckTypeSelection.Type as CheckType
import ru.quasano.kassa.refunds.refundCreation.model.CheckTypeSelection.Type.REPLACEMENT
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection.Type
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection.Type.FULL
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection.Type.PARTIAL_BY_QUANTITY
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection.Type.PARTIAL_BY_SUM
import ru.quasano.kassa.refunds.refundCreation.model.formatRefundProhibitionMessage
import ru.quasano.kassa.refunds.refundCreation.model.formatRefundProhibitionTitle
import ru.quasano.kassa.refunds.refundCreation.model.getSubtitleNotEnoughMoney
import ru.quasano.kassa.refunds.refundCreation.sendRefundBalanceTopUp
import ru.quasano.kassa.refunds.refundCreation.sendRefundProhibitionDebtTopUp
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.button.PrimaryButtonView
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
internal class FiscalRefundFragment : Hilt_FiscalRefundFragment() {

    companion object {
        /**
         * Upper bound on characters in the refund cause field. It is applied as an InputFilter in
         * onViewCreated, so longer input is cut off while typing.
         */
        private const val MAX_CAUSE_LENGTH = 255

        /**
         * The only supported way to build the fragment. The argument keys written here must match
         * the ones read back by getPaymentId and getShopId, or those getters throw.
         */
        fun create(paymentId: String, shopId: String) = FiscalRefundFragment().apply {
            arguments = Bundle().apply {
                putString("payment_id", paymentId)
                putString("shop_id", shopId)
            }
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView. It is cleared on destroy
     * so the fragment does not keep views that no longer exist.
     */
    private var _binding: FragmentFiscalRefundBinding? = null
    /**
     * Throws if it is read outside the view lifecycle. Because of this, every render method must
     * run only while the view exists.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access and keyed by a fixed name in this fragment's own viewModelStore, so
     * a recreated view gets the same instance and its state back. It needs viewModelFactory to be
     * injected already, and that holds by onViewCreated, where it is first used.
     */
    private val viewModel: RuntimeViewModel<State, Action, Effect> by lazy {
        @Suppress("UNCHECKED_CAST")
        YooKassaViewModelProvider(viewModelStore, viewModelFactory)
            .get("FiscalRefundCreation", RuntimeViewModel::class.java) as RuntimeViewModel<State, Action, Effect>
    }

    @Inject
    lateinit var checkoutHostRepository: CheckoutHostRepository

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var authorizedLinkNavigator: AuthorizedLinkNavigator

    /**
     * True only while the not-enough-money screen is shown. In that state system back returns to
     * the refund form instead of closing the activity. Every other render path resets it to false.
     */
    private var shouldUpdateBackPress: Boolean = false

    /**
     * Launchers are registered as field initializers because registerForActivityResult must run
     * before the fragment reaches the started state.
     */
    private val startRefundTypeSelection: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleRefundTypeSelectionResult(it)
        }

    private val startCheckTypeSelection: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleCheckTypeSelectionResult(it)
        }

    /**
     * Result handler for the debt top-up web view. Only a cancelled result closes the host
     * activity; any other result is ignored here.
     */
    private val authorizedLinkDebtLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_CANCELED) {
            backToDetails()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentFiscalRefundBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes before any Action is sent, so the states and effects produced by the loads
        // below are not missed.
        viewModel.observe(this, ::showState, ::showEffect) {}

        binding.actionButton.setOnClickListener {
            // getProductsInfo returns a pair: the refund amount as its first part and per-product
            // data as its second. The amount is turned into a string and parsed again; if parsing
            // gives null, the tap does nothing.
            val productsInfo = binding.productsContainer.getProductsInfo()
            val amount = productsInfo.first.toString().parseAmountFromString()
            amount?.let {
                with(binding.actionButton) {
                    // Disabled at once so repeated taps cannot send several CreateRefund actions.
                    // Later renders set the button state again.
                    isEnabled = false
                }
                // An empty cause is sent as null, not as an empty string.
                val cause = binding.cause.text?.toString()?.takeIf { it.isNotEmpty() }
                viewModel.handleAction(Action.CreateRefund(it, cause, productsInfo.second))
            }
        }

        setUpToolbar()
        setUpSystemBack()

        // Starting value only. showRefundCreationDetails and the product-amount listener override
        // it once details are rendered.
        binding.actionButton.run {
            isEnabled = true
        }

        binding.cause.editText.filters = arrayOf(InputFilter.LengthFilter(MAX_CAUSE_LENGTH))

        // Starts the screen's data flow. Until it resolves, the Initial and Loading states keep
        // the progress view on screen.
        viewModel.handleAction(Action.LoadPaymentDetails(getShopId(), getPaymentId()))

        // A single tint is shared by the chevron icons of both selection rows. Each row's icon is
        // looked up by the child id action.
        val transparentBlue = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), ru.quasano.kassa.R.color.colorPrimary)
        )
        with(binding.refundTypeSelection) {
            ImageViewCompat.setImageTintList(findViewById<ImageView>(ru.quasano.kassa.R.id.action), transparentBlue)
            // Taps do not open the picker directly. The view model replies with an Effect that
            // carries the current selection, and showEffect opens the picker from that.
            setOnClickListener { viewModel.handleAction(Action.SelectRefundType) }
        }

        with(binding.checkTypeSelection) {
            ImageViewCompat.setImageTintList(findViewById<ImageView>(ru.quasano.kassa.R.id.action), transparentBlue)
            setOnClickListener { viewModel.handleAction(Action.SelectCheckType) }
        }
    }

    private fun setUpToolbar() {
        // Makes the layout's toolbar the activity's support action bar, so the activity must be an
        // AppCompatActivity. The close icon replaces the default up arrow.
        val activity = requireActivity() as AppCompatActivity

        with(binding.appBar) {
            setExpanded(false)

            toolbar.run {
                setTitle(ru.quasano.kassa.R.string.refund_creation_activity_title)
                activity.setSupportActionBar(this)
            }
        }
        activity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(ru.quasano.kassa.R.drawable.ic_close_m)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the callback is removed with the view and not stacked when
     * the view is recreated.
     */
    private fun setUpSystemBack() {
        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        // Back returns to the refund form only on the not-enough-money screen.
                        // Everywhere else it closes the whole activity.
                        shouldUpdateBackPress -> backToRefundCheckout()
                        else -> requireActivity().finish()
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
     * Every state is matched to exactly one render method. CreatingRefund reuses the details
     * screen with its loading flag on, and both failure states wire the matching retry Action into
     * the retry button.
     */
    private fun showState(state: State) {
        when (state) {
            State.Initial,
            is State.LoadingDebtAmount,
            is State.LoadingPaymentDetails
            -> showProgressView()

            is State.LoadingPaymentDetailsFailure -> showFailure(state.failure) {
                viewModel.handleAction(Action.RetryLoadPaymentDetails)
            }

            is State.CreatingRefund -> showRefundCreationDetails(state.refundCreationDetails, true)
            is State.CreatingRefundFailure -> showFailure(state.failure) {
                viewModel.handleAction(Action.RetryCreateRefund)
            }

            is State.RefundCreationDetails -> showRefundCreationDetails(state, false)
            State.LoadingDebtAmountFail -> showDebtorDebtLoadError()
            is State.RefundNotAvailable -> showRefundNotAvailable(state)
            is State.CreateRefundNotEnoughMoney -> showNotEnoughMoneyScreen(state)
        }
    }

    /**
     * Like the other non-form screens, it points the toolbar navigation at the back dispatcher, so
     * toolbar close and system back run the same callback. It also hides the title and clears
     * shouldUpdateBackPress.
     */
    private fun showProgressView() {
        binding.container.showChild(binding.progressViewContainer.root)
        val toolbarWithProgressBar = (requireActivity() as AppCompatActivity).onBackPressedDispatcher
        updateAppBarListener(toolbarWithProgressBar::onBackPressed)
        (activity as? AppCompatActivity)?.apply { supportActionBar?.setDisplayShowTitleEnabled(false) }
        shouldUpdateBackPress = false
    }

    /**
     * Does not switch the visible child itself; each branch below does that. Branch order matters:
     * shouldRefundViaApp wins over a prohibition reason, and the default error is shown only when
     * neither applies.
     */
    private fun showRefundNotAvailable(state: State.RefundNotAvailable) {
        val toolbarWithProgressBar = (requireActivity() as AppCompatActivity).onBackPressedDispatcher
        updateAppBarListener(toolbarWithProgressBar::onBackPressed)
        (activity as? AppCompatActivity)?.apply { supportActionBar?.setDisplayShowTitleEnabled(false) }
        shouldUpdateBackPress = false
        when {
            state.shouldRefundViaApp -> showErrorRefundViaWeb()
            state.prohibitionReason != null -> showErrorRefundWithProhibitionReason(state)
            else -> showDefaultError()
        }
    }

    /**
     * Uses the fixed texts for a shop without a collateral balance and hides the action button, so
     * this screen offers no way forward except closing.
     */
    private fun showDebtorDebtLoadError() {
        binding.container.showChild(binding.errorStateViewContainer.root)
        val toolbarWithProgressBar = (requireActivity() as AppCompatActivity).onBackPressedDispatcher
        updateAppBarListener(toolbarWithProgressBar::onBackPressed)
        (activity as? AppCompatActivity)?.apply { supportActionBar?.setDisplayShowTitleEnabled(false) }
        shouldUpdateBackPress = false
        with(binding.errorStateViewContainer) {
            errorIcon
                .setImageDrawable(
                    checkNotNull(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            ru.quasano.kassa.R.drawable.ic_empty_state_error
                        )
                    )
                )
            errorTitle.text =
                requireContext().getText(ru.quasano.kassa.R.string.ym_refund_disabled_by_shop_without_collateral_balance_title)
            inflateErrorMessage(requireContext().getString(ru.quasano.kassa.R.string.ym_refund_disabled_by_shop_without_collateral_balance_message))
            errorButton.hide()
        }
    }

    /**
     * Fallback prohibition screen with fixed texts and no refresh button.
     */
    private fun showDefaultError() {
        binding.container.showChild(binding.emptyStateViewContainer.root)
        val toolbarWithProgressBar = (requireActivity() as AppCompatActivity).onBackPressedDispatcher
        updateAppBarListener(toolbarWithProgressBar::onBackPressed)
        (activity as? AppCompatActivity)?.apply { supportActionBar?.setDisplayShowTitleEnabled(false) }
        shouldUpdateBackPress = false
        with(binding.emptyStateViewContainer) {
            icon
                .setImageDrawable(
                    checkNotNull(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            ru.quasano.kassa.R.drawable.ic_empty_state_error
                        )
                    )
                )
            title.text =
                requireContext().getText(ru.quasano.kassa.R.string.ym_refund_prohibition_default_title)
            subtitle.text =
                requireContext().getText(ru.quasano.kassa.R.string.ym_refund_prohibition_default_message)
            refreshButton.hide()
        }
    }

    /**
     * This branch keeps the toolbar and back settings from showRefundNotAvailable, which runs
     * first. Its button closes the activity instead of retrying.
     */
    private fun showErrorRefundViaWeb() {
        binding.container.showChild(binding.emptyStateViewContainer.root)
        with(binding.emptyStateViewContainer) {
            icon
                .setImageDrawable(
                    checkNotNull(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            ru.quasano.kassa.R.drawable.ic_empty_state_error
                        )
                    )
                )
            title.text =
                requireContext().getText(ru.quasano.kassa.R.string.ym_kassa_error_refund_not_available_title)
            subtitle.text =
                requireContext().getText(ru.quasano.kassa.R.string.ym_kassa_error_refund_not_available_message)
            refreshButton.text =
                requireContext().getText(ru.quasano.kassa.R.string.ym_kassa_error_refund_not_available_button)
            refreshButton.setOnClickListener {
                activity?.finish()
            }
        }
    }

    private fun showErrorRefundWithProhibitionReason(state: State.RefundNotAvailable) {
        binding.container.showChild(binding.errorStateViewContainer.root)
        with(binding.errorStateViewContainer) {
            errorIcon
                .setImageDrawable(
                    checkNotNull(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            ru.quasano.kassa.R.drawable.ic_empty_state_error
                        )
                    )
                )
            // A missing prohibition reason is passed as UNKNOWN. Debt date and amount may be null
            // when there is no debtorDebt, and the formatters get them as they are.
            errorTitle.text =
                formatRefundProhibitionTitle(requireContext(),
                    state.prohibitionReason ?: RefundProhibitionReasonDomain.UNKNOWN,
                    state.debtorDebt?.debtDate,
                    state.capabilities
                )
            inflateErrorMessage(
                formatRefundProhibitionMessage(requireContext(),
                    state.prohibitionReason ?: RefundProhibitionReasonDomain.UNKNOWN,
                    state.debtorDebt?.debtAmount?.value?.toString(),
                    state.capabilities
                )
            )
        }
        // The top-up button is shown only when capabilities exist, manageRefundsCollateralBalance
        // is true and hasRefundsCollateralBalance is set. The rounded debt amount is sent as a
        // string, or an empty string when no debt is known.
        inflateErrorButton(
            binding.errorStateViewContainer.errorActionButton,
            state.capabilities?.manageRefundsCollateralBalance == true && state.capabilities.hasRefundsCollateralBalance
        ) {
            navigateToRefillDebtCase(
                state.lifecycleId,
                state.shopId,
                state.debtorDebt?.debtAmount?.value?.rounding()?.toString() ?: ""
            )
        }
    }

    /**
     * Unlike the other error screens, toolbar navigation here calls backToRefundCheckout directly,
     * and the flag set next sends system back to the same place. Both ways return the user to the
     * refund form.
     */
    private fun showNotEnoughMoneyScreen(state: State.CreateRefundNotEnoughMoney) {
        with(requireActivity() as AppCompatActivity) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        updateAppBarListener(::backToRefundCheckout)
        shouldUpdateBackPress = true

        binding.container.showChild(binding.errorStateViewContainer.root)
        with(binding.errorStateViewContainer) {
            errorIcon
                .setImageDrawable(
                    checkNotNull(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            ru.quasano.kassa.R.drawable.ic_empty_state_error
                        )
                    )
                )
            // The string resource is a format pattern and receives the rounded shortfall as its
            // single argument.
            errorTitle.text = String.format(
                getString(ru.quasano.kassa.R.string.ym_refund_not_enough_money_title),
                state.insuficientAmount.rounding().toString()
            )
            inflateErrorMessage(getSubtitleNotEnoughMoney(requireContext(), state.manageCollateralBalance))
        }

        // Shown only when the shop manages its collateral balance. The top-up amount is the same
        // rounded shortfall shown in the title.
        inflateErrorButton(
            binding.errorStateViewContainer.errorActionButton,
            state.manageCollateralBalance
        ) {
            navigateToRefillCreationRefundCase(
                state.lifecycleId,
                state.shopId,
                state.insuficientAmount.rounding().toString()
            )
        }
    }

    /**
     * Shared by every screen that uses errorStateViewContainer. setClickableText is used so that
     * links in the message can be tapped.
     */
    private fun inflateErrorMessage(message: String) {
        with(binding.errorStateViewContainer) {
            errorSubtitle.setClickableText(message)
        }
    }

    /**
     * Visibility, label and listener are set each time it is called. Both top-up cases therefore
     * share one button label, and the listener is attached even when the button is hidden.
     */
    private fun inflateErrorButton(
        primaryButtonView: PrimaryButtonView,
        isVisible: Boolean,
        onClick: () -> Unit
    ) {
        primaryButtonView.setVisible(isVisible)
        with(primaryButtonView) {
            text = getString(ru.quasano.kassa.R.string.ym_refund_prohibition_refund_disabled_by_shop_button)
            setOnClickListener {
                onClick()
            }
        }
    }

    /**
     * Effects are one-shot. The two picker effects open a selection activity; success and failure
     * leave this screen for good.
     */
    private fun showEffect(effect: Effect) {
        when (effect) {
            is Effect.ShowRefundTypeSelector -> showRefundTypeSelectionScreen(effect.refundTypeSelection)
            is Effect.ShowCheckTypeSelector -> showCheckTypeSelectionScreen(effect.checkTypeSelection)
            is Effect.ShowRefundCreationSuccess -> showSuccessScreen(effect.checkType)
            is Effect.ShowRefundCreationFail -> showFailScreen()
        }
    }

    /**
     * Enum ordinals serve as item ids, and handleRefundTypeSelectionResult turns the returned id
     * back with Type.values(). This only works while ids stay equal to ordinals.
     */
    private fun showRefundTypeSelectionScreen(refundTypeSelection: RefundTypeSelection) {
        val selectionViewModel = refundTypeSelection.run {
            SelectionViewModel.SingleSelectionViewModel(
                selectedId = selectedType.ordinal,
                items = availableTypes.toList().map {
                    SelectionModel.SingleSelectionItemModel(
                        id = it.ordinal,
                        iconRes = null,
                        title = formatRefundTypeSelection(it),
                    )
                },
                screenTitle = getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_refund_type_selection_screen),
                atLeastOneItemShouldBeSelected = false
            )
        }
        startRefundTypeSelection.launch(
            SelectionActivity.createIntent(
                requireContext(),
                selectionViewModel,
                action = SelectionAction.NONE
            )
        )
    }

    /**
     * selectedType may be null here, so the picker can open with nothing selected. Each item gets
     * both a title and a subtitle, unlike the refund-type picker.
     */
    private fun showCheckTypeSelectionScreen(typeSelection: CheckTypeSelection) {
        val selectionViewModel = typeSelection.run {
            SelectionViewModel.SingleSelectionViewModel(
                selectedId = selectedType?.ordinal,
                items = availableTypes.toList().map {
                    SelectionModel.SinglePrimaryItemModel(
                        id = it.ordinal,
                        iconRes = null,
                        title = formatCheckTypeSelectionTitle(it),
                        subtitle = formatCheckTypeSelectionSubtitle(it),
                    )
                },
                screenTitle = getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_check_type_selection_screen),
                atLeastOneItemShouldBeSelected = false
            )
        }
        startCheckTypeSelection.launch(
            SelectionActivity.createIntent(
                requireContext(),
                selectionViewModel,
                action = SelectionAction.NONE
            )
        )
    }

    /**
     * A cancelled picker sends nothing, so the old selection stays. Only the first returned id is
     * used.
     */
    private fun handleRefundTypeSelectionResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val selectedPosition =
                SelectionActivity.getResultFromIntent(activityResult.data).first()
            // Example: if the picker returns id 2, the type sent is Type.values()[2]. That is
            // PARTIAL_BY_SUM if the enum is declared FULL, PARTIAL_BY_QUANTITY, PARTIAL_BY_SUM, as
            // in the when in formatRefundTypeSelection.
            viewModel.handleAction(Action.ChangeRefundType(type = Type.values()[selectedPosition.toInt()]))
        }
    }

    private fun handleCheckTypeSelectionResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val selectedPosition =
                SelectionActivity.getResultFromIntent(activityResult.data).first()
            viewModel.handleAction(Action.ChangeCheckType(type = CheckType.values()[selectedPosition.toInt()]))
        }
    }

    /**
     * Finishes the host activity after starting the result screen, so back from the result does
     * not return to the form.
     */
    private fun showSuccessScreen(checkType: CheckTypeSelection.Type?) {
        startActivity(SuccessRefundCreationActivity.createIntent(requireContext(), checkType))
        activity?.finish()
    }

    private fun showFailScreen() {
        startActivity(ErrorRefundCreationActivity.createIntent(requireContext()))
        activity?.finish()
    }

    /**
     * Renders the editable form. withLoading is true while a refund is being created; it shows
     * progress on the action button and locks the inputs.
     */
    private fun showRefundCreationDetails(
        details: State.RefundCreationDetails,
        withLoading: Boolean
    ) {
        val toolbarWithProgressBar = (requireActivity() as AppCompatActivity).onBackPressedDispatcher
        updateAppBarListener(toolbarWithProgressBar::onBackPressed)
        (activity as? AppCompatActivity)?.apply { supportActionBar?.setDisplayShowTitleEnabled(true) }
        shouldUpdateBackPress = false
        val isFullRefundOnly = details.paymentDetails.isFullRefundOnly()
        // A sum-based partial refund needs a chosen check type. Example: PARTIAL_BY_SUM with no
        // check type gives false, so the action button stays off even when amounts can be edited;
        // FULL gives true whatever the check type.
        val isRefundAvailable =
            (details.refundTypeSelection.selectedType != PARTIAL_BY_SUM || details.checkTypeSelection?.selectedType != null)
        binding.container.showChild(binding.content)
        // Replaced on every render so it captures the current isRefundAvailable. The product list
        // then drives the button's enabled state as its amounts change.
        binding.productsContainer.amountAvailabilityListener = { isEditAvailable ->
            binding.actionButton.isEnabled = isEditAvailable && isRefundAvailable
        }
        binding.actionButton.showProgress(withLoading)
        binding.fullRefundInformer.setVisibleCore(isFullRefundOnly)
        binding.cause.isEnabled = !withLoading
        showProductList(details, withLoading)
        showRefundTypeSelection(details.refundTypeSelection, withLoading)
        showCheckTypeSelection(details.checkTypeSelection, withLoading)
        showLowCostInformer(details)
    }

    private fun showProductList(
        details: State.RefundCreationDetails,
        withLoading: Boolean
    ) {
        // The refundable amount of the payment, formatted bold, passed to the product list as its
        // header value.
        val refundAvailable = details.paymentDetails.refundAvailability.amount
            .toMoneraryAmount()
            .formatBold()
        val products = details.products
        val productEditAllowed = details.isValueEditEnabled()
        with(binding.productsContainer) {
            setUpView(refundAvailable, products, productEditAllowed, details.refundTypeSelection.selectedType)
            isEnabled = !withLoading
            // Called after setUpView and isEnabled so the list redraws with the new data and
            // enabled state.
            update()
        }
    }

    private fun showRefundTypeSelection(selection: RefundTypeSelection, withLoading: Boolean) {
        binding.refundTypeSelection.isEnabled = !withLoading
        // The row appears only when there is a real choice. With one available type or none, it is
        // hidden.
        if (selection.availableTypes.size > 1) {
            binding.refundType.show()
            binding.refundTypeSelection.setTitle(
                formatRefundTypeSelection(selection.selectedType)
            )
        } else {
            binding.refundType.hide()
        }
    }

    private fun showCheckTypeSelection(selection: CheckTypeSelection?, withLoading: Boolean) {
        binding.checkTypeSelection.isEnabled = !withLoading
        // Hidden both when there is no check-type selection at all and when it offers no types.
        if (!selection?.availableTypes.isNullOrEmpty()) {
            binding.checkType.show()
            binding.checkTypeSelection.setTitle(
                formatCheckTypeSelectionTitle(selection?.selectedType)
            )
        } else {
            binding.checkType.hide()
        }
    }

    private fun showLowCostInformer(details: State.RefundCreationDetails) {
        // Visible only for the one combination of a REPLACEMENT check with a refund by sum.
        binding.lowCostRefundInformer.isVisible =
            details.checkTypeSelection?.selectedType == REPLACEMENT && details.refundTypeSelection.selectedType == PARTIAL_BY_SUM
    }

    /**
     * Shared by both load failure and create failure. The retry button is shown, and given a
     * listener, only when an action is passed.
     */
    private fun showFailure(failure: Failure, action: (() -> Unit)? = null) {
        val toolbarWithProgressBar = (requireActivity() as AppCompatActivity).onBackPressedDispatcher
        updateAppBarListener(toolbarWithProgressBar::onBackPressed)
        (activity as? AppCompatActivity)?.apply { supportActionBar?.setDisplayShowTitleEnabled(false) }
        shouldUpdateBackPress = false
        with(binding.container) { showChild(binding.emptyStateViewContainer.root) }
        with(binding.emptyStateViewContainer) {
            icon.setImageDrawable(getIconForFailure(requireContext(), failure))
            title.setText(getTitleForFailure(requireContext(), failure))
            subtitle.setText(getDescriptionForFailure(requireContext(), failure))
            refreshButton.setVisible(action != null)
            refreshButton.setText(requireContext().getText(ru.quasano.kassa.R.string.error_retry))
            action?.let {
                refreshButton.setOnClickListener { action() }
            }
        }
    }

    private fun formatRefundTypeSelection(type: Type): String {
        return when (type) {
            FULL -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_refund_type_full)
            PARTIAL_BY_QUANTITY -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_refund_type_partitial_by_quantity)
            PARTIAL_BY_SUM -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_refund_type_partitial_by_sum)
        }
    }

    /**
     * Null maps to a placeholder title, which the check-type row shows before a type is chosen.
     */
    private fun formatCheckTypeSelectionTitle(type: CheckType?): String {
        return when (type) {
            CheckType.DISCOUNT -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_check_type_discount_title)
            CheckType.REPLACEMENT -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_check_type_replacement_title)
            CheckType.PARTIAL_REFUND -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_check_type_partial_refund_title)
            null -> getString(ru.quasano.kassa.R.string.fiscal_refund_check_type_default)
        }
    }

    private fun formatCheckTypeSelectionSubtitle(type: CheckType): String {
        return when (type) {
            CheckType.DISCOUNT -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_check_type_discount_subtitle)
            CheckType.REPLACEMENT -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_check_type_replacement_subtitle)
            CheckType.PARTIAL_REFUND -> getString(ru.quasano.kassa.R.string.ym_kassa_fiscal_check_type_partial_refund_subtitle)
        }
    }

    private fun getPaymentId(): String {
        // Throws IllegalStateException with this message when the fragment was not built through
        // create().
        return checkNotNull(arguments?.getString("payment_id")) {
            "You should start fragment using ${javaClass.simpleName}.create() function"
        }
    }

    private fun getShopId(): String {
        return checkNotNull(arguments?.getString("shop_id")) {
            "You should start fragment using ${javaClass.simpleName}.create() function"
        }
    }

    /**
     * Closes the host activity; used when the debt top-up web view is cancelled.
     */
    private fun backToDetails() {
        requireActivity().finish()
    }

    /**
     * Hands the return to the form over to the view model, which answers with a new state.
     */
    private fun backToRefundCheckout() {
        viewModel.handleAction(
            Action.ShowRefundCheckoutAfterRefill
        )
    }

    /**
     * Sends an analytics event, then opens the authorized web view with a DEBT_REPLENISHMENT
     * refill link built for the current checkout host. It goes through authorizedLinkDebtLauncher
     * so that cancelling closes this activity.
     */
    private fun navigateToRefillDebtCase(lifecycleId: String, shopId: String, debtAmount: String) {
        reporter.sendRefundProhibitionDebtTopUp()
        val webViewIntent = authorizedLinkNavigator.getAuthorizedWebViewIntent(
            requireContext(),
            PageLoadParams(
                targetUrl = getRefillTargetUrl(checkoutHostRepository.host.domainName),
                targetUrlParams = getRefillUrlParams(
                    lifecycleId = lifecycleId,
                    shopId = shopId,
                    amount = debtAmount,
                    RefillType.DEBT_REPLENISHMENT
                ),
                returnUrl = getRefillReturnUrl()
            )
        )
        authorizedLinkDebtLauncher.launch(webViewIntent)
    }

    /**
     * Each call replaces the toolbar's previous navigation listener, so the last rendered screen
     * decides what toolbar close does.
     */
    private fun updateAppBarListener(action: () -> Unit) {
        binding.appBar.toolbar.setNavigationOnClickListener {
            action()
        }
    }

    /**
     * Opens the REFUND_REPLENISHMENT web view with plain startActivity, so no result comes back.
     * The debtAmount argument carries the rounded shortfall from showNotEnoughMoneyScreen.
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
                        lifecycleId = lifecycleId,
                        shopId = shopId,
                        amount = debtAmount,
                        RefillType.REFUND_REPLENISHMENT
                    ),
                    returnUrl = getRefillReturnUrl()
                )
            )
        )
        // Runs right after the web view is started, without waiting for it. By the time the user
        // comes back, the fragment has already asked the view model to show the refund form again.
        backToRefundCheckout()
    }
}
