/*
 * Holds invoice settings: language, flags for hiding payment subject, payment mode and tax system
 * code, and for discounts, personal data, catalog saving and custom order numbers, plus optional
 * tax, payment and VAT codes.
 */
package ru.quasano.kassa.invoices.model

import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.model.TaxSystemCode

data class InvoiceSettingsModel(
    val language: Language,
    val hidePaymentSubject: Boolean,
    val hidePaymentMode: Boolean,
    val discountEnabled: Boolean,
    val hideTaxSystemCode: Boolean,
    val showCustomerPersonalData: Boolean,
    val saveToCatalog: Boolean,
    val customOrderNumberEnabled: Boolean,
    val taxSystemCode: TaxSystemCode?,
    val paymentSubject: PaymentSubject?,
    val paymentMode: PaymentMode?,
    val vatCode: VatCode?
)
