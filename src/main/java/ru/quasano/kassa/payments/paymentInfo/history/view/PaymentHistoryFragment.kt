/*
 * Screen that lists the history of one payment for one shop; both ids are stored in the arguments
 * by create. A ScreenDelegate handles loading and display: it receives showData and getLoadId and
 * shares the injected presenter. onViewCreated gives the presenter the shop id, wires an adapter
 * whose taps open receipt or refund screens, and starts loading from an auth listener. Presenter
 * results come in through showViewModel, pass through the delegate and reach the adapter in
 * showData. The view binding exists only between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.payments.paymentInfo.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.arch.view.ScreenDelegate
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.databinding.FragmentPaymentHistoryBinding
import ru.quasano.kassa.payments.paymentInfo.history.PaymentHistoryContract
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryItemViewModel
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryReceiptViewModel
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryRefundReceiptViewModel
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryRefundViewModel
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view.PaymentRefundActivity
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptActivity

/**
 * Argument keys that create writes; getLoadId and getShopId throw IllegalStateException when a key
 * is absent.
 */
private const val PAYMENT_ID_EXTRA = "ru.quasano.kassa.payments.paymentInfo.history.view.PAYMENT_ID"
private const val SHOP_ID_EXTRA = "ru.quasano.kassa.payments.paymentInfo.history.view.SHOP_ID"

@AndroidEntryPoint
internal class PaymentHistoryFragment : Hilt_PaymentHistoryFragment(), PaymentHistoryContract.View {

    companion object {
        /**
         * This is the only way to set both arguments. A fragment built with the bare constructor
         * fails on its first getLoadId or getShopId call.
         */
        fun create(id: String, shopId: String): PaymentHistoryFragment =
            PaymentHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(PAYMENT_ID_EXTRA, id)
                    putString(SHOP_ID_EXTRA, shopId)
                }
            }
    }

    @Inject
    override lateinit var presenter: PaymentHistoryContract.Presenter

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Assigned in onViewCreated; a showData call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: PaymentHistoryAdapter

    private var _binding: FragmentPaymentHistoryBinding? = null

    /**
     * Non-null accessor for the binding; it is usable only while the view exists and throws
     * outside that window.
     */
    private val binding: FragmentPaymentHistoryBinding
        get() = _binding ?: throw IllegalArgumentException(
            "Required value was null."
        )

    /**
     * The delegate is lazy, so it is first built in onCreateView, after injection, and therefore
     * copies a presenter that is already set.
     */
    private val screenDelegate: ScreenDelegate<List<PaymentHistoryItemViewModel>, PaymentHistoryContract.Presenter, PaymentHistoryContract.View> by lazy {
        ScreenDelegate.withScroll<List<PaymentHistoryItemViewModel>, PaymentHistoryContract.Presenter, PaymentHistoryContract.View>(
            this::showData,
            this::getLoadId
        ).apply {
            presenter = this@PaymentHistoryFragment.presenter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated without attaching it to the container; the fragment framework
        // adds the returned view itself.
        _binding = FragmentPaymentHistoryBinding.inflate(inflater, container, false)
        return screenDelegate.inflate(inflater, container, binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the auth listener below is registered, because that listener is
        // what starts loading, so the presenter has the shop id before any load.
        presenter.shopId = getShopId()
        // Routes taps by entry type: a payment receipt opens the payment receipt screen, and a
        // refund receipt opens the refund receipt screen with its refundId. A refund opens the
        // refund details screen. Any other entry type is ignored.
        listAdapter = PaymentHistoryAdapter {
            when (it) {
                is PaymentHistoryReceiptViewModel ->
                    startActivity(PaymentReceiptActivity.createPaymentReceiptIntent(
                        requireContext(),
                        getLoadId(),
                        getShopId()
                    ))
                is PaymentHistoryRefundReceiptViewModel ->
                    startActivity(PaymentReceiptActivity.createRefundReceiptIntent(
                        requireContext(),
                        getLoadId(),
                        it.refundId,
                        getShopId()
                    ))
                is PaymentHistoryRefundViewModel -> startActivity(
                    PaymentRefundActivity.createIntent(
                        requireContext(),
                        it.refundId,
                        getLoadId(),
                        getShopId()
                    )
                )
                else -> Unit
            }
        }
        binding.refundList.adapter = listAdapter
        // The decoration is added to the RecyclerView of the current view, which is recreated
        // together with the view, so decorations do not pile up.
        binding.refundList.addItemDecoration(SeparatorItemDecoration(requireContext()))
        // Loading is driven by the auth listener rather than started directly, and the listener is
        // tied to this fragment's view lifecycle at the CREATED state.
        authRepository.addListener(viewLifecycleOwner, Lifecycle.State.CREATED) {
            screenDelegate.load()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the mock configuration entries to the options menu.
        MockConfig.install(menu, inflater)
    }

    /**
     * MockConfig gets refresh as the action that reloads data, and super's handling as the
     * fallback for items it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        MockConfig.handle(this, item,
            screenDelegate::refresh,
            { super.onOptionsItemSelected(item) })

    override fun showViewModel(viewModel: ScreenViewModel<List<PaymentHistoryItemViewModel>>) {
        // Results that arrive after the fragment is detached are dropped rather than applied to a
        // missing view.
        if (isAdded) {
            screenDelegate.showViewModel(viewModel)
        }
    }

    private fun showData(viewModel: List<PaymentHistoryItemViewModel>) {
        listAdapter.submitList(viewModel)
    }

    /**
     * The payment id is the id the delegate loads by and the id passed to the receipt and refund
     * screens.
     */
    private fun getLoadId(): String = arguments?.getString(PAYMENT_ID_EXTRA)
        ?: throw IllegalStateException("You should start fragment using ${javaClass.simpleName}.create() function")

    private fun getShopId(): String = arguments?.getString(SHOP_ID_EXTRA)
        ?: throw IllegalStateException("You should start fragment using ${javaClass.simpleName}.create() function")

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held by the fragment; any later binding
        // access throws.
        _binding = null
    }
}
