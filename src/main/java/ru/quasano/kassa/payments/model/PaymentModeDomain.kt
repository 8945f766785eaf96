package ru.quasano.kassa.payments.model

/**
 * Признак способа расчета.
 *
 * Возможные значения:
 * FULL_PREPAYMENT Предоплата 100%
 * PARTIAL_PREPAYMENT Частичная предоплата
 * ADVANCE Аванс
 * FULL_PAYMENT Полный расчет
 * PARTIAL_PAYMENT Частичный расчет и кредит
 * CREDIT Передача в кредит
 * CREDIT_PAYMENT Оплата кредита
 */
enum class PaymentModeDomain(val id: Int) {
    /**
     * Ids must stay equal to those of PaymentMode, since both enums share the same numbering.
     */
    UNKNOWN(0),
    FULL_PREPAYMENT(1),
    PARTIAL_PREPAYMENT(2),
    ADVANCE(3),
    FULL_PAYMENT(4),
    PARTIAL_PAYMENT(5),
    CREDIT(6),
    CREDIT_PAYMENT(7);

    companion object {
        /**
         * Returns null for ids outside 0..7; find(3) gives ADVANCE.
         */
        fun find(id: Int): PaymentModeDomain? = values().firstOrNull { it.id == id }
    }
}
