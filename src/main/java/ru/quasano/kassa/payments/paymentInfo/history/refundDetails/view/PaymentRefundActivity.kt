/*
 * Hosts the refund details screen. Callers build the launch intent with createIntent, which
 * carries the refund, payment and shop ids. onCreate checks that intent, sets up a closable
 * toolbar and puts a PaymentRefundFragment built from those ids into the container.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityPaymentRefundBinding

@AndroidEntryPoint
internal class PaymentRefundActivity : Hilt_PaymentRefundActivity() {

    private lateinit var binding: ActivityPaymentRefundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException unless the started_from_createIntent extra is present, so a
        // launch that bypasses createIntent stops here before any view is inflated.
        check(intent.hasExtra("started_from_createIntent")) {
            "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
        }

        binding = ActivityPaymentRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.toolbar.apply {
            setTitle(R.string.activity_payment_operation_full_refund_title)
            setSupportActionBar(this)
            // The navigation icon acts as back; it is swapped for a close drawable below.
            setNavigationOnClickListener { onBackPressed() }

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_close_m)
            }
        }

        // Each id goes through requireNotNull, so a missing extra throws IllegalArgumentException.
        // The fragment gets the same ids as its arguments.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                PaymentRefundFragment.create(
                    refundId = requireNotNull(intent.getStringExtra(PAYMENT_REFUND_ID)),
                    paymentId = requireNotNull(intent.getStringExtra(PAYMENT_DETAILS_ID)),
                    shopId = requireNotNull(intent.getStringExtra(SHOP_ID))
                )
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    companion object {
        /**
         * This is the shown way to build a valid launch intent, and its extra keys are the ones
         * the fragment also uses for its arguments.
         */
        fun createIntent(context: Context, refundId: String, paymentId: String, shopId: String): Intent {
            return Intent(context, PaymentRefundActivity::class.java).apply {
                putExtra(PAYMENT_REFUND_ID, refundId)
                putExtra(PAYMENT_DETAILS_ID, paymentId)
                putExtra(SHOP_ID, shopId)
            }.setStartedWithCreateIntent()
        }
    }
}
