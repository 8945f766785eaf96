/*
 * Declares the screen's states (loading, loaded, failed) and its actions: a load request keyed by
 * invoice and shop ids, plus the success and failure results the interactor returns.
 */
package ru.quasano.kassa.invoices.invoice.details

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

interface InvoiceDetailsContract {
    sealed class State {
        object LoadingContent : State()

        data class Content(
            val invoiceDetailsViewModel: InvoiceInfoModel
        ) : State()

        data class ContentFailed(
            val failure: Failure
        ) : State()
    }

    /**
     * The success and failure actions match the Content and ContentFailed states one to one.
     */
    sealed class Action {
        data class LoadInvoiceDetails(val invoiceId: String, val shopId: String) : Action()

        data class LoadInvoiceDetailsSuccess(
            val invoiceDetailsViewModel: InvoiceInfoModel
        ) : Action()

        data class LoadInvoiceDetailsFailed(
            val failure: Failure
        ) : Action()
    }
}
