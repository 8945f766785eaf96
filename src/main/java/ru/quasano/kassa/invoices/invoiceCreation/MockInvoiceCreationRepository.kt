/*
 * Implements InvoiceCreationRepository without any network call. createInvoice suspends for the
 * configured delay, then either fails with an unknown technical failure or builds a
 * SubmitInvoiceModel from the process state. The state first goes through getParameters, which
 * picks a recipient-info subtype by invoice type. getSubmitInvoiceModel then maps that subtype
 * back to a recipient identification, while id, link, order number and status are fixed values.
 * The successful flag is read on every call, so changing it alters the outcome of later calls on
 * the same instance.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import java.math.BigDecimal
import kotlinx.coroutines.delay
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.invoices.api.model.EmailRecipientIdentification
import ru.quasano.kassa.invoices.api.model.LinkRecipientIdentification
import ru.quasano.kassa.invoices.api.model.SmsRecipientIdentification
import ru.quasano.kassa.invoices.invoiceCreation.model.EmailRecipientInfo
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationParams
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.invoiceCreation.model.LinkRecipientInfo
import ru.quasano.kassa.invoices.invoiceCreation.model.SmsRecipientInfo
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.invoices.model.SubmitInvoiceModel

/**
 * loadingDelay is in milliseconds, as passed to kotlinx delay. successful is a public var, so the
 * result can be switched between calls without building a new instance.
 */
class MockInvoiceCreationRepository(
    private var loadingDelay: Long,
    @Suppress("MemberVisibilityCanBePrivate")
    var successful: Boolean = true
) : InvoiceCreationRepository {

    override suspend fun createInvoice(
        model: InvoiceCreationProcessState,
        shopId: String?
    ): Result<SubmitInvoiceModel> {
        // Suspends without blocking the thread; a delay of zero or less returns at once.
        delay(loadingDelay)
        return if (successful) {
            // Parameters are built before the model because the recipient identification is
            // derived from them, not from the state directly.
            Result.success(getSubmitInvoiceModel(model, getParameters(model)))
        } else {
            Result.failure(Failure.TechnicalFailure.Unknown())
        }
    }

    private fun getParameters(model: InvoiceCreationProcessState): InvoiceCreationParams =
        InvoiceCreationParams(
            recipientInfo = when (model.invoiceType) {
                InvoiceTypeDomain.SMS -> SmsRecipientInfo(model.payerFullName, model.payerPhone)
                InvoiceTypeDomain.LINK -> LinkRecipientInfo(model.payerFullName)
                // UNKNOWN falls into the email branch, so an unknown type yields an
                // EmailRecipientInfo and later an email identification.
                InvoiceTypeDomain.EMAIL,
                InvoiceTypeDomain.UNKNOWN -> EmailRecipientInfo(model.payerFullName, model.payerEmail)
            },
            orderNumber = model.orderNumber,
            comment = model.description
        )

    /**
     * Both totals sum the per-line BigDecimal values, so an empty product list gives zero in the
     * state's currency; for example, lines of 100 and 50.50 give 150.50. The when expression must
     * cover every recipient-info type to compile, and each of the three types built by
     * getParameters has its own branch.
     */
    private fun getSubmitInvoiceModel(
        model: InvoiceCreationProcessState,
        parameters: InvoiceCreationParams
    ): SubmitInvoiceModel =
        SubmitInvoiceModel(
            id = 1,
            link = "https://payments.example",
            type = model.invoiceType,
            status = InvoiceStatusDomain.CREATED,
            orderNumber = "AAA-123456",
            reusable = false,
            products = model.products,
            amountWithDiscount = MonetaryAmount(
                model.products.fold(BigDecimal.ZERO) { initial, item ->
                    initial + item.totalAmountWithDiscount.value
                },
                model.currency
            ),
            amountWithoutDiscount = MonetaryAmount(
                model.products.fold(BigDecimal.ZERO) { initial, item ->
                    initial + item.totalAmountWithoutDiscount.value
                },
                model.currency
            ),
            recipientIdentification = when (parameters.recipientInfo) {
                is SmsRecipientInfo -> SmsRecipientIdentification(parameters.recipientInfo.phoneNumber)
                is EmailRecipientInfo -> EmailRecipientIdentification(parameters.recipientInfo.email)
                is LinkRecipientInfo -> LinkRecipientIdentification("https://payments.example")
            },
            null,
            0
        )
}
