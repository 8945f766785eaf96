/*
 * Hosts the non-fiscal refund screen by placing a NonFiscalRefundFragment in R.id.content, built
 * from the payment and shop ids carried in the launching intent. Callers build that intent with
 * createIntent, and onCreate rejects any other intent before inflating the layout.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityNonFiscalRefundBinding

private const val EXTRA_SHOP_ID = "shop_id"
private const val EXTRA_PAYMENT_ID = "extra_payment_id"

@AndroidEntryPoint
internal class NonFiscalRefundActivity : Hilt_NonFiscalRefundActivity() {

    private lateinit var binding: ActivityNonFiscalRefundBinding

    companion object {
        /**
         * Puts the payment and shop ids under the keys onCreate reads back, then applies
         * setStartedWithCreateIntent as the last step.
         */
        fun createIntent(context: Context, paymentId: String, shopId: String) =
            Intent(context, NonFiscalRefundActivity::class.java)
                .putExtra(EXTRA_PAYMENT_ID, paymentId)
                .putExtra(EXTRA_SHOP_ID, shopId)
                .setStartedWithCreateIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // error() throws IllegalStateException for any intent that lacks the
        // "started_from_createIntent" extra, so the screen fails fast rather than opening without
        // its ids.
        if (!intent.hasExtra("started_from_createIntent")) {
            error("${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()")
        }

        binding = ActivityNonFiscalRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation; on recreation the fragment manager restores the existing
        // fragment, and replacing it here would build a fresh one that loads everything again.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.content,
                    NonFiscalRefundFragment.create(
                        requireNotNull(intent.getStringExtra(EXTRA_PAYMENT_ID)),
                        requireNotNull(intent.getStringExtra(EXTRA_SHOP_ID))
                    )
                )
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }
}
