/*
 * Returns the interactor's removeAllProducts Action and, unlike the sibling actions, does not
 * suspend.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal fun InvoiceCreationBusinessLogic.removeAllProductsAction() = interactor.removeAllProducts()
