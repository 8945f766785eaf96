/*
 * Declares the view and presenter pair for the receipt details screen. The presenter needs a shop
 * id and is started by passing a payment id and an optional refund id.
 */
package ru.quasano.kassa.payments.paymentReceipt.details

import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.payments.paymentReceipt.details.model.PaymentReceiptDetailsViewModel

interface PaymentReceiptDetailsContract {

    interface View : ScreenContract.View<PaymentReceiptDetailsViewModel, Presenter, View>

    interface Presenter : ScreenContract.Presenter<PaymentReceiptDetailsViewModel, View, Presenter> {

        var shopId: String

        fun setReceiptDataAndLoad(paymentId: String, refundId: String?)
    }
}
