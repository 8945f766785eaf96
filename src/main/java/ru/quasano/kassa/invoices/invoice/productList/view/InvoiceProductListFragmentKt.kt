/*
 * Bundle keys that create writes and the fragment's id getters read.
 */
package ru.quasano.kassa.invoices.invoice.productList.view

internal const val KEY_INVOICE_ID = "key_invoice_id"

internal const val KEY_SHOP_ID = "key_shop_id"
