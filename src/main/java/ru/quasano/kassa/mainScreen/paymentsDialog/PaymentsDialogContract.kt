/*
 * Sets the MVP contract for the payments dialog: View adds opening a payment and failure notices
 * to a generic list view, Presenter adds row selection to a paginating list presenter, and
 * Repository supplies PaymentListItem pages.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog

import ru.quasano.kassa.core.arch.ListRepository
import ru.quasano.kassa.core.arch.presenters.PaginationListPresenter
import ru.quasano.kassa.core.arch.view.ListView
import ru.quasano.kassa.payments.model.PaymentListItem

interface PaymentsDialogContract {

    interface View : ListView<PaymentListItem, PaymentListItem, Presenter, View> {

        fun showPayment(paymentId: String, shopId: String)

        fun showFailureNotice(message: CharSequence)

    }

    interface Presenter : PaginationListPresenter<PaymentListItem, PaymentListItem, View, Presenter> {

        fun onPaymentSelected(paymentId: String)

    }

    interface Repository : ListRepository<PaymentListItem>

}
