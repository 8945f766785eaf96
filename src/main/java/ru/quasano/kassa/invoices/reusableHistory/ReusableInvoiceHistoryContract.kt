/*
 * Declares the state, one-shot effect and action types for a paged list of PaymentListItem keyed
 * by an invoice number. The types only hold data and define no transitions.
 */
package ru.quasano.kassa.invoices.reusableHistory

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.payments.model.PaymentListItem

object ReusableInvoiceHistoryContract {

    sealed interface State {

        object Initial : State {
            /**
             * Replaces the default object toString, which appends a hash code, with the class
             * name, so Initial prints the same text on every run.
             */
            override fun toString(): String = javaClass.name
        }

        data class ContentLoading(val invoiceNumber: String) : State

        data class Content(
            val invoiceNumber: String,
            val data: List<PaymentListItem>,
            val hasMore: Boolean,
        ) : State

        /**
         * Keeps the loaded Content beside the failure, so the existing list and its hasMore flag
         * survive a failed next-page load.
         */
        data class NextPartLoadFailed(val content: Content, val failure: Failure) : State

        data class RefreshingData(val content: Content) : State

        data class NextPartDataLoading(val content: Content) : State

        /**
         * Repeats Content's three fields rather than wrapping a Content, and adds an id.
         */
        data class CounterpartiesLoading(
            val invoiceNumber: String,
            val data: List<PaymentListItem>,
            val hasMore: Boolean,
            val id: String,
        ) : State

        data class ContentFail(val failure: Failure) : State
    }

    sealed interface Effect {

        data class OpenDetailsScreen(val id: String, val shopId: String) : Effect

        data class RefreshDataLoadFailed(val failure: Failure) : Effect
    }

    sealed interface Action {

        data class LoadData(val invoiceNumber: String) : Action

        data class LoadDataSuccess(val data: List<PaymentListItem>) : Action

        data class LoadDataFail(val failure: Failure) : Action

        data class LoadCounterparties(val id: String) : Action

        data class LoadCounterpartiesSuccess(val id: String, val shopId: String) : Action

        data class LoadCounterpartiesFail(val failure: Failure) : Action

        object LoadNextPartData : Action

        object RefreshData : Action

    }
}
