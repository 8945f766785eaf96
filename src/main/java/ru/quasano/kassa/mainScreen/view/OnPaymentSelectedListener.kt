/*
 * Callback through which the payments adapter reports a tapped payment row.
 */
package ru.quasano.kassa.mainScreen.view

import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel

interface OnPaymentSelectedListener {
    fun onPaymentSelected(payment: DataPaymentListItemViewModel)
}
