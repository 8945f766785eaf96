/*
 * Builds the invoice screen and invoice action events, each one an "invoices" event made through
 * invoicesEvent or invoicesActionEvent from a chain of nested SimpleParam values. Screen methods
 * put the screen name first and attach a SourceType, most of them defaulting to SourceType.App().
 * Action methods are wrapped under "action" by invoicesActionEvent, and the 54fz settings actions
 * add one more level through a private helper. Each call builds new param and event objects, so
 * there is no shared state and no call order to keep.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SimpleParam
import ru.quasano.kassa.core.metrica.events.base.SourceType

object InvoiceEvents {
    /**
     * Unlike the other screen methods, this one takes no source argument and always reports
     * SourceType.App().
     */
    fun screenInvoices() = invoicesEvent(SimpleParam("screenInvoices", SourceType.App()))
    /**
     * This and the next detail screen have no default, so every caller must pass the source
     * explicitly.
     */
    fun screenInvoiceDetails(sourceType: SourceType) = invoicesEvent(SimpleParam("screenInvoiceDetails", sourceType))
    fun screenInvoiceDetailsGoods(sourceType: SourceType) = invoicesEvent(SimpleParam("screenInvoiceDetailsGoods", sourceType))

    fun screenInvoicing(sourceType: SourceType = SourceType.App()) =
        invoicesEvent(SimpleParam("screenInvoicing", sourceType))

    fun screenInvoicingAddGood(sourceType: SourceType = SourceType.App()) =
        invoicesEvent(SimpleParam("screenInvoicingAddGood", sourceType))

    fun screenInvoicingSearchGood(sourceType: SourceType = SourceType.App()) =
        invoicesEvent(SimpleParam("screenInvoicingSearchGood", sourceType))

    fun screenInvoicingSearchCustomer(sourceType: SourceType = SourceType.App()) =
        invoicesEvent(SimpleParam("screenInvoicingSearchCustomer", sourceType))

    fun screenInvoicingSearchPhoneContact(sourceType: SourceType = SourceType.App()) =
        invoicesEvent(SimpleParam("screenInvoicingSearchPhoneContact", sourceType))

    fun actionInvoicingCustomerName() = invoicesActionEvent(SimpleParam("actionInvoicingCustomerName"))

    fun actionInvoicingAddCatalogCustomer() =
        invoicesActionEvent(SimpleParam("actionInvoicingAddCatalogCustomer"))

    fun actionInvoicingAddCatalogGood() =
            invoicesActionEvent(SimpleParam("actionInvoicingAddCatalogGood"))

    fun actionInvoicingAddPhoneContactCustomer() =
        invoicesActionEvent(SimpleParam("actionInvoicingAddPhoneContactCustomer"))

    fun allowPhoneContactAccess() =
        invoicesActionEvent(SimpleParam("allowPhoneContactAccess"))

    fun actionInvoicingComment() = invoicesActionEvent(SimpleParam("actionInvoicingComment"))

    fun actionInvoicingChangeType() = invoicesActionEvent(SimpleParam("actionInvoicingChangeType"))

    fun actionInvoicingCustomOrderNumber() = invoicesActionEvent(SimpleParam("actionInvoicingCustomOrderNumber"))

    /**
     * Example: actionStartInvoicing(InvoiceTypeParam.Sms()) gives the chain action →
     * actionStartInvoicing → sms inside one invoices event; actionInvoicing and
     * actionInvoicingSuccess use the same shape with their own names.
     */
    fun actionStartInvoicing(invoiceTypeParam: InvoiceTypeParam) =
        invoicesActionEvent(SimpleParam("actionStartInvoicing", invoiceTypeParam))

    fun actionInvoicing(invoiceTypeParam: InvoiceTypeParam) =
        invoicesActionEvent(SimpleParam("actionInvoicing", invoiceTypeParam))

    fun actionInvoicingSuccess(invoiceTypeParam: InvoiceTypeParam) =
        invoicesActionEvent(SimpleParam("actionInvoicingSuccess", invoiceTypeParam))

    /**
     * The failure event carries no invoice type, unlike the start, invoicing and success events
     * above.
     */
    fun actionInvoicingFail() = invoicesActionEvent(SimpleParam("actionInvoicingFail"))

    fun actionInvoiceAdditionalActions() = invoicesActionEvent(SimpleParam("actionInvoiceAdditionalActions"))

    fun actionInvoiceCancel() = invoicesActionEvent(SimpleParam("actionInvoiceCancel"))

    fun actionInvoiceResend() = invoicesActionEvent(SimpleParam("actionInvoiceResend"))

    fun actionInvoiceShare() = invoicesActionEvent(SimpleParam("actionInvoiceShare"))

    fun actionInvoiceAddExpiry() = invoicesActionEvent(SimpleParam("actionInvoiceAddExpiry"))

    /**
     * Adds the invoicingSettings54fz level, so actionInvoicingSettingsChangeVAT() reports action →
     * invoicingSettings54fz → actionInvoicingSettingsChangeVAT; being private, it is reached only
     * through the four methods below.
     */
    private fun invoicingSettings54fz(param: Param) =
        invoicesActionEvent(SimpleParam("invoicingSettings54fz", param))

    fun actionInvoicingSettingsChangePaymentSubject() =
        invoicingSettings54fz(SimpleParam("actionInvoicingSettingsChangePaymentSubject"))

    fun actionInvoicingSettingsChangePaymentMode() =
        invoicingSettings54fz(SimpleParam("actionInvoicingSettingsChangePaymentMode"))

    fun actionInvoicingSettingsChangeVAT() =
        invoicingSettings54fz(SimpleParam("actionInvoicingSettingsChangeVAT"))

    fun actionInvoicingSettingsChangeTaxCode() =
        invoicingSettings54fz(SimpleParam("actionInvoicingSettingsChangeTaxCode"))
}
