/*
 * Declares the view, presenter and repository roles of the payment list screen. The presenter
 * forwards queries and selections, the view shows payments and search hints, and the repository
 * pages data and keeps the query.
 */
package ru.quasano.kassa.payments.paymentList

import android.graphics.drawable.Drawable

import ru.quasano.kassa.core.arch.ListRepository
import ru.quasano.kassa.core.arch.presenters.PaginationListPresenter
import ru.quasano.kassa.core.arch.view.ListView
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.paymentList.model.PaymentListItemViewModel

interface PaymentListContract {

    interface View : ListView<PaymentListItem, PaymentListItemViewModel, Presenter, View> {
        fun showPayment(
            paymentId: String,
            shopId: String
        )

        /**
         * Called by the presenter when a query is too short to search.
         */
        fun showNotEnoughCharactersForSeach()
    }

    interface Presenter : PaginationListPresenter<PaymentListItem, PaymentListItemViewModel, View, Presenter> {
        /**
         * Receives the query text and passes it on for storage.
         */
        fun sumbitQuery(query: String?)

        fun getQuery(): String?

        fun onPaymentSelected(paymentId: String)

        /**
         * Sends a screen view event through the given reporter.
         */
        fun sendScreenViewReport(reporter: Reporter)

        fun getFilterIcon(): Drawable?

        fun getFilterContentDescription(): String?
    }

    /**
     * Extends paged loading with access to the stored query and filter state.
     */
    interface Repository : ListRepository<PaymentListItem> {
        fun getQuery(): String?

        fun hasFilter(): Boolean

        /**
         * Null clears the query.
         */
        fun setQuery(value: String?)
    }
}
