/*
 * Loads an invoice's goods and answers with a result Action; forceLoad defaults to false.
 */
package ru.quasano.kassa.invoices.invoice.productList

import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListContract.Action

interface InvoiceProductListInteractor {
    suspend fun loadInvoiceProducts(invoiceId: String, shopId: String, forceLoad: Boolean = false): Action
}
