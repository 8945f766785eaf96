/*
 * Hosts the payment filter screen: onCreate only inflates activity_payment_filters, so the rest of
 * the screen comes from that layout. The companion's createIntent builds the explicit Intent
 * callers use to open it, and Hilt injection comes through the generated base class.
 */
package ru.quasano.kassa.payments.paymentFilters.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import ru.quasano.kassa.R

@AndroidEntryPoint
class PaymentFiltersActivity : Hilt_PaymentFiltersActivity() {

    //----------------------------------------------------------------------------------------------
    //                                      Activity overrides
    //----------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_filters)
    }

    //----------------------------------------------------------------------------------------------
    //                                      Static section
    //----------------------------------------------------------------------------------------------

    companion object {
        /**
         * The Intent carries no extras, so the screen gets no arguments from its caller.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, PaymentFiltersActivity::class.java)
    }
}
