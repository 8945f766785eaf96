package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view

/**
 * These request codes must stay distinct so each picker result can be matched to its field.
 */
private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT_VAT: Int = 77
private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT_PAYMENT_SUBJECT: Int = 78
private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT_PAYMENT_MODE: Int = 79
private const val REQUEST_CODE_INVOICE_CREATION_PRODUCT_DISCOUNT_TYPE: Int = 80
/**
 * Product names longer than this many characters are not allowed.
 */
private const val PRODUCT_NAME_MAX_CHARS = 128
