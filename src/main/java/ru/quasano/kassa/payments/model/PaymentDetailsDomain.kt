package ru.quasano.kassa.payments.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.refunds.model.MonetaryAmountDomain

/**
 * Сущность платежа.
 */
internal data class PaymentDetailsDomain(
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
