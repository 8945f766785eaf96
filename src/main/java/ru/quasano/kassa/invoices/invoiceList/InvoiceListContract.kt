/*
 * Declares the repository, view and presenter contracts for the paged invoice list. They add
 * search, a filter icon and an invoice-creation dialog on top of the shared list and pagination
 * interfaces.
 */
package ru.quasano.kassa.invoices.invoiceList

import android.graphics.drawable.Drawable

import ru.quasano.kassa.core.arch.ListRepository
import ru.quasano.kassa.core.arch.presenters.PaginationListPresenter
import ru.quasano.kassa.core.arch.view.ListView
import ru.quasano.kassa.invoices.invoiceList.model.InvoiceListItemViewModel
import ru.quasano.kassa.invoices.model.InvoiceCreationDialogViewModel
import ru.quasano.kassa.invoices.model.InvoiceListItemModel

interface InvoiceListContract {

    interface Repository : ListRepository<InvoiceListItemModel> {
        /**
         * Settable, so the search text can change between page loads.
         */
        var query: String?
    }

    interface View :
        ListView<InvoiceListItemModel, InvoiceListItemViewModel, Presenter, View> {
        fun showInvoiceCreationDialog(invoiceCreationDialogViewModel: InvoiceCreationDialogViewModel)
    }

    interface Presenter :
        PaginationListPresenter<InvoiceListItemModel, InvoiceListItemViewModel, View, Presenter> {
        fun getQuery(): String?
        fun getFilterIcon(): Drawable
        fun getFilterContentDescription(): String
        suspend fun startInvoiceCreationDialog()
        fun sumbitQuery(query: String?)
    }
}
