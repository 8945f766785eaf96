/*
 * Turns an invoice model into the details view model, formatting status, type, dates and amount
 * for display and passing other fields through as they are; the JvmName annotation fixes the Java
 * class name for this extension.
 */
@file:JvmName("InvoiceDetailsViewModelKt")

package ru.quasano.kassa.invoices.invoice.details.model

import android.content.Context
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.core.extensions.formatDate
import ru.quasano.kassa.core.extensions.formatDateTime
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFormatters
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

fun InvoiceInfoModel.toInvoiceDetailsViewModel(context: Context): InvoiceDetailsViewModel {
    // Status text and icon are both derived from the same status through the invoice list
    // formatters, using the context for resources.
    val statusText = InvoiceListFormatters.getTextForStatus(context, status)
    val statusIcon = InvoiceListFormatters.getIconForStatus(context, status)
    val typeText = InvoiceListFormatters.getTextForType(context, type)
    val formattedCreateDate = createDate.formatDateTime()
    val formattedAmount = amount.format()
    // The safe call keeps expiryDateString null for invoices without an expiry, so expiryDate is
    // null rather than a formatted value.
    val expiryDateString = expiry?.formatDate()
    // Arguments are positional, so several CharSequence values sit next to each other; swapping
    // orderNumber and formattedCreateDate would still compile.
    return InvoiceDetailsViewModel(
            id,
            statusText,
            statusIcon,
            typeText,
            orderNumber,
            formattedCreateDate,
            formattedAmount,
            recipientIdentification,
            reusable,
            paymentsCount,
            description,
            expiryDateString,
            name,
            login
    )
}
