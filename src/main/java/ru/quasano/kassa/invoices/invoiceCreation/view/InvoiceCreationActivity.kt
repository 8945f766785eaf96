/*
 * Hosts the invoice creation screen and refuses to run unless it was started through one of its
 * createIntent functions. Those functions tag the intent with setStartedWithCreateIntent. The
 * first starts a NEW invoice from an invoice type. The second starts a BASED invoice from an
 * existing invoice id and an optional shop id. Both also store the mode and the from-main flag.
 * onCreate checks only the start marker from these extras; it then inflates the layout and wires
 * the toolbar.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityInvoiceCreationBinding
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

@AndroidEntryPoint
internal class InvoiceCreationActivity : Hilt_InvoiceCreationActivity() {

    private lateinit var binding: ActivityInvoiceCreationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check depends on setStartedWithCreateIntent adding this exact key. An intent built
        // by hand crashes here, after super.onCreate has already run.
        if (!intent.hasExtra("started_from_createIntent")) {
            throw IllegalStateException(
                "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
            )
        }

        binding = ActivityInvoiceCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.appBar.toolbar) {
            setSupportActionBar(this)
            // The toolbar's up arrow behaves exactly like the back button.
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // This runs after setSupportActionBar, so the title lands on the toolbar.
        setTitle(R.string.invoice_creation_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {

        /**
         * Stored under INVOICE_CREATION_MODE as a Serializable enum value.
         */
        enum class Mode {
            NEW,
            BASED
        }

        fun createIntent(
            context: Context,
            invoiceType: InvoiceTypeDomain,
            isFromMain: Boolean = false
        ): Intent = Intent(context, InvoiceCreationActivity::class.java)
            .putExtra(INVOICE_TYPE, invoiceType)
            .putExtra(INVOICE_CREATION_MODE, Mode.NEW)
            .putExtra(IS_CALLED_FROM_MAIN_KEY, isFromMain)
            .setStartedWithCreateIntent()

        /**
         * A null shopId is still written as an extra, so hasExtra(SHOP_ID) is true while its value
         * is null.
         */
        fun createIntent(
            context: Context,
            invoiceId: String,
            shopId: String? = null,
            isFromMain: Boolean = false
        ): Intent = Intent(context, InvoiceCreationActivity::class.java)
            .putExtra(INVOICE_ID, invoiceId)
            .putExtra(SHOP_ID, shopId)
            .putExtra(INVOICE_CREATION_MODE, Mode.BASED)
            .putExtra(IS_CALLED_FROM_MAIN_KEY, isFromMain)
            .setStartedWithCreateIntent()
    }
}
