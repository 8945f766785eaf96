/*
 * Shows the details of one payment, identified by a payment ID and a shop ID passed as fragment
 * arguments through create(). onCreateView inflates the binding and wraps it in a ScreenDelegate.
 * onViewCreated shows progress, wires copy gestures and the capture and cancel buttons, and starts
 * loading once the auth listener fires. The presenter sends results to showViewModel, and the
 * delegate then calls showProgress, showData or showError, each of which switches the viewAnimator
 * to one child. Capture and confirmed cancellation run as IO coroutines with the payment ID, and
 * the presenter reports outcomes back through the snackbar methods.
 */
package ru.quasano.kassa.payments.paymentInfo.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.arch.view.ScreenDelegate
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.extensions.enableCopyingSubtitleToClipboardByDoubleTap
import ru.quasano.kassa.core.extensions.enableCopyingSubtitleToClipboardByLongClick
import ru.quasano.kassa.core.extensions.enableCopyingValueToClipboardByDoubleTap
import ru.quasano.kassa.core.extensions.enableCopyingValueToClipboardByLongClick
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.core.view.listItem.ListItemInvertedMultilineView
import ru.quasano.kassa.databinding.FragmentPaymentDetailsBinding
import ru.quasano.kassa.payments.paymentInfo.details.PaymentDetailsContract
import ru.quasano.kassa.payments.paymentInfo.details.model.AlternativePaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.BankCardPaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.CancellationDialogResourcesModel
import ru.quasano.kassa.payments.paymentInfo.details.model.ExternalOperationPaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.MobileBalancePaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.PaymentDetailsViewModel
import ru.quasano.kassa.payments.paymentInfo.details.model.EvtaTiaPaymentDetailsViewModel
import ru.evtatia.sdk.gui.utils.extensions.setVisible as setVisibleSdk

@AndroidEntryPoint
internal class PaymentDetailsFragment : Hilt_PaymentDetailsFragment(), PaymentDetailsContract.View {

