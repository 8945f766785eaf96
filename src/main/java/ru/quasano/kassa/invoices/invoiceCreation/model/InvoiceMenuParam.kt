/*
 * Defines a mutable flag telling whether an invoice parameter appears among the menu options.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

interface InvoiceMenuParam {

    var shouldShowOnMenuOptions: Boolean

}
