/*
 * Holds the editable data of an invoice being built, with defaults for a new one: email delivery,
 * roubles, fiscalized, no products, blank payer phone and email, and the device's time zone. Every
 * property overrides InvoiceCreationProcessState as a var, so callers change the state in place
 * rather than through copies.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import java.util.Currency

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.invoices.model.InvoiceSettingsModel
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.payments.model.TaxSystemCode

/**
 * Since the fields are mutable vars in a data class, equals and hashCode follow their current
 * values, so a comparison or map lookup can give a different answer after an assignment. Defaults
 * are evaluated at each construction: zoneId takes the system zone at that moment, and settings
 * gets a fresh InvoiceSettingsModel starting with Language.RU.
 */
data class InvoiceCreationState(
    override var invoiceType: InvoiceTypeDomain = InvoiceTypeDomain.EMAIL,
    override var currency: Currency = RUB,
    override var settings: InvoiceSettingsModel = InvoiceSettingsModel(
        Language.RU,
        false,
        false,
        false,
        true,
        false,
        false,
        false,
        null,
        null,
        null,
        null
    ),
    override var products: List<InvoiceProductModel> = emptyList(),
    override var fiscalized: Boolean = true,
    override var payerFullName: String? = null,
    override var payerPhone: String = "",
    override var payerEmail: String = "",
    override var reusable: Boolean = false,
    override var expiryDate: OffsetDateTime? = null,
    override var description: String? = null,
    override var orderNumber: String? = null,
    override var invoiceId: String? = null,
    override var isAlreadyPreset: Boolean = false,
    override var taxType: TaxSystemCode? = null,
    override var saveToCatalog: Boolean = false,
    override var zoneId: ZoneId = ZoneId.systemDefault()
) : InvoiceCreationProcessState