    /**
     * Used only to hold back the first load and the view counter until the auth listener fires.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    override lateinit var presenter: PaymentDetailsContract.Presenter

    /**
     * Lazy, so the delegate is first built in onCreateView; Hilt has injected presenter by then,
     * and the apply block can hand it on.
     */
    private val screenDelegate: ScreenDelegate<PaymentDetailsViewModel, PaymentDetailsContract.Presenter, PaymentDetailsContract.View> by lazy {
        ScreenDelegate.withoutScroll<PaymentDetailsViewModel, PaymentDetailsContract.Presenter, PaymentDetailsContract.View>(
            onProgress = this::showProgress,
            onData = this::showData,
            onError = this::showError,
            getDataId = this::getLoadId
        ).apply {
            // Gives the delegate the presenter it needs for load and refresh; without it neither
            // call would reach the presenter.
            presenter = this@PaymentDetailsFragment.presenter
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentPaymentDetailsBinding? = null
    /**
     * Throws IllegalArgumentException when read outside that window, for example from a callback
     * after the view is gone.
     */
    val binding: FragmentPaymentDetailsBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must be assigned before the next line, because screenDelegate.inflate receives the
        // binding and the getter would throw on null.
        _binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        return screenDelegate.inflate(inflater, container, binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorNegative))
        showProgress()
        setupClickListeners()
        // Set before the auth listener is registered, so any load it starts already carries the
        // shop from the arguments.
        presenter.shopId = getShopId()
        // Loading waits for the auth listener, so nothing is requested before authorisation is
        // available; the listener is tied to this fragment's view lifecycle at CREATED, so it may fire
        // again after re-authorisation and reload the screen.
        authRepository.addListener(viewLifecycleOwner, Lifecycle.State.CREATED) {
            screenDelegate.load()
            // счётчик просмотров увеличиваем только при первом создании экрана, не при восстановлении
            if (savedInstanceState == null) {
                presenter.incrementPaymentDetailsViewCounter()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        MockConfig.install(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return MockConfig.handle(
            fragment = this,
            item = item,
            reloadPage = screenDelegate::refresh,
            fallback = { super.onOptionsItemSelected(item) }
        )
    }

    override fun showViewModel(viewModel: ScreenViewModel<PaymentDetailsViewModel>) {
        // Results that arrive after the fragment is detached are dropped rather than touching
        // views or context.
        if (isAdded) {
            screenDelegate.showViewModel(viewModel)
        }
    }

    /**
     * The dialog is cancelable; only the positive button calls presenter.cancel, and the negative
     * button's empty handler just lets the dialog close.
     */
    override fun showCancelPaymentConfirmationDialog(cancellationDialogResourcesModel: CancellationDialogResourcesModel) {
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.DestructiveAlertDialogTheme
        )
        builder.setCancelable(true)
        builder.setMessage(cancellationDialogResourcesModel.message)
        builder.setPositiveButton(cancellationDialogResourcesModel.positiveButton) { _, _ ->
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.cancel(getLoadId())
            }
        }
        builder.setNegativeButton(cancellationDialogResourcesModel.negativeButton) { _, _ -> }
        builder.show()
    }

    override fun showSnackbarError(text: CharSequence) {
        // Error snackbars are anchored to the content container, while success snackbars below are
        // anchored to the viewAnimator.
        SnackbarUtils.error(binding.contentContainer, text).show()
    }

    override fun showSnackbarSuccess(text: CharSequence) {
        SnackbarUtils.info(binding.viewAnimator, text).show()
    }

    private fun showData(viewModel: PaymentDetailsViewModel) {
        // Switches the animator from the progress or error child to the content before any rows
        // are filled.
        binding.viewAnimator.showChild(binding.contentContainer)

        binding.paymentsAction.setVisibleSdk(viewModel.shouldShowActionsWithPayment)

        binding.orderId.setSubTitle(viewModel.orderId)
        binding.createdAt.setSubTitle(viewModel.createdAt)
        binding.amount.setValue(viewModel.amount)
        // The status subtitle prefers the update time; with updatedAt null and createdAt "10:00",
        // it shows "10:00", the same text as the createdAt row.
        binding.status.setSubTitle(viewModel.updatedAt ?: viewModel.createdAt)

        fillDescription(viewModel)
        fillCustomerNumber(viewModel)
        // A null order number hides the row; otherwise the row is made visible and then filled.
        viewModel.orderNumber?.let {
            binding.orderNumber.setVisible(true)
            binding.orderNumber.setSubTitle(it)
        } ?: binding.orderNumber.setVisible(false)

        binding.status.apply {
            setTitle(viewModel.statusMessage)
            setIcon(viewModel.statusIcon)
        }

        binding.paymentOptionType.setSubTitle(viewModel.paymentMethodDetailsViewModel.paymentMethodType)
        fillAdditionalData(viewModel)

        // The error row appears only when the model has an error; its subtitle is capped at
        // SUBTITLE_MAX_LINES, which is 2 lines.
        viewModel.paymentErrorViewModel?.let {
            binding.paymentError.apply {
                setVisible(true)
                setTitle(it.title)
                setSubTitle(it.subtitle)
                setSubTitleMaxLines(SUBTITLE_MAX_LINES)
            }
        } ?: binding.paymentError.setVisible(false)
    }

    /**
     * A non-null description shows the row, capped at 3 lines, together with its divider; null
     * hides both. The divider is looked up by id on the root view, not through the binding.
     */
    private fun fillDescription(viewModel: PaymentDetailsViewModel) {
        viewModel.description?.let {
            binding.description.apply {
                setSubTitleMaxLines(3)
                setVisible(true)
                setSubTitle(it)
            }
            requireView().findViewById<View>(R.id.descriptionDivider).setVisible(true)
        } ?: run {
            binding.description.setVisible(false)
            requireView().findViewById<View>(R.id.descriptionDivider).setVisible(false)
        }
    }

    /**
     * Same pattern as the description: a customer number shows its row and divider, and null hides
     * both.
     */
    private fun fillCustomerNumber(viewModel: PaymentDetailsViewModel) {
        viewModel.customerNumber?.let {
            binding.customerNumber.apply {
                setVisible(true)
                setSubTitle(it)
            }
            requireView().findViewById<View>(R.id.customerDivider).setVisible(true)
        } ?: run {
            binding.customerNumber.setVisible(false)
            requireView().findViewById<View>(R.id.customerDivider).setVisible(false)
        }
    }

    /**
     * Chooses which of the two method rows to fill by the runtime type of the method details. A
     * type not listed here leaves both rows as they were.
     */
    private fun fillAdditionalData(viewModel: PaymentDetailsViewModel) {
        when (val data = viewModel.paymentMethodDetailsViewModel) {
            is EvtaTiaPaymentDetailsViewModel -> {
                setUp(binding.paymentMethodInfo1, getString(R.string.payment_details_title_wallet_number), data.walletNumber)
                binding.paymentMethodInfo2.setVisibleSdk(false)
            }
            is BankCardPaymentDetailsViewModel -> {
                setUp(binding.paymentMethodInfo1, getString(R.string.payment_details_title_bank_card_pan), data.pan)
                setUp(binding.paymentMethodInfo2, getString(R.string.payment_details_title_rrn), data.rrn)
                // The DSRP row is made visible and filled only when dsrp has text.
                if (!data.dsrp.isNullOrEmpty()) {
                    binding.dsrpWalletType.setVisible(true)
                    binding.dsrpWalletType.setSubTitle(data.dsrp)
                }
            }
            is MobileBalancePaymentDetailsViewModel -> {
                setUp(binding.paymentMethodInfo1, getString(R.string.payment_details_title_phone_number), data.phoneNumber)
                binding.paymentMethodInfo2.setVisibleSdk(false)
            }
            is ExternalOperationPaymentDetailsViewModel -> {
                setUp(binding.paymentMethodInfo1, getString(R.string.payment_details_title_external_operation_id), data.externalOperationId)
                binding.paymentMethodInfo2.setVisibleSdk(false)
            }
            is AlternativePaymentDetailsViewModel -> {
                binding.paymentMethodInfo1.setVisibleSdk(false)
                binding.paymentMethodInfo2.setVisibleSdk(false)
            }
        }
    }

    /**
     * A null title or value hides the row; for example, a bank card with rrn null leaves
     * paymentMethodInfo2 hidden.
     */
    private fun setUp(view: ListItemInvertedMultilineView, titleText: CharSequence?, valueText: CharSequence?) {
        if (titleText == null || valueText == null) {
            view.setVisibleSdk(false)
        } else {
            view.setVisibleSdk(true)
            view.setTitle(titleText)
            view.setSubTitle(valueText)
        }
    }

    private fun setupClickListeners() {
        // These rows copy their subtitle on long click or double tap.
        listOf(
            binding.orderId,
            binding.description,
            binding.customerNumber,
            binding.createdAt,
            binding.orderNumber,
            binding.paymentMethodInfo1,
            binding.paymentOptionType,
            binding.paymentMethodInfo2,
            binding.paymentError
        ).forEach {
            it.enableCopyingSubtitleToClipboardByLongClick()
            it.enableCopyingSubtitleToClipboardByDoubleTap()
        }

        // The amount row is filled through setValue in showData, so it copies the value instead of
        // the subtitle.
        listOf(
            binding.amount
        ).forEach {
            it.enableCopyingValueToClipboardByLongClick()
            it.enableCopyingValueToClipboardByDoubleTap()
        }

        binding.status.enableCopyingSubtitleToClipboardByLongClick()
        binding.status.enableCopyingSubtitleToClipboardByDoubleTap()

        // Capture starts at once on an IO coroutine, with no confirmation dialog.
        binding.capturePayment.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.capture(getLoadId())
            }
        }

