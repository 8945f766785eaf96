/*
 * Contract for the payment history screen. The view shows a list of row view models, and the
 * presenter holds the shop id that loading needs.
 */
package ru.quasano.kassa.payments.paymentInfo.history

import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryItemViewModel

internal interface PaymentHistoryContract {

    interface View : ScreenContract.View<List<PaymentHistoryItemViewModel>, Presenter, View>

    interface Presenter : ScreenContract.Presenter<List<PaymentHistoryItemViewModel>, View, Presenter> {
        /**
         * This must be assigned before data is loaded, because the presenter combines it with the
         * loaded id into the request parameters.
         */
        var shopId: String
    }
}
