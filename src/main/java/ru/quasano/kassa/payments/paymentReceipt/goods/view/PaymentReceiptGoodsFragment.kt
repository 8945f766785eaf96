/*
 * Shows the goods of one payment receipt as a separated list. The fragment must be built with
 * create(), which stores the payment id, the optional refund id and the shop id in its arguments;
 * a missing payment id or shop id throws IllegalStateException. In onViewCreated the fragment sets
 * up the adapter, gives the shop id to the presenter and then asks it to load. Results come back
 * through showViewModel into the ScreenDelegate, which calls showData to submit the list to the
 * adapter.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.arch.view.ScreenDelegate
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.databinding.FragmentWithRecyclerBinding
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptGoodsContract
import ru.quasano.kassa.payments.paymentReceipt.goods.model.PaymentReceiptViewModel

private const val KEY_PAYMENT_ID = "key_payment_id"
private const val KEY_REFUND_ID = "key_refund_id"
private const val KEY_SHOP_ID = "key_shop_id"

@AndroidEntryPoint
internal class PaymentReceiptGoodsFragment : Hilt_PaymentReceiptGoodsFragment(), PaymentReceiptGoodsContract.View {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
     * keep views after they are destroyed.
     */
    private var _binding: FragmentWithRecyclerBinding? = null
    /**
     * Throws if it is read while the view does not exist.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned in onViewCreated, so showData must not run before that point.
     */
    private lateinit var listAdapter: PaymentReceiptGoodsListAdapter

    /**
     * Created lazily on first use in onCreateView, after Hilt has injected the presenter, so
     * copying the presenter into the delegate sees an initialized value.
     */
    private val screenDelegate by lazy {
        ScreenDelegate.withScroll<List<PaymentReceiptViewModel>, PaymentReceiptGoodsContract.Presenter, PaymentReceiptGoodsContract.View>(::showData, this::getPaymentId).apply {
            presenter = this@PaymentReceiptGoodsFragment.presenter
        }
    }

    @Inject
    override lateinit var presenter: PaymentReceiptGoodsContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentWithRecyclerBinding.inflate(inflater, container, false)
        return screenDelegate.inflate(inflater, container, binding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = PaymentReceiptGoodsListAdapter()

        binding.list.apply {
            adapter = listAdapter
            addItemDecoration(
                SeparatorItemDecoration(
                    requireContext(),
                    separatorHeightPx = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
                )
            )
        }
        // The shop id is set before the load call so the presenter already has it when loading
        // starts.
        presenter.shopId = getShopId()
        presenter.setReceiptDataAndLoad(getPaymentId(), getRefundId())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        MockConfig.install(menu, inflater)
    }

    /**
     * Gives MockConfig the delegate's refresh so it can reload the screen. Menu items that
     * MockConfig does not handle fall back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        MockConfig.handle(this, item, screenDelegate::refresh) {
            super.onOptionsItemSelected(item)
        }

    override fun showViewModel(viewModel: ScreenViewModel<List<PaymentReceiptViewModel>>) {
        // Results that arrive after the fragment has been detached are dropped instead of being
        // pushed into the delegate.
        if (isAdded) {
            screenDelegate.showViewModel(viewModel)
        }
    }

    private fun showData(viewModel: List<PaymentReceiptViewModel>) = listAdapter.submitList(viewModel)

    /**
     * Both this method and getShopId throw if the fragment was not built with create(), because
     * those two arguments are required.
     */
    private fun getPaymentId(): String = arguments?.getString(KEY_PAYMENT_ID)
        ?: throw IllegalStateException("You should start fragment using ${this::class.java.simpleName}.create() function")

    /**
     * Null when the receipt does not belong to a refund; create() accepts a null refund id.
     */
    private fun getRefundId(): String? = arguments?.getString(KEY_REFUND_ID)

    private fun getShopId(): String = arguments?.getString(KEY_SHOP_ID)
        ?: throw IllegalStateException("You should start fragment using ${this::class.java.simpleName}.create() function")

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        /**
         * The only way to set up the arguments that the getters read. It stores all three ids
         * under the keys defined at the top of the file.
         */
        fun create(paymentId: String, refundId: String?, shopId: String): PaymentReceiptGoodsFragment {
            val fragment = PaymentReceiptGoodsFragment()
            val args = Bundle()
            args.putString(KEY_PAYMENT_ID, paymentId)
            args.putString(KEY_REFUND_ID, refundId)
            args.putString(KEY_SHOP_ID, shopId)
            fragment.arguments = args
            return fragment
        }
    }
}
