/*
 * Declares the view and presenter pair for the receipt goods screen, whose content is a list of
 * receipt line view models; the presenter also needs a shop id before loading.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods

import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.payments.paymentReceipt.goods.model.PaymentReceiptViewModel

internal interface PaymentReceiptGoodsContract {

    interface View : ScreenContract.View<List<PaymentReceiptViewModel>, Presenter, View>

    interface Presenter :
        ScreenContract.Presenter<List<PaymentReceiptViewModel>, View, Presenter> {

        var shopId: String

        fun setReceiptDataAndLoad(paymentId: String, refundId: String?)
    }
}
