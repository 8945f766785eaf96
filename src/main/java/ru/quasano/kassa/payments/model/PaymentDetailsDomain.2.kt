package ru.quasano.kassa.payments.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.payments.api.PaymentDetailsResponse
import ru.quasano.kassa.payments.api.Protocol
import ru.quasano.kassa.refunds.model.MonetaryAmountDomain
import ru.quasano.kassa.refunds.model.RefundAvailability
import ru.quasano.kassa.refunds.model.RefundByReceiptAvailability
import ru.quasano.kassa.refunds.model.RefundableItemResponse
import ru.quasano.kassa.refunds.model.toMoneraryAmount
import ru.quasano.kassa.refunds.model.toMonetaryAmountDomain

/**
 * Second copy of PaymentDetailsDomain (excluded from the build; the callers use the one in
 * PaymentDetailsDomain.kt, which also holds the mappers that stood here). error defaults to null
 * so a payment without an error code needs no argument.
 */
internal data class PaymentDetailsDomain(
    val id: String,
    val paymentStatus: PaymentStatusDomain,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime,
    val customerNumber: String?,
    val invoiceNumber: String?,
    val orderNumber: String?,
    val amount: MonetaryAmountDomain,
    val protocol: ProtocolDomain,
    val paymentMethod: PaymentMethodInfoDomain,
    val receiptInfo: ReceiptInfoDomain?,
    val refunds: List<PaymentRefundModelDomain>?,
    val refundAvailability: RefundAvailabilityDomain,
    val cancelAvailability: CancelAvailabilityDomain,
    val captureAvailability: CaptureAvailabilityDomain,
    val error: PaymentErrorCodeDomain? = null
)
