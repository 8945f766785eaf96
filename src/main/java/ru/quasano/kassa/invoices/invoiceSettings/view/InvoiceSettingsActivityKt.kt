/*
 * Declares the intent extra key that carries the activity's shop id.
 */
@file:JvmName("InvoiceSettingsActivityKt")

package ru.quasano.kassa.invoices.invoiceSettings.view

const val SHOP_ID = "shop_id"
