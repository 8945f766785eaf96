/*
 * Declares one read-write property for each invoice detail (type, products, currency, payer
 * contacts, tax, expiry, description, reuse and catalog flags, settings and zone), with no
 * behaviour of its own. Every member is a var, so any step that holds the state can overwrite a
 * value set earlier.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import java.util.Currency
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.payments.model.TaxSystemCode

/**
 * Mutable state shared across the invoice creation steps; the nullable fields are the ones the
 * user may leave empty.
 */
interface InvoiceCreationProcessState {
    var invoiceType: InvoiceTypeDomain
    var products: List<InvoiceProductModel>
    var currency: Currency
    var payerFullName: String?
    var payerPhone: String
    var payerEmail: String
    var fiscalized: Boolean
    var isAlreadyPreset: Boolean
    var reusable: Boolean
    var expiryDate: OffsetDateTime?
    var invoiceId: String?
    var taxType: TaxSystemCode?
    var description: String?
    var orderNumber: String?
    var saveToCatalog: Boolean
    var settings: InvoiceSettingsModel
    var zoneId: ZoneId
}
