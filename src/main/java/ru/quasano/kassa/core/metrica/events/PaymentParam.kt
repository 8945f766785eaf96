package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

/**
 * Параметры действий с Платежами
 * */
sealed class PaymentParam : Param() {
    /**
     * Зафиксировать событие на открытие экрана со списком платежей
     *
     * @param sourceType источник, с которого перешел пользователь
     * */
    data class ScreenPayments(
        val sourceType: SourceType
    ) : PaymentParam() {
        /**
         * Screen key, with the source the user came from nested as its value.
         */
        override val name: String = "screenPayments"
        override val param: SourceType = sourceType

        // Равенство определяется только источником перехода
        override fun equals(other: Any?): Boolean =
            (other as? ScreenPayments)?.sourceType == sourceType

        /**
         * Kept consistent with equals, which compares only sourceType, so equal instances share a
         * hash.
         */
        override fun hashCode(): Int =
            sourceType.hashCode()
    }

    /**
     * Зафиксировать событие на открытие экрана деталей платежа
     *
     * @param status статус платежа
     * */
    data class ScreenPaymentDetails(
        val status: PaymentStatus
    ) : PaymentParam() {
        /**
         * Nests the payment status under the screen key; status equality depends on each status
         * class.
         */
        override val name: String = "screenPaymentDetails"
        override val param: PaymentStatus = status
    }

    /**
     * Зафиксировать событие на открытие экрана история платежа(операция оплата)
     *
     * @param sourceType источник, с которого перешел пользователь
     * */
    class ScreenPaymentDetailsHistory(
        sourceType: SourceType
    ) : PaymentParam() {
        /**
         * Unlike ScreenPayments, this is a plain class, so two instances are equal only when they
         * are the same object.
         */
        override val name: String = "screenPaymentDetailsHistory"
        override val param: SourceType = sourceType
    }

    /**
     * Зафиксировать событие на открытие экрана история платежа(операция возврат)
     *
     * @param sourceType источник, с которого перешел пользователь
     * */
    class ScreenPaymentDetailsRefunds(
        sourceType: SourceType
    ) : PaymentParam() {
        override val name: String = "screenPaymentDetailsRefunds"
        override val param: SourceType = sourceType
    }

    /**
     * Зафиксировать событие на открытие экрана история платежа(чек)
     *
     * @param sourceType источник, с которого перешел пользователь
     * */
    class ScreenPaymentHistoryReceiptDetails(
        sourceType: SourceType
    ) : PaymentParam() {
        override val name: String = "screenPaymentHistoryReceiptDetails"
        override val param: SourceType = sourceType
    }

    /**
     * Зафиксировать событие на открытие экрана "Купленные товары" в чеке истории Платежа
     *
     * @param sourceType источник, с которого перешел пользователь
     * */
    class ScreenPaymentHistoryReceiptGoods(
        sourceType: SourceType
    ) : PaymentParam() {
        override val name: String = "screenPaymentHistoryReceiptGoods"
        override val param: SourceType = sourceType
    }

    /**
     * Зафиксировать событие на клик всех возможных действий для статуса платежа "Требуется подтверждение"
     *
     * @param actionCapturePayment действия подтверждения платежа
     * */
    class ScreenPaymentAction(
        actionCapturePayment: ActionCapturePayment
    ) : PaymentParam() {
        /**
         * The key here is the generic "action", so the capture action nested below is what tells
         * the clicks apart.
         */
        override val name: String = "action"
        override val param: ActionCapturePayment = actionCapturePayment
    }
}
