package ru.quasano.kassa.invoices.invoiceList.model

import ru.quasano.kassa.core.arch.model.Failure

/**
 * Cases in which the invoice list shows a message instead of rows; the three empty cases differ
 * only by which of filters and search were applied.
 */
sealed class InvoiceListFailure : Failure.FeatureFailure() {

    /**
     * Отсутствие счетов по заданным фильтрам
     */
    object EmptyListWithFiltersFailure : InvoiceListFailure()

    /**
     * Отсутствие счетов по заданному поиску
     */
    object EmptyListWithSearchFailure : InvoiceListFailure()

    /**
     * Отсутствие счетов по заданному поиску и фильтрам
     */
    object EmptyListWithFiltersAndSearchFailure : InvoiceListFailure()

    /**
     * Пользователь не может видеть счета
     */
    object UserCannotViewInvoicesFailure : InvoiceListFailure()
}
