/*
 * Maps a domain invoice type to its analytics parameter, using the reusable flag only to split
 * link invoices.
 */
package ru.quasano.kassa.invoices.model

import ru.quasano.kassa.core.metrica.events.InvoiceTypeParam

fun InvoiceTypeDomain.toInvoiceTypeParam(
    reusable: Boolean
): InvoiceTypeParam =
    when (this) {
        InvoiceTypeDomain.EMAIL -> InvoiceTypeParam.Email()
        InvoiceTypeDomain.SMS -> InvoiceTypeParam.Sms()
        InvoiceTypeDomain.LINK -> if (reusable) {
            InvoiceTypeParam.ReusableLink()
        } else {
            InvoiceTypeParam.UnreusableLink()
        }

        // UNKNOWN has no matching parameter, so callers must pass a known type or handle
        // IllegalArgumentException.
        InvoiceTypeDomain.UNKNOWN -> throw IllegalArgumentException("Invoice type should be specified to convert it to InvoiceTypeParam")
    }
