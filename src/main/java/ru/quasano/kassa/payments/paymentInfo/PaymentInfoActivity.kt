/*
 * Shows one payment in two tabs, details and history, and offers a refund from the options menu.
 * onCreate rejects intents without the payment id, puts the required shop id into the presenter,
 * and asks the presenter to load from a callback registered on AuthRepository. When data arrives,
 * showViewModel invalidates the menu, and onCreateOptionsMenu then reads preparedPaymentInfo to
 * attach the refund action, which opens either the fiscal or the non-fiscal refund screen.
 * Analytics events record opening the history tab, starting a refund and, on first creation only,
 * opening from a push notification.
 */
package ru.quasano.kassa.payments.paymentInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu

import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenViewModel
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationTypeParam
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PaymentEvent
import ru.quasano.kassa.core.metrica.events.PaymentParam
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.core.metrica.events.RefundAction
import ru.quasano.kassa.core.metrica.events.RefundEvent
import ru.quasano.kassa.core.metrica.events.RefundParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.databinding.ActivityTabLayoutBinding
import ru.quasano.kassa.payments.paymentInfo.details.view.PaymentDetailsFragment
import ru.quasano.kassa.payments.paymentInfo.history.view.PaymentHistoryFragment
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundActivity
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.view.NonFiscalRefundActivity

