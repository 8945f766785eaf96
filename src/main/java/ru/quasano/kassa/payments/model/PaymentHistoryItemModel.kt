package ru.quasano.kassa.payments.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.model.MonetaryAmount

/**
 * Описание основных событий средств платежа
 */
sealed class PaymentHistoryItemModel {

    /**
     * Every event carries a timestamp, so a mixed list of history items can be ordered by dateTime
     * without checking the subtype. Because the class is sealed, a when over its subtypes can list
     * Receipt, RefundReceipt, Refund and Created without an else branch, and a new subtype must
     * then be handled at each such exhaustive when.
     */
    abstract val dateTime: OffsetDateTime

    /**
     * Чек для платежа
     *
     * @property dateTime дата и время события
     * @property status статус отправки чека
     */
    data class Receipt(
        override val dateTime: OffsetDateTime,
        val status: PaymentReceiptStatus
    ) : PaymentHistoryItemModel()

    /**
     * Возврат чека для платежа
     *
     * @property dateTime дата и время события
     * @property refundId идентификатор возврата
     * @property status статус отправки чека
     */
    data class RefundReceipt(
        override val dateTime: OffsetDateTime,
        val refundId: String,
        val status: PaymentReceiptStatus
    ) : PaymentHistoryItemModel()

    /**
     * Возврат средств
     *
     * @property dateTime дата и время события
     * @property refundId идентификатор возврата
     * @property type тип возврата
     * @property amount сумма возврата
     */
    data class Refund(
        override val dateTime: OffsetDateTime,
        val refundId: String,
        val type: RefundType,
        val amount: MonetaryAmount
    ) : PaymentHistoryItemModel()

    /**
     * Создание платежа
     *
     * @property dateTime дата и время события
     * @property amount сумма платежа
     */
    data class Created(
        override val dateTime: OffsetDateTime,
        val amount: MonetaryAmount
    ) : PaymentHistoryItemModel()
}
