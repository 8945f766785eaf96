package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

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
enum class PaymentMode(val id: Int) {

    /**
     * An unrecognised wire value becomes UNKNOWN, provided the mapper has
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN(0),

    /**
     * Wire names are PascalCase, while the constants themselves are upper snake case.
     */
    @JsonProperty("FullPrepayment")
    FULL_PREPAYMENT(1),

    @JsonProperty("PartialPrepayment")
    PARTIAL_PREPAYMENT(2),

    @JsonProperty("Advance")
    ADVANCE(3),

    @JsonProperty("FullPayment")
    FULL_PAYMENT(4),

    @JsonProperty("PartialPayment")
    PARTIAL_PAYMENT(5),

    @JsonProperty("Credit")
    CREDIT(6),

    @JsonProperty("CreditPayment")
    CREDIT_PAYMENT(7);

    companion object {
        /**
         * Returns null for an id outside 0..7, for example find(8), rather than UNKNOWN.
         */
        fun find(id: Int): PaymentMode? {
            return values().firstOrNull { it.id == id }
        }
    }
}
