/*
 * Declares the operations the invoice creation business logic calls, and each one answers with an
 * Action. The suspending members cover loading, validation, creation and presetting by ids. The
 * plain members update single form fields, the invoice type, tax code or products, or show the
 * current view model.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.payments.model.TaxSystemCode

interface InvoiceCreationInteractor {
    suspend fun loadData(): Action
    suspend fun validateForm(): Action
    suspend fun createInvoice(): Action
    /**
     * Kotlin resolves this overload by argument types: this suspending one takes nullable ids,
     * while the other presetParams takes an InvoiceTypeDomain synchronously.
     */
    suspend fun presetParams(invoiceId: String?, shopId: String?): Action

    fun setTaxCode(taxSystemCode: TaxSystemCode): Action
    fun setInvoiceType(invoiceType: InvoiceTypeDomain): Action
    fun presetParams(invoiceType: InvoiceTypeDomain): Action
    fun updateExpiry(date: OffsetDateTime?): Action
    fun updateReusableSwitch(isReusable: Boolean): Action
    fun updateDescription(description: String?): Action
    fun updatePayerParams(fullName: String?, email: String?, phone: String?): Action
    fun updateOrderNumber(number: String?): Action
    fun removeProduct(id: Int): Action
    fun removeAllProducts(): Action
    fun showCurrentViewModel(): Action
}
