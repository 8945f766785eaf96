/*
 * Private request codes 50 to 54 tag the language, subject, mode, VAT and taxation-system
 * selections. Each code must stay distinct.
 */
@file:JvmName("InvoiceSettingsFragmentKt")

package ru.quasano.kassa.invoices.invoiceSettings.view

private const val REQUEST_CODE_INVOICE_SETTINGS_LANGUAGE = 50
private const val REQUEST_CODE_INVOICE_SETTINGS_SUBJECT = 51
private const val REQUEST_CODE_INVOICE_SETTINGS_MODE = 52
private const val REQUEST_CODE_INVOICE_SETTINGS_VAT = 53
private const val REQUEST_CODE_INVOICE_SETTINGS_TAXATION_SYSTEM = 54
