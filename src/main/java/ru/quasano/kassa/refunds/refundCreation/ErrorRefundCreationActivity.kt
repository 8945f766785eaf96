/*
 * Screen shown after a refund could not be created. It shows the shared error-state layout with
 * the title hidden and a refund-specific description. Its single button closes the screen.
 */
package ru.quasano.kassa.refunds.refundCreation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityErrorCreationRefundBinding

@AndroidEntryPoint
internal class ErrorRefundCreationActivity : Hilt_ErrorRefundCreationActivity() {

    private lateinit var binding: ActivityErrorCreationRefundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity refuses to start without this marker extra. It must be opened with
        // createIntent, which marks the intent through setStartedWithCreateIntent, or onCreate
        // throws and the activity crashes.
        if (!intent.hasExtra("started_from_createIntent")) {
            throw IllegalStateException(
                "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
            )
        }
        binding = ActivityErrorCreationRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The subtitle alone carries the message.
        binding.errorStateViewContainer.errorTitle.setVisible(false)
        binding.errorStateViewContainer.errorSubtitle.text =
            this.getString(R.string.create_refund_error_description)
        // Finishing simply returns to whichever screen launched this one.
        binding.errorStateViewContainer.errorButton.setOnClickListener { finish() }
    }

    companion object {
        /**
         * This is the only intended entry point, because it adds the extra that onCreate checks
         * for.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, ErrorRefundCreationActivity::class.java).setStartedWithCreateIntent()
    }
}