        // This does not cancel directly; presenter.cancel is only called from the confirmation
        // dialog's positive button.
        binding.cancelPayment.setOnClickListener {
            presenter.startPaymentCancellation(getLoadId())
        }
    }

    private fun showError(model: ScreenErrorContent) {
        binding.viewAnimator.showChild(binding.errorStateViewContainer.root)
        binding.errorStateViewContainer.apply {
            errorIcon.setImageDrawable(model.icon)
            errorTitle.setText(model.message)
            errorSubtitle.setText(model.description)
            errorButton.apply {
                setText(model.actionText)
                // без своего действия кнопка перезагружает экран
                setOnClickListener {
                    model.action?.invoke() ?: screenDelegate.load()
                }
            }
        }
    }

    private fun showProgress() {
        binding.viewAnimator.showChild(binding.progressViewContainer.root)
    }

    /**
     * Throws if the fragment was built without create(), since both IDs come only from its
     * arguments.
     */
    private fun getLoadId(): String =
        arguments?.getString(PAYMENT_ID)
            ?: throw IllegalStateException("You should start fragment using ${this.javaClass.simpleName}.create() function")

    private fun getShopId(): String =
        arguments?.getString(SHOP_ID)
            ?: throw IllegalStateException("You should start fragment using ${this.javaClass.simpleName}.create() function")

    /**
     * Dropping the binding after the view is destroyed makes any later binding read fail instead
     * of touching dead views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Keys are full package-qualified strings; the file-level SHOP_ID_EXTRA and
         * PAYMENT_ID_EXTRA hold the same values.
         */
        private const val PAYMENT_ID = "ru.quasano.kassa.payments.paymentInfo.details.view.PAYMENT_ID"
        private const val SHOP_ID = "ru.quasano.kassa.payments.paymentInfo.details.view.SHOP_ID"
        private const val SUBTITLE_MAX_LINES = 2

        /**
         * Puts both IDs into a fresh Bundle, which getLoadId and getShopId read back later.
         */
        fun create(id: String, shopId: String): PaymentDetailsFragment = PaymentDetailsFragment().apply {
            arguments = Bundle().apply { putString(PAYMENT_ID, id); putString(SHOP_ID, shopId) }
        }
    }
}

private const val SHOP_ID_EXTRA = "ru.quasano.kassa.payments.paymentInfo.details.view.SHOP_ID"
private const val PAYMENT_ID_EXTRA = "ru.quasano.kassa.payments.paymentInfo.details.view.PAYMENT_ID"

private const val DESCRIPTION_FIELD_LINES = 3
