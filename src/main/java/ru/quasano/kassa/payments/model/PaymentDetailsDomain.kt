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
 * Сущность платежа.
 */
data class PaymentDetailsDomain(
    /**
     * Идентификатор платежа.
     */
    val id: String,

    /**
     * Текущий статус платежа.
     */
    val paymentStatus: PaymentStatusDomain,

    /**
     * Время создания.
     */
    val createdAt: OffsetDateTime,

    /**
     * Время последнего обновления.
     */
    val updatedAt: OffsetDateTime?,

    val customerNumber: String?,

    val invoiceNumber: String?,

    val orderNumber: String?,

    /**
     * Сумма платежа.
     */
    val amount: MonetaryAmountDomain,

    val protocol: ProtocolDomain,

    val paymentMethodInfo: PaymentMethodInfoDomain,

    val receiptInfo: ReceiptInfoDomain?,

    val refunds: List<PaymentRefundModelDomain>,

    /**
     * Доступность возврата.
     */
    val refundAvailability: RefundAvailabilityDomain,

    /**
     * Доступность отмены.
     */
    val cancelAvailability: CancelAvailabilityDomain,

    /**
     * Доступность подтверждения.
     */
    val captureAvailability: CaptureAvailabilityDomain,

    /**
     * Код ошибки платежа, может отсутствовать.
     */
    val errorCode: PaymentErrorCodeDomain?
)

/**
 * Converts the API response field by field. Nested models go through their own mappers, and the
 * optional parts (receipt info, error code) stay null when the response has none.
 */
internal fun PaymentDetailsResponse.toPaymentDetailsDomain(): PaymentDetailsDomain {
    return PaymentDetailsDomain(
        id = id,
        paymentStatus = paymentStatus.toPaymentStatusDomain(),
        createdAt = createdAt,
        updatedAt = updatedAt,
        customerNumber = customerNumber,
        invoiceNumber = invoiceNumber,
        orderNumber = orderNumber,
        amount = amount.toMonetaryAmountDomain(),
        protocol = protocol.toProtocolDomain(),
        paymentMethodInfo = paymentMethodInfo.toPaymentMethodInfoDomain(),
        receiptInfo = receiptInfo?.toReceipInfoDomain(),
        refunds = refunds.map { refund -> refund.toPaymentRefundModelDomain() },
        refundAvailability = refundAvailability.toRefundAvailabilityDomain(),
        cancelAvailability = CancelAvailabilityDomain(cancelAvailability.enabled),
        captureAvailability = CaptureAvailabilityDomain(captureAvailability.enabled),
        errorCode = errorCode?.toPaymentErrorCodeDomain()
    )
}

/**
 * The protocol's description and invoiceId pass through under the same names.
 */
internal fun Protocol.toProtocolDomain(): ProtocolDomain {
    return ProtocolDomain(
        description = description,
        invoiceId = invoiceId
    )
}

/**
 * The when has no else branch, so it relies on PaymentMethodInfo having exactly these five
 * subtypes. Adding a subtype fails compilation here until a branch is added.
 */
internal fun PaymentMethodInfo.toPaymentMethodInfoDomain(): PaymentMethodInfoDomain {
    return when (this) {
        is EvtaTiaPaymentDetails -> {
            EvtaTiaPaymentDetailsDomain(
                walletNumber = walletNumber,
                paymentType = paymentType.toPaymentTypeDomain()
            )
        }
        is BankCardPaymentDetails -> {
            BankCardPaymentDetailsDomain(
                card = card?.toBankCardPanDomain(),
                rrn = rrn,
                paymentType = paymentType.toPaymentTypeDomain(),
                dsrpWalletType = dsrpWalletType?.toDsrpWalletTypeDomain()
            )
        }
        is MobileBalancePaymentDetails -> {
            MobileBalancePaymentDetailsDomain(
                phoneNumber = phoneNumber,
                paymentType = paymentType.toPaymentTypeDomain()
            )
        }
        is ExternalOperationPaymentDetails -> {
            ExternalOperationPaymentDetailsDomain(
                externalOperationId = externalOperationId,
                paymentType = paymentType.toPaymentTypeDomain()
            )
        }
        is AlternativePaymentDetails -> {
            AlternativePaymentDetailsDomain(paymentType = paymentType.toPaymentTypeDomain())
        }
    }
}

internal fun BankCardPan.toBankCardPanDomain(): BankCardPanDomain {
    return BankCardPanDomain(
        first = first,
        last = last,
        length = length
    )
}

