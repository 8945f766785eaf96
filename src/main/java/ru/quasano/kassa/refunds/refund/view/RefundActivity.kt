/*
 * Shows the details of one refund. createIntent packs a refund id and shop id into the intent.
 * onCreate rejects any intent lacking the started_from_createIntent extra, sets up the toolbar
 * with a close icon, then hosts a RefundFragment built from both ids.
 */
package ru.quasano.kassa.refunds.refund.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityRefundBinding

/**
 * These keys are file-private, so createIntent is the only writer and onCreate the only reader of
 * these two extras.
 */
private const val EXTRA_REFUND_ID = "extra_refund_id"
private const val SHOP_ID_EXTRA = "ru.quasano.kassa.refunds.refund.view.SHOP_ID"

@AndroidEntryPoint
class RefundActivity : Hilt_RefundActivity() {

    private lateinit var binding: ActivityRefundBinding

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException at once rather than opening the screen without its ids.
        if (!intent.hasExtra("started_from_createIntent")) {
            throw IllegalStateException(javaClass.simpleName + " should be started with " + javaClass.simpleName + ".createIntent()")
        }

        binding = ActivityRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.appBar.toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        setTitle(R.string.refund_details_activity_title)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_m)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on first creation avoids a second copy.
        if (savedInstanceState == null) {
            val refundFragment = supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    RefundFragment.create(
                        requireNotNull(intent.getStringExtra(EXTRA_REFUND_ID)),
                        requireNotNull(intent.getStringExtra(SHOP_ID_EXTRA))
                    )
                )
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

            refundFragment.commit()
        }
    }

    companion object {

        fun createIntent(context: Context, refundId: String, shopId: String): Intent {
            val intent = Intent(context, RefundActivity::class.java)
                .putExtra(EXTRA_REFUND_ID, refundId)
                .putExtra(SHOP_ID_EXTRA, shopId)
            // Returns whatever intent setStartedWithCreateIntent yields once both extras are set.
            return intent.setStartedWithCreateIntent()
        }
    }
}
