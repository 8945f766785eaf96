/*
 * Hosts the payment or refund receipt screen as two tabs in a view pager. The companion builds the
 * launch intent whose extras the id getters later read. onCreate sets up the toolbar and a default
 * details-and-goods pager, then hands the shop id and payment id to the injected presenter. When
 * the presenter returns data, showViewModel swaps in an adapter built from its page list, and each
 * page fragment receives the payment, shop and refund ids. Tab switches are reported to the
 * metrics reporter.
 */
package ru.quasano.kassa.payments.paymentReceipt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.PaymentEvent
import ru.quasano.kassa.core.metrica.events.PaymentParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.databinding.ActivityTabLayoutBinding
import ru.quasano.kassa.payments.paymentReceipt.details.view.PaymentReceiptDetailsFragment
import ru.quasano.kassa.payments.paymentReceipt.goods.view.PaymentReceiptGoodsFragment

/**
 * Intent extra keys shared by the intent builders and the id getters below, so a key change
 * affects both.
 */
private const val EXTRA_PAYMENT_ID = "extra_payment_id"
private const val EXTRA_REFUND_ID = "extra_refund_id"
private const val EXTRA_SHOP_ID = "extra_shop_id"

@AndroidEntryPoint
internal class PaymentReceiptActivity : Hilt_PaymentReceiptActivity(), PaymentReceiptContract.View {

    companion object {
        /**
         * Create intent to receipt screen for payment
         * @param paymentId payment id to open receipt screen
         * @param shopId shop to fetch payment info from
         */
        fun createPaymentReceiptIntent(context: Context, paymentId: String, shopId: String): Intent {
            // No refund extra is added, so refundId later reads null.
            return Intent(
                    context,
                    PaymentReceiptActivity::class.java
            )
                    .putExtra(EXTRA_PAYMENT_ID, paymentId)
                    .putExtra(EXTRA_SHOP_ID, shopId)
        }

        /**
         * Create intent to receipt screen for refund
         * @param paymentId payment id to open receipt screen
         * @param refundId refund id to open receipt screen
         * @param shopId shop to fetch payment info from
         */
        fun createRefundReceiptIntent(context: Context, paymentId: String, refundId: String, shopId: String): Intent {
            return Intent(
                    context,
                    PaymentReceiptActivity::class.java
            )
                    .putExtra(EXTRA_PAYMENT_ID, paymentId)
                    .putExtra(EXTRA_REFUND_ID, refundId)
                    .putExtra(EXTRA_SHOP_ID, shopId)
        }
    }

    private lateinit var binding: ActivityTabLayoutBinding

    /**
     * Read from the intent on each access; throws IllegalArgumentException if the extra is absent.
     */
    private val paymentId: String
        get() = requireNotNull(intent.getStringExtra(EXTRA_PAYMENT_ID))

    // refund id can be null
    private val refundId: String?
        get() = intent.getStringExtra(EXTRA_REFUND_ID)

    private val shopId: String
        get() = requireNotNull(intent.getStringExtra(EXTRA_SHOP_ID))

    /**
     * Injected during super.onCreate, so it is ready before the shop id is set and the load call
     * is made.
     */
    @Inject
    override lateinit var presenter: PaymentReceiptContract.Presenter

    @Inject
    lateinit var reporter: Reporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a payment id extra the method returns here, before the layout is inflated, so
        // binding stays uninitialized and no load starts.
        if (!checkStartedWithCreateIntent()) return
        binding = ActivityTabLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.appBar.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        setTitle(R.string.payment_receipt_activity_title_payment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The pager adapter, page listener and first screen event are set up only on first
        // creation, not when the activity is restored from saved state.
        if (savedInstanceState == null) {
            binding.pager.adapter = Adapter(
                    pages = listOf(PaymentReceiptContract.Page.DETAILS, PaymentReceiptContract.Page.GOODS)
            )
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions are matched to events by index, assuming details at 0 and goods at
                    // 1 as in the page list above; any other position reports nothing.
                    when (position) {
                        0 -> {
                            reporter.report(PaymentEvent(PaymentParam.ScreenPaymentHistoryReceiptDetails(SourceType.App())))
                        }
                        1 -> {
                            reporter.report(PaymentEvent(PaymentParam.ScreenPaymentHistoryReceiptGoods(SourceType.App())))
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Reports the details screen once on first creation, since details is the first page.
            reporter.report(PaymentEvent(PaymentParam.ScreenPaymentHistoryReceiptDetails(SourceType.App())))
        }
        // shopId must be assigned before load, because the presenter reads it when building the
        // load params.
        presenter.shopId = shopId
        presenter.load(id = paymentId)
    }

    override fun showViewModel(viewModel: ScreenViewModel<PaymentReceiptViewModel>) {
        when (viewModel) {
            is ScreenDataViewModel<PaymentReceiptViewModel> -> {
                // Replaces the pager adapter with one built from the presenter's page list; the
                // page listener added in onCreate stays attached.
                binding.pager.adapter = Adapter(pages = viewModel.data.pages)
            }
            else -> return
        }
    }

    private fun checkStartedWithCreateIntent(): Boolean {
        return intent.hasExtra(EXTRA_PAYMENT_ID)
    }

    /**
     * Maps each page, in the given order, to a fresh fragment and a tab title; the count equals
     * the list size.
     */
    inner class Adapter(private val pages: List<PaymentReceiptContract.Page>)
        : FragmentPagerAdapter(supportFragmentManager) {

        override fun getItem(position: Int): Fragment {
            return when (pages[position]) {
                PaymentReceiptContract.Page.DETAILS -> PaymentReceiptDetailsFragment.create(paymentId = paymentId, shopId = shopId, refundId = refundId)
                PaymentReceiptContract.Page.GOODS -> PaymentReceiptGoodsFragment.create(paymentId = paymentId, shopId = shopId, refundId = refundId)
            }
        }

        override fun getCount() = pages.size

        override fun getPageTitle(position: Int) = when (pages[position]) {
            PaymentReceiptContract.Page.DETAILS -> getString(R.string.payment_receipt_activity_tab_title_details)
            PaymentReceiptContract.Page.GOODS -> getString(R.string.payment_receipt_activity_tab_title_goods)
        }
    }
}