@AndroidEntryPoint
internal class PaymentInfoActivity : Hilt_PaymentInfoActivity(),
    PaymentInfoContract.View {

    @Inject
    override lateinit var presenter: PaymentInfoContract.Presenter

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var reporter: Reporter

    /**
     * Initialised only when the intent passes checkStartedWithCreateIntent. On the other path the
     * activity finishes without using it.
     */
    private lateinit var binding: ActivityTabLayoutBinding

    //----------------------------------------------------------------------------------------------
    //                                Activity overrides
    //----------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an intent that carries the payment id is accepted. Anything else is logged, and the
        // activity finishes without setting a layout.
        if (checkStartedWithCreateIntent()) {
            binding = ActivityTabLayoutBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.appBar.toolbar.apply {
                setSupportActionBar(this)
                setNavigationOnClickListener { onBackPressed() }
            }
            setTitle(R.string.payment_details_activity_title)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_close_m)
            }

            // Tabs follow the order of this list, so position 1 is the history page that
            // onPageSelected checks for.
            binding.pager.adapter =
                Adapter(listOf(PaymentInfoContract.Page.DETAILS, PaymentInfoContract.Page.HISTORY))
            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) { /* ignore */
                }

                override fun onPageSelected(position: Int) {
                    // Index 1 matches the history page in the list passed to Adapter, so
                    // reordering the pages means changing this index too.
                    if (position == 1) {
                        reporter.report(
                            PaymentEvent(
                                PaymentParam.ScreenPaymentDetailsHistory(
                                    SourceType.App()
                                )
                            )
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) { /* ignore */
                }

            })

            // The shop id must be present, or requireNotNull throws. It is set before loading so
            // the presenter has it when load runs.
            presenter.shopId = requireNotNull(intent.getStringExtra(EXTRA_SHOP_ID))

            // Loading waits for a listener registered with AuthRepository for this activity's
            // lifecycle at CREATED. Each time the listener fires, the payment id from the intent
            // is loaded again.
            authRepository.addListener(this, Lifecycle.State.CREATED) {
                val paymentId = intent.getStringExtra(EXTRA_ID)
                presenter.load(paymentId)
            }

            // The push-open event is reported only on the first creation of an activity started
            // from a push, so recreation does not count it twice.
            val pushReporter = if (savedInstanceState == null &&
                intent.getBooleanExtra(EXTRA_STARTED_FROM_PUSH, false)
            ) {
                reporter
            } else {
                null
            }
            pushReporter?.report(
                PushNotificationEvent(
                    NotificationsAction.OpenPushNotification(
                        NotificationTypeParam.SuccessPayment()
                    )
                )
            )
        } else {
            Log.e(
                "Checkout",
                "${this::class.java.simpleName} should be started with ${this::class.java.simpleName}.createIntent()"
            )
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.payment_info_activity_menu, menu)
        // Until the presenter has prepared payment info, the refund item has no click handler.
        // showViewModel invalidates the menu when data arrives, so this method runs again once the
        // info is available.
        val createOfflineRefundMenuItem = menu?.findItem(R.id.createRefund)

        presenter.preparedPaymentInfo?.let { preparedPaymentInfo ->
            createOfflineRefundMenuItem?.setOnMenuItemClickListener {
                // Fiscalized payments go to the fiscal refund flow and all others to the
                // non-fiscal one. Both flows receive the payment id and the required shop id.
                if (preparedPaymentInfo.fiscalized) {
                    this.startActivity(
                        FiscalRefundActivity.createIntent(
                            context = this,
                            paymentId = preparedPaymentInfo.paymentId,
                            shopId = requireNotNull(this@PaymentInfoActivity.intent?.getStringExtra(EXTRA_SHOP_ID))
                        )
                    )
                } else {
                    this.startActivity(
                        NonFiscalRefundActivity.createIntent(
                            context = this,
                            paymentId = preparedPaymentInfo.paymentId,
                            shopId = requireNotNull(this@PaymentInfoActivity.intent?.getStringExtra(EXTRA_SHOP_ID))
                        )
                    )
                }
                reporter.report(
                    RefundEvent(
                        RefundParam.Action(RefundAction.ActionStartRefundPaymentDetails())
                    )
                )

                // Returning true marks the click as handled.
                true
            }
        }
        // Returning true lets the menu be displayed.
        return true
    }

    //----------------------------------------------------------------------------------------------
    //                                ScreenContract.View overrides
    //----------------------------------------------------------------------------------------------

    override fun showViewModel(viewModel: ScreenViewModel<PaymentInfoViewModel>) {
        // Only data states rebuild the menu, and that rebuild is what attaches the refund handler.
        if (viewModel is ScreenDataViewModel) {
            invalidateOptionsMenu()
        }
    }

    //----------------------------------------------------------------------------------------------
    //                                      Private methods
    //----------------------------------------------------------------------------------------------

    private fun checkStartedWithCreateIntent() = intent.hasExtra(EXTRA_ID)

    //----------------------------------------------------------------------------------------------
    //                                      Inner classes
    //----------------------------------------------------------------------------------------------

    inner class Adapter(private val pages: List<PaymentInfoContract.Page>) :
        FragmentPagerAdapter(supportFragmentManager) {

        // Each tab's fragment is built from the payment id and shop id in the intent, and creation
        // throws if either is missing.
        override fun getItem(position: Int): androidx.fragment.app.Fragment =
            when (pages[position]) {
                PaymentInfoContract.Page.DETAILS ->
                    PaymentDetailsFragment.create(
                        id = requireNotNull(intent.getStringExtra(EXTRA_ID)),
                        shopId = requireNotNull(intent.getStringExtra(EXTRA_SHOP_ID))
                    )
                PaymentInfoContract.Page.HISTORY ->
                    PaymentHistoryFragment.create(
                        id = requireNotNull(intent.getStringExtra(EXTRA_ID)),
                        shopId = requireNotNull(intent.getStringExtra(EXTRA_SHOP_ID))
                    )
            }

        override fun getCount() = pages.size

        // Tab titles follow the same page order as the fragments.
        override fun getPageTitle(position: Int) =
            when (pages[position]) {
                PaymentInfoContract.Page.DETAILS ->
                    getText(R.string.payment_details_activity_tab_title_details)
                PaymentInfoContract.Page.HISTORY ->
                    getText(R.string.payment_details_activity_tab_title_history)
            }

    }

    //----------------------------------------------------------------------------------------------
    //                                          Static section
    //----------------------------------------------------------------------------------------------

    companion object {
        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_SHOP_ID = "shop_id"
        private const val EXTRA_SHOULD_SHOW_CROSS_ICON = "should_show_cross_icon"
        private const val EXTRA_STARTED_FROM_PUSH = "started_from_push"
        /**
         * This is the intended way to start the activity. onCreate checks for the payment id
         * extra, and the push flag decides whether the open-from-push event is reported.
         */
        fun createIntent(
            context: Context,
            id: String,
            shopId: String,
            shouldShowCrossIcon: Boolean = false,
            isStartedFromPush: Boolean = false
        ): Intent =
            Intent(context, PaymentInfoActivity::class.java)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_SHOP_ID, shopId)
                .putExtra(EXTRA_SHOULD_SHOW_CROSS_ICON, shouldShowCrossIcon)
                .putExtra(EXTRA_STARTED_FROM_PUSH, isStartedFromPush)
    }

}
