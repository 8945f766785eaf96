/*
 * Intent extra keys that InvoiceCreationActivity.createIntent writes, shared with any code reading
 * that activity's intent.
 */
@file:JvmName("InvoiceCreationActivityKt")

package ru.quasano.kassa.invoices.invoiceCreation.view

const val INVOICE_TYPE = "invoice_type"

const val INVOICE_CREATION_MODE = "invoice_creation_mode"

const val INVOICE_ID = "invoice_id"

const val SHOP_ID = "shop_id"

const val IS_CALLED_FROM_MAIN_KEY = "ru.quasano.kassa.invoices.invoiceCreation.view.isCalledFromMainKey"
