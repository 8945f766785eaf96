/*
 * Defines the goods list screen's three states and three actions. A load carries both ids and is
 * answered by a success action with raw InvoiceProductModel items, or by a failed action with a
 * Failure.
 */
package ru.quasano.kassa.invoices.invoice.productList

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.invoices.invoice.productList.model.InvoiceProductViewModel
import ru.quasano.kassa.invoices.model.InvoiceProductModel

interface InvoiceProductListContract {

    sealed class State {
        object LoadingContent : State()
        /**
         * Holds display items, not the raw models that the success action carries.
         */
        data class Content(val list: List<InvoiceProductViewModel>) : State()
        data class ContentFailed(val failure: Failure) : State()
    }

    sealed class Action {
        data class LoadInvoiceProductModel(val invoiceId: String, val shopId: String) : Action()
        data class LoadInvoiceProductModelSuccess(val list: List<InvoiceProductModel>) : Action()
        data class LoadInvoiceProductModelFailed(val failure: Failure) : Action()
    }
}
