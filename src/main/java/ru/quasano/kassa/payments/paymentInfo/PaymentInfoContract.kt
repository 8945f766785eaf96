/*
 * Binds the payment info view and presenter: the view sets shopId and reads preparedPaymentInfo,
 * and Page names the two tabs.
 */
package ru.quasano.kassa.payments.paymentInfo

import ru.quasano.kassa.core.arch.ScreenContract

interface PaymentInfoContract {
    interface Presenter : ScreenContract.Presenter<PaymentInfoViewModel, View, Presenter> {
        var shopId: String
        val preparedPaymentInfo: PaymentInfoViewModel?
    }

    interface View : ScreenContract.View<PaymentInfoViewModel, Presenter, View>

    enum class Page {
        DETAILS,
        HISTORY
    }
}