internal fun ReceiptInfo.toReceipInfoDomain(): ReceiptInfoDomain {
    return ReceiptInfoDomain(
        receiptStatus = receiptStatus.toPaymentReceiptStatusDomain(),
        customerContact = customerContact,
        fiscalReceiptNumber = fiscalReceiptNumber,
        receiptItems = receiptItems.map { receiptItem -> receiptItem.toPaymentReceiptItemDomain() }
    )
}

/**
 * Inverse of toReceipInfoDomain. A receipt converted there and back should keep the same field
 * values, so changes to one mapper belong in the other too.
 */
internal fun ReceiptInfoDomain.toReceipInfo(): ReceiptInfo {
    return ReceiptInfo(
        receiptStatus = receiptStatus.toPaymentReceiptStatus(),
        customerContact = customerContact,
        fiscalReceiptNumber = fiscalReceiptNumber,
        receiptItems = receiptItems.map { receiptItem -> receiptItem.toPaymentReceiptItem() }
    )
}

internal fun PaymentReceiptItem.toPaymentReceiptItemDomain(): PaymentReceiptItemDomain {
    return PaymentReceiptItemDomain(
        title = title,
        quantity = quantity,
        amount = amount.toMonetaryAmountDomain(),
        vat = vat,
        vatCode = vatCode,
        paymentMode = paymentMode?.toPaymentModeDomain(),
        paymentSubject = paymentSubject?.toPaymentSubjectDomain()
    )
}

/**
 * Inverse of toPaymentReceiptItemDomain. Null payment mode or subject stay null in both
 * directions.
 */
internal fun PaymentReceiptItemDomain.toPaymentReceiptItem(): PaymentReceiptItem {
    return PaymentReceiptItem(
        title = title,
        quantity = quantity,
        amount = amount.toMoneraryAmount(),
        vat = vat,
        vatCode = vatCode,
        paymentMode = paymentMode?.toPaymentMode(),
        paymentSubject = paymentSubject?.toPaymentSubject()
    )
}

internal fun PaymentRefundModel.toPaymentRefundModelDomain(): PaymentRefundModelDomain {
    return PaymentRefundModelDomain(
        id = id,
        amount = amount.toMonetaryAmountDomain(),
        cause = cause,
        refundType = refundType.toRefundTypeDomain(),
        externalId = externalId,
        processedAt = processedAt,
        receiptInfo = receiptInfo?.toReceipInfoDomain()
    )
}

internal fun RefundAvailability.toRefundAvailabilityDomain(): RefundAvailabilityDomain {
    return RefundAvailabilityDomain(
        partial = partial,
        full = full,
        amount = amount.toMonetaryAmountDomain(),
        refundByReceiptAvailability = refundByReceiptAvailability.toRefundByReceiptAvailabilityDomain(),
        refundProhibitionReason = refundProhibitionReason?.toRefundProhibitionReasonDomain(),
        items = items?.map { refundableItem -> refundableItem.toRefundableItemDomain() }
    )
}

/**
 * A refund counts as unavailable when neither full nor partial refund is allowed, or when any
 * prohibition reason is present, even if a flag says otherwise. Example: full=true, partial=false
 * with a reason set gives true.
 */
internal fun RefundAvailabilityDomain.isRefundUnavailable(): Boolean {
    return (!full && !partial) || refundProhibitionReason != null
}

internal fun RefundByReceiptAvailability.toRefundByReceiptAvailabilityDomain(): RefundByReceiptAvailabilityDomain {
    // Exhaustive one-to-one mapping. UNKNOWN is kept as UNKNOWN instead of being folded into
    // DENIED.
    return when (this) {
        RefundByReceiptAvailability.ALLOWED -> RefundByReceiptAvailabilityDomain.ALLOWED
        RefundByReceiptAvailability.DENIED -> RefundByReceiptAvailabilityDomain.DENIED
        RefundByReceiptAvailability.UNKNOWN -> RefundByReceiptAvailabilityDomain.UNKNOWN
    }
}

internal fun RefundableItemResponse.toRefundableItemDomain(): RefundableItemDomain {
    return RefundableItemDomain(
        description = description,
        quantity = quantity,
        amount = amount.toMonetaryAmountDomain(),
        vat = vat,
        vatCode = vatCode,
        refundSum = refundSum.toMonetaryAmountDomain(),
        paymentMode = paymentMode?.toPaymentModeDomain(),
        paymentSubject = paymentSubject?.toPaymentSubjectDomain()
    )
}
