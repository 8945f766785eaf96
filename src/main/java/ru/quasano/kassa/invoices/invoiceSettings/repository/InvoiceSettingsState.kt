/*
 * Mutable holder for the invoice settings screen state, implementing
 * InvoiceSettingsContract.ScreenState. Every constructor argument seeds a var property of the same
 * name, so values can be changed after creation. With no arguments the language is RU, every
 * Boolean flag is true and every optional code is null. Note that the tax system flag here is
 * named hideTaxSystem, while InvoiceSettingsModel calls it hideTaxSystemCode.
 */
package ru.quasano.kassa.invoices.invoiceSettings.repository

import ru.quasano.kassa.core.model.Language
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsContract
import ru.quasano.kassa.invoices.model.VatCode
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.model.TaxSystemCode

/**
 * Состояние полей для загрузки и передачи данных в презентер
 * */
internal class InvoiceSettingsState(
    language: Language = Language.RU,
    hidePaymentSubject: Boolean = true,
    hidePaymentMode: Boolean = true,
    discountEnabled: Boolean = true,
    customOrderNumberEnabled: Boolean = true,
    paymentSubject: PaymentSubject? = null,
    paymentMode: PaymentMode? = null,
    vatCode: VatCode? = null,
    hideTaxSystem: Boolean = true,
    taxSystemCode: TaxSystemCode? = null,
    shopFiscalized: Boolean = true,
    saveToCatalog: Boolean = true,
    showCustomerPersonalData: Boolean = true
) : InvoiceSettingsContract.ScreenState {
    /**
     * The parameters are plain constructor arguments rather than val or var declarations. These
     * lines are the only place where they become the overridden properties.
     */
    override var language: Language = language
    override var hidePaymentSubject: Boolean = hidePaymentSubject
    override var hidePaymentMode: Boolean = hidePaymentMode
    override var discountEnabled: Boolean = discountEnabled
    override var customOrderNumberEnabled: Boolean = customOrderNumberEnabled
    /**
     * A null payment subject, payment mode, VAT code or tax system code means no value has been
     * chosen or loaded.
     */
    override var paymentSubject: PaymentSubject? = paymentSubject
    override var paymentMode: PaymentMode? = paymentMode
    override var vatCode: VatCode? = vatCode
    override var hideTaxSystem: Boolean = hideTaxSystem
    override var taxSystemCode: TaxSystemCode? = taxSystemCode
    /**
     * Defaults to true like the other flags.
     */
    override var shopFiscalized: Boolean = shopFiscalized
    override var saveToCatalog: Boolean = saveToCatalog
    override var showCustomerPersonalData: Boolean = showCustomerPersonalData
}
