/*
 * Lists payment statuses as Param subclasses that each set only a fixed name and no child param.
 * Only PaymentStatusPaid defines equals and hashCode here, by class and name, and
 * ScreenPaymentDetails relies on them when its status is compared.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * Все возможные статусы Платежа
 * */
sealed class PaymentStatus : Param() {
    /**
     * Статус платежа ожидает подтверждения платежа
     * */
    class PaymentStatusWaitingForCapture : PaymentStatus() {
        override val name: String = "waitingForCaptureStatus"
    }

    /**
     * Статус платежа оплачен
     * */
    class PaymentStatusPaid : PaymentStatus() {
        override val name: String = "paidStatus"

        /**
         * The hash is built from the constant name, so every PaymentStatusPaid instance has the
         * same hash, which matches equals.
         */
        override fun hashCode(): Int =
            name.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null other has a null javaClass and fails here. Because the class is final, only
            // another PaymentStatusPaid passes, which makes the cast below safe.
            if (javaClass != other?.javaClass) return false

            other as PaymentStatusPaid

            if (name != other.name) return false

            return true
        }
    }

    /**
     * Статус платежа создан
     * */
    class PaymentStatusCreate : PaymentStatus() {
        override val name: String = "createStatus"
    }

    /**
     * Статус платежа возвращен
     * */
    class PaymentStatusRefunded : PaymentStatus() {
        override val name: String = "refundStatus"
    }

    /**
     * Статус платежа возвращен частично
     * */
    class PaymentStatusRefundedPartially : PaymentStatus() {
        override val name: String = "partialRefundStatus"
    }

    /**
     * Статус платежа отменен
     * */
    class PaymentStatusCanceled : PaymentStatus() {
        override val name: String = "cancelStatus"
    }

    /**
     * Статус платежа ошибка
     * */
    class PaymentStatusError : PaymentStatus() {
        override val name: String = "errorStatus"
    }

    /**
     * Статус платежа неизвестен
     * */
    class PaymentStatusUnknown : PaymentStatus() {
        /**
         * The unknown status is sent under the name other, unlike the Status-suffixed names above.
         */
        override val name: String = "other"
    }
}
