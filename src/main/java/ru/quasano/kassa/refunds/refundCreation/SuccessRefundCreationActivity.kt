/*
 * Shows the confirmation screen after a refund is created. onCreate first refuses any intent that
 * did not come from createIntent. It then fills the shared success placeholder with a waiting
 * icon, a title and a description. If the check type read back from the intent is REPLACEMENT, an
 * extra paragraph is added to the description. The button only closes the screen.
 */
package ru.quasano.kassa.refunds.refundCreation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivitySuccessCreationRefundBinding
import ru.quasano.kassa.refunds.refundCreation.model.CheckTypeSelection

@AndroidEntryPoint
class SuccessRefundCreationActivity : Hilt_SuccessRefundCreationActivity() {

    private lateinit var binding: ActivitySuccessCreationRefundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The marker extra is added by setStartedWithCreateIntent() in createIntent()
        if (!intent.hasExtra("started_from_createIntent")) {
            // The throw comes after super.onCreate, so launching this activity with a plain Intent
            // crashes as soon as it is created.
            throw IllegalStateException(
                "${this::class.java.simpleName} should be started " +
                    "with ${this::class.java.simpleName}.createIntent()"
            )
        }

        binding = ActivitySuccessCreationRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is null when createIntent was called without a checkType, since that parameter
        // defaults to null.
        val checkType = intent.getParcelableExtra<CheckTypeSelection.Type>(CHECK_TYPE_EXTRA)

        binding.successPlaceholder.apply {
            successIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this@SuccessRefundCreationActivity,
                    R.drawable.ic_empty_state_waiting,
                )
            )
            successTitle.setText(R.string.refund_success_title)
            val description = getString(R.string.refund_success_description)
            // For example, REPLACEMENT gives the description, a blank line and then the
            // replacement note. A null or any other type gives the description alone.
            val subtitle = if (checkType == CheckTypeSelection.Type.REPLACEMENT) {
                description + "\n\n" +
                    getString(R.string.ym_kassa_refund_creation_success_replace_check_type_addition)
            } else {
                description
            }
            successSubtitle.setText(subtitle)
            successButton.setOnClickListener {
                finish()
            }
        }
    }

    companion object {

        private const val CHECK_TYPE_EXTRA =
            "ru.quasano.kassa.refunds.refundCreation.SuccessRefundCreationActivity.CHECK_TYPE"

        fun createIntent(
            context: Context,
            checkType: CheckTypeSelection.Type? = null,
        ): Intent {
            return Intent(context, SuccessRefundCreationActivity::class.java)
                .putExtra(CHECK_TYPE_EXTRA, checkType as? Parcelable)
                .setStartedWithCreateIntent()
        }
    }
}
