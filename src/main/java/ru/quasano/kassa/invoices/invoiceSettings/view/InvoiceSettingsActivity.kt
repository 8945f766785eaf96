/*
 * Hosts the invoice settings screen. Callers get an Intent from createIntent, which stores the
 * shop id under SHOP_ID and marks the intent. onCreate rejects any intent without that mark, then
 * inflates the layout and sets the toolbar up as an action bar with a close icon.
 */
package ru.quasano.kassa.invoices.invoiceSettings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityInvoiceSettingsBinding

@AndroidEntryPoint
class InvoiceSettingsActivity : Hilt_InvoiceSettingsActivity() {

    companion object {
        /**
         * shopId may be null, in which case the extra stores a null String under SHOP_ID, so code
         * reading it must handle a missing value.
         */
        fun createIntent(context: Context, shopId: String?): Intent {
            return Intent(context, InvoiceSettingsActivity::class.java).putExtra(SHOP_ID, shopId)
                .setStartedWithCreateIntent()
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityInvoiceSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An intent built straight from the class, without createIntent, lacks this extra and
        // makes onCreate throw.
        if (!intent.hasExtra("started_from_createIntent")) {
            throw IllegalStateException(
                "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
            )
        }

        binding = ActivityInvoiceSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            with(appBar.toolbar) {
                setSupportActionBar(this)
                // The navigation icon runs the same back handling as the system back button, so it
                // closes the screen.
                setNavigationOnClickListener { onBackPressed() }
            }
            setTitle(R.string.invoice_settings_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Replaces the default up arrow so the home button shows as a close action.
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_m)
        }
    }
}
