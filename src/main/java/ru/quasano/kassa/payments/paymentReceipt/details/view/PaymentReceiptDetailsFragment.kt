/*
 * Shows a payment receipt's status, customer contact and, when present, its fiscal receipt number.
 * create() stores the payment, refund and shop ids as arguments. onViewCreated reads them, gives
 * the shop id to the injected presenter and asks it to load. Results come back through
 * showViewModel, which hands them to a lazily built ScreenDelegate that calls showData. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.payments.paymentReceipt.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.arch.view.ScreenDelegate
import ru.quasano.kassa.core.extensions.enableCopyingSubtitleToClipboardByDoubleTap
import ru.quasano.kassa.core.extensions.enableCopyingSubtitleToClipboardByLongClick
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.quasano.kassa.databinding.FragmentPaymentReceiptDetailsBinding
import ru.quasano.kassa.payments.paymentReceipt.details.PaymentReceiptDetailsContract
import ru.quasano.kassa.payments.paymentReceipt.details.model.PaymentReceiptDetailsViewModel
import ru.evtatia.sdk.gui.widgetV2.list.item_action_large.ItemActionLargeView

private const val KEY_PAYMENT_ID = "key_payment_id"
private const val KEY_REFUND_ID = "key_refund_id"
private const val KEY_SHOP_ID = "key_shop_id"

@AndroidEntryPoint
class PaymentReceiptDetailsFragment :
    Hilt_PaymentReceiptDetailsFragment(),
    PaymentReceiptDetailsContract.View {

    @Inject
    override lateinit var presenter: PaymentReceiptDetailsContract.Presenter

    /**
     * Built lazily because Hilt injects the presenter before the first access in onCreateView;
     * getPaymentId supplies the delegate's data id.
     */
    private val screenDelegate by lazy {
        ScreenDelegate.withScroll<PaymentReceiptDetailsViewModel, PaymentReceiptDetailsContract.Presenter, PaymentReceiptDetailsContract.View>(onData = ::showData, getDataId = ::getPaymentId).apply {
            presenter = this@PaymentReceiptDetailsFragment.presenter
        }
    }

    private var _binding: FragmentPaymentReceiptDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding: FragmentPaymentReceiptDetailsBinding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentReceiptDetailsBinding.inflate(inflater, container, false)
        // The delegate takes the freshly inflated binding and returns the view that becomes the
        // fragment's root.
        return screenDelegate.inflate(inflater, container, binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // The shop id is set before the load request is issued; a missing shop id argument throws
        // here.
        presenter.shopId = getShopId()
        presenter.setReceiptDataAndLoad(getPaymentId(), getRefundId())
    }

    override fun showViewModel(viewModel: ScreenViewModel<PaymentReceiptDetailsViewModel>) {
        // Skipped when the fragment is not attached, so results that arrive late are dropped.
        takeIf { isAdded }?.let { screenDelegate.showViewModel(viewModel) }
    }

    private fun showData(viewModel: PaymentReceiptDetailsViewModel) {
        with(viewModel) {
            binding.status.setTitle(status)
            binding.status.setIcon(statusIcon)
            binding.customerContact.setSubTitle(customerContact)
            // The row is hidden explicitly in the null case so a reused view never keeps a number
            // from an earlier model.
            if (fiscalReceiptNumber != null) {
                binding.fiscalReceiptNumber.setVisible(true)
                binding.fiscalReceiptNumber.setSubTitle(fiscalReceiptNumber)
            } else {
                binding.fiscalReceiptNumber.setVisible(false)
            }
        }
    }

    private fun setupClickListeners() {
        listOf<ItemActionLargeView>(
            binding.customerContact,
            binding.fiscalReceiptNumber,
        ).forEach {
            it.enableCopyingSubtitleToClipboardByLongClick()
            it.enableCopyingSubtitleToClipboardByDoubleTap()
        }
    }

    /**
     * The payment id is mandatory; without the arguments from create() this throws
     * IllegalStateException.
     */
    private fun getPaymentId(): String =
        arguments?.getString(KEY_PAYMENT_ID)
            ?: throw IllegalStateException("You should start fragment using ${this.javaClass.simpleName}.create() function")

    /**
     * Null when no refund id was passed to create().
     */
    private fun getRefundId(): String? = arguments?.getString(KEY_REFUND_ID)

    private fun getShopId(): String = requireNotNull(arguments?.getString(KEY_SHOP_ID))

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    companion object {
        /**
         * refundId may be null; getRefundId then reads null back from the Bundle.
         */
        fun create(paymentId: String, refundId: String?, shopId: String): PaymentReceiptDetailsFragment {
            return PaymentReceiptDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PAYMENT_ID, paymentId)
                    putString(KEY_REFUND_ID, refundId)
                    putString(KEY_SHOP_ID, shopId)
                }
            }
        }
    }
}
