package ru.quasano.kassa.invoices.invoiceList.view

/**
 * Request code used with the filter screen; it must not clash with other request codes handled by
 * this fragment.
 */
private const val REQUEST_CODE_INVOICE_FILTER = 22

/**
 * Key under which results from this screen are exchanged; senders and receivers must use the same
 * string.
 */
const val REQUEST_KEY = "INVOICE_LIST_REQUEST_KEY"
