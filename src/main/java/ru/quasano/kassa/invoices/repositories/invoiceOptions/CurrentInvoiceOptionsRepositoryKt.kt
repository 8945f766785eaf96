/*
 * Holds the log tag for CurrentInvoiceOptionsRepository under a fixed JVM class name.
 */
@file:JvmName("CurrentInvoiceOptionsRepositoryKt")

package ru.quasano.kassa.invoices.repositories.invoiceOptions

internal const val TAG = "CurrentInvoiceOptionsRepository"
