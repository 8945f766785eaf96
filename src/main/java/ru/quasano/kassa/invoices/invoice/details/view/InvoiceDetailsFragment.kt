package ru.quasano.kassa.invoices.invoice.details.view

/**
 * Argument keys for the shop, invoice and shop name passed to the details screen.
 */
private const val KEY_SHOP_ID = "key_shop_id"
private const val KEY_INVOICE_ID = "key_invoice_id"
private const val KEY_SHOP_NAME = "key_shop_name"
