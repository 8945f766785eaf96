/*
 * Declares the receipt screen contract: the tab pages the view shows, a presenter that also needs
 * the shop id, and the view, both built on the shared screen contract.
 */
package ru.quasano.kassa.payments.paymentReceipt

import ru.quasano.kassa.core.arch.ScreenContract

interface PaymentReceiptContract {

    /**
     * Достпуные tab
     * Порядок указывается в адаптере
     */
    enum class Page {
        DETAILS,
        GOODS
    }

    interface Presenter : ScreenContract.Presenter<PaymentReceiptViewModel, View, Presenter> {
        var shopId: String
    }

    interface View: ScreenContract.View<PaymentReceiptViewModel, Presenter, View>
}
