/*
 * Hosts the fiscal refund screen. onCreate refuses to run unless the intent carries the marker
 * extra, then inflates the layout and shows a FiscalRefundFragment built from the payment and shop
 * ids read back from the extras. createIntent is the matching way to launch it, since it puts both
 * ids on the intent and calls setStartedWithCreateIntent.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityFiscalRefundBinding

private const val EXTRA_PAYMENT_ID = "extra_payment_id"

private const val EXTRA_SHOP_ID = "extra_shop_id"

@AndroidEntryPoint
internal class FiscalRefundActivity : Hilt_FiscalRefundActivity() {

    private lateinit var binding: ActivityFiscalRefundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when the marker extra is missing, so a hand-built intent
        // fails at once instead of failing later on absent ids.
        check(intent.hasExtra("started_from_createIntent")) {
            "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
        }
        binding = ActivityFiscalRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only on first creation, because after a recreation the fragment
        // manager restores the existing fragment and replacing it would throw away its state.
        if (savedInstanceState == null) {
            // requireNotNull on each id throws IllegalArgumentException if that extra is absent.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    FiscalRefundFragment.create(
                        paymentId = requireNotNull(intent.getStringExtra(EXTRA_PAYMENT_ID)),
                        shopId = requireNotNull(intent.getStringExtra(EXTRA_SHOP_ID))
                    )
                )
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            paymentId: String,
            shopId: String
        ): Intent = Intent(context, FiscalRefundActivity::class.java)
            .putExtra(EXTRA_PAYMENT_ID, paymentId)
            .putExtra(EXTRA_SHOP_ID, shopId)
            .setStartedWithCreateIntent()
    }
}
