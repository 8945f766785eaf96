/*
 * Tab kinds of the invoice card; the activity's list sets their order.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo.view

enum class InvoiceInfoPage {
    DETAILS,
    GOODS,
    ;
}
