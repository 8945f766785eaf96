/*
 * Names two payer pages, catalog and contact; no behaviour here.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch

internal enum class PayerPage {
    CATALOG, CONTACT
}
