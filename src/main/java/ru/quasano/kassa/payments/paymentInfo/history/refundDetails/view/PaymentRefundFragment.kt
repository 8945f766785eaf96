/*
 * Shows one refund's order id, date, amount and optional cause, and lets each value be copied by
 * long press or double tap. onViewCreated passes the shop and payment ids from the arguments to
 * the injected presenter, then starts a ScreenDelegate load keyed by the refund id. The presenter
 * answers through showViewModel, and the delegate hands the data to showData, which fills the
 * binding. The binding exists only between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.arch.view.ScreenDelegate
import ru.quasano.kassa.core.extensions.enableCopyingSubtitleToClipboardByDoubleTap
import ru.quasano.kassa.core.extensions.enableCopyingSubtitleToClipboardByLongClick
import ru.quasano.kassa.core.extensions.enableCopyingValueToClipboardByDoubleTap
import ru.quasano.kassa.core.extensions.enableCopyingValueToClipboardByLongClick
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.PaymentEvent
import ru.quasano.kassa.core.metrica.events.PaymentParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.databinding.FragmentPaymentRefundBinding
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundContract
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.model.PaymentRefundDetailsViewModel

@AndroidEntryPoint
internal class PaymentRefundFragment : Hilt_PaymentRefundFragment(), PaymentRefundContract.View {

    @Inject
    override lateinit var presenter: PaymentRefundContract.Presenter

    @Inject
    lateinit var reporter: Reporter

    /**
     * Built lazily on first use in onCreateView, after Hilt has injected presenter, which is then
     * given to the delegate. showData renders the loaded data and getLoadId supplies the refund
     * id.
     */
    private val screenDelegate: ScreenDelegate<PaymentRefundDetailsViewModel, PaymentRefundContract.Presenter, PaymentRefundContract.View> by lazy {
        ScreenDelegate.withScroll<PaymentRefundDetailsViewModel, PaymentRefundContract.Presenter, PaymentRefundContract.View>({ showData(it) }) {
            getLoadId()
        }
            .also { it.presenter = presenter }
    }

    private var _binding: FragmentPaymentRefundBinding? = null
    /**
     * Throws if read outside the view lifecycle, because onDestroyView clears the backing field.
     */
    private val binding: FragmentPaymentRefundBinding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentRefundBinding.inflate(inflater, container, false)
        return screenDelegate.inflate(inflater, container, binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        presenter.shopId = getShopId()

        // An empty or absent payment id skips loading: for arguments holding "", ifEmpty gives
        // null, so neither savePaymentDetailId nor load runs and the screen stays unfilled.
        arguments?.getString(PAYMENT_DETAILS_ID, "")?.ifEmpty { null }
            ?.let {
                presenter.savePaymentDetailId(it)
                screenDelegate.load()
            }

        // Reported only on first creation, not when the view is rebuilt from saved state.
        if (savedInstanceState == null) {
            reporter.report(PaymentEvent(PaymentParam.ScreenPaymentDetailsRefunds(SourceType.App())))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        MockConfig.install(menu, inflater)
    }

    /**
     * MockConfig gets a reload action that refreshes the screen and a fallback to the default item
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = MockConfig.handle(this, item,
        reloadPage = { screenDelegate.refresh() },
        fallback = { super.onOptionsItemSelected(item) }
    )

    override fun showViewModel(viewModel: ScreenViewModel<PaymentRefundDetailsViewModel>) {
        // Results that arrive while the fragment is not added are dropped.
        if (isAdded) {
            screenDelegate.showViewModel(viewModel)
        }
    }

    internal fun showData(viewModel: PaymentRefundDetailsViewModel) {
        binding.orderId.setSubTitle(viewModel.orderId)
        binding.date.setSubTitle(viewModel.processedAt)
        binding.amount.setValue(viewModel.amount)

        // A null cause hides the cause row.
        if (viewModel.cause != null) {
            binding.cause.setVisible(true)
            binding.cause.setSubTitle(viewModel.cause)
        } else {
            binding.cause.setVisible(false)
        }
    }

    private fun setupClickListeners() {
        // The three text rows copy their subtitle and amount copies its value. map is used only
        // for its side effects.
        listOf(binding.orderId, binding.date, binding.cause).map { itemDetailLargeView ->
            itemDetailLargeView.enableCopyingSubtitleToClipboardByLongClick()
            itemDetailLargeView.enableCopyingSubtitleToClipboardByDoubleTap()
        }

        binding.amount.run {
            enableCopyingValueToClipboardByLongClick()
            enableCopyingValueToClipboardByDoubleTap()
        }
    }

    /**
     * Throws IllegalStateException when the refund id argument is missing, as it is unless the
     * fragment was built with create.
     */
    internal fun getLoadId(): String =
        checkNotNull(arguments?.getString(PAYMENT_REFUND_ID)) {
            "You should start fragment using ${javaClass.simpleName}.create() function"
        }

    private fun getShopId(): String =
        checkNotNull(arguments?.getString(SHOP_ID)) {
            "You should start fragment using ${javaClass.simpleName}.create() function"
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to the destroyed views.
        _binding = null
    }

    companion object {

        /**
         * The shown way to fill the arguments that getLoadId, getShopId and onViewCreated read.
         */
        fun create(refundId: String, paymentId: String, shopId: String) = PaymentRefundFragment().apply {
            arguments = Bundle().apply {
                putString(PAYMENT_REFUND_ID, refundId)
                putString(PAYMENT_DETAILS_ID, paymentId)
                putString(SHOP_ID, shopId)
            }
        }
    }
}
