/*
 * Fixes the QR bitmap's width and height in pixels.
 */
@file:JvmName("InvoiceQrCodeBottomSheetFragmentKt")

package ru.quasano.kassa.invoices.invoiceCreation.qr

internal const val QR_CODE_SIZE = 328
