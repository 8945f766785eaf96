package ru.quasano.kassa.invoices.invoice.invoiceInfo.view

/**
 * Intent extra keys; any reader must use these same strings.
 */
private const val EXTRA_INVOICE_ID = "extra_invoice_id"
private const val EXTRA_SHOP_ID = "extra_shop_id"
private const val EXTRA_SHOP_NAME = "extra_shop_name"
private const val EXTRA_FROM_PUSH = "extra_from_push"
private const val SHOW_CANCEL_KEY = "SHOW_CANCEL_KEY"
