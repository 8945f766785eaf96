/*
 * Builds and submits an invoice for the state the user has filled in, returning the server's
 * answer as a domain model. createInvoice resolves the shop, calls getParameters to pick the
 * recipient details for the invoice type, then calls createInvoiceRequest to build the request
 * from the products and settings. getEmail and getPhoneNumber read the contact from the recipient
 * info by its concrete type. Every failure, whether from the shop lookup or the API call, comes
 * back inside a Result rather than being thrown.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import java.math.BigDecimal
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.base.generateIdempotentKey
import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.api.model.SubmitInvoiceRequest
import ru.quasano.kassa.invoices.api.model.toDefaultTaxSystemCode
import ru.quasano.kassa.invoices.api.model.toInvoiceProduct
import ru.quasano.kassa.invoices.api.model.toLanguageResponse
import ru.quasano.kassa.invoices.api.model.toSubmitInvoiceModel
import ru.quasano.kassa.invoices.invoiceCreation.model.EmailRecipientInfo
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationParams
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.invoiceCreation.model.LinkRecipientInfo
import ru.quasano.kassa.invoices.invoiceCreation.model.SmsRecipientInfo
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.invoices.model.SubmitInvoiceModel

internal class ApiInvoiceCreationRepository @Inject constructor(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val invoicesApi: InvoicesApi,
    private val dateFormatter: DateTimeFormatter,
) : InvoiceCreationRepository {

    override suspend fun createInvoice(
        model: InvoiceCreationProcessState,
        shopId: String?,
    ): Result<SubmitInvoiceModel> {
        // Without an explicit shop id the currently selected shop is used
        val shopId = shopId ?: when (val sRes = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> sRes.value.id
            is Response.Fail -> return Result.failure(sRes.value)
        }
        // A new key is made on each createInvoice call, so calling it again after a failure sends
        // the server a different key.
        val idempotentKey = generateIdempotentKey()
        val request = createInvoiceRequest(model = model, shopId = shopId, parameters = getParameters(model = model))
        // On success the API response becomes a SubmitInvoiceModel, and on failure the error is
        // converted with toFailure, so callers only see these two forms.
        return invoicesApi.setInvoices(idempotenceKey = idempotentKey, request = request)
            .fold(
                onSuccess = { Result.success(it.toSubmitInvoiceModel()) },
                onFailure = { Result.failure(it.toFailure()) }
            )
    }

    private fun getParameters(model: InvoiceCreationProcessState): InvoiceCreationParams {
        // Both EMAIL and UNKNOWN use email details, and LINK keeps only the payer name, so no
        // email or phone is sent for it.
        return when (model.invoiceType) {
            InvoiceTypeDomain.EMAIL,
            InvoiceTypeDomain.UNKNOWN -> EmailRecipientInfo(model.payerFullName, model.payerEmail)
            InvoiceTypeDomain.SMS -> SmsRecipientInfo(model.payerFullName, model.payerPhone)
            InvoiceTypeDomain.LINK -> LinkRecipientInfo(model.payerFullName)
        }.let {
            InvoiceCreationParams(
                it,
                model.orderNumber,
                model.description
            )
        }
    }

    private fun createInvoiceRequest(
        model: InvoiceCreationProcessState,
        shopId: String,
        parameters: InvoiceCreationParams,
    ): SubmitInvoiceRequest {
        return SubmitInvoiceRequest(
            shopId = shopId,
            amount = Amount(
                model.products.fold(BigDecimal.ZERO) { acc, product -> acc + product.totalAmountWithDiscount.value }
                    .toString(),
                model.currency.currencyCode
            ),
            amountWithoutDiscount = Amount(
                model.products.fold(BigDecimal.ZERO) { acc, product -> acc + product.totalAmountWithoutDiscount.value }
                    .toString(),
                model.currency.currencyCode
            ),
            language = model.settings.language.toLanguageResponse(),
            description = parameters.comment.takeUnless { it.isNullOrEmpty() },
            products = model.products.map { it.toInvoiceProduct() },
            fullName = parameters.recipientInfo.fullName,
            orderNumber = parameters.orderNumber.takeUnless { it.isNullOrEmpty() },
            reusable = model.reusable,
            expiryDate = model.expiryDate?.format(dateFormatter),
            taxSystemCode = model.taxType?.toDefaultTaxSystemCode(),
            phoneNumber = getPhoneNumber(parameters),
            email = getEmail(parameters)
        )
    }

    /**
     * This returns a value only when the recipient is EmailRecipientInfo. Together with
     * getPhoneNumber, at most one contact field is set in a request.
     */
    private fun getEmail(parameters: InvoiceCreationParams): String? =
        (parameters.recipientInfo as? EmailRecipientInfo)?.email

    private fun getPhoneNumber(parameters: InvoiceCreationParams): String? =
        (parameters.recipientInfo as? SmsRecipientInfo)?.phoneNumber
}
