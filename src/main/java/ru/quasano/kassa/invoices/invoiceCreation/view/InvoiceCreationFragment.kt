package ru.quasano.kassa.invoices.invoiceCreation.view

/**
 * Request codes for results returned to this screen; each value must stay distinct.
 */
private const val REQUEST_CODE_INVOICE_CREATION_TYPE = 55

private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT = 66

private const val REQUEST_CODE_INVOICE_SETTINGS = 77

private const val REQUEST_CODE_INVOICE_TAX_CODE = 88
