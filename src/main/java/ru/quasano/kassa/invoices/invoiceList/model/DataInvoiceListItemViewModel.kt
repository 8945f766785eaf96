/*
 * Holds the ready-to-bind values for one invoice row; the two nullable text fields stay null when
 * there is no struck-through original amount or no customer contact.
 */
package ru.quasano.kassa.invoices.invoiceList.model

import android.graphics.drawable.Drawable

internal data class DataInvoiceListItemViewModel(
    val id: Int,
    val shopId: String,
    val orderNumber: String,
    val amount: CharSequence,
    val createdAt: CharSequence,
    val typeIcon: Drawable,
    val statusIcon: Drawable,
    val reusable: Boolean,
    val amountWithoutDiscount: CharSequence?,
    val userInfo: CharSequence?
) : InvoiceListItemViewModel()
