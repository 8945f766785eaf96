/*
 * Hosts the invoice filters screen. Callers get a launch intent from createIntent, which sets no
 * extras, and onCreate only inflates the activity_invoice_filters layout.
 */
package ru.quasano.kassa.invoices.invoiceFilters.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import ru.quasano.kassa.R

@AndroidEntryPoint
class InvoiceFiltersActivity : Hilt_InvoiceFiltersActivity() {

    companion object {

        fun createIntent(context: Context): Intent =
            Intent(context, InvoiceFiltersActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_filters)
    }
}
