/*
 * Maps the payment-mode strings in JSON onto Kotlin constants, one @JsonProperty name for each.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class DefaultPaymentMode {
    @JsonProperty("FullPrepayment")
    FULL_PREPAYMENT,

    @JsonProperty("PartialPrepayment")
    PARTIAL_PREPAYMENT,

    @JsonProperty("Advance")
    ADVANCE,

    @JsonProperty("FullPayment")
    FULL_PAYMENT,

    @JsonProperty("PartialPayment")
    PARTIAL_PAYMENT,

    @JsonProperty("Credit")
    CREDIT,

    @JsonProperty("CreditPayment")
    CREDIT_PAYMENT,

    /**
     * Jackson picks this for an unrecognised string only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise an unknown value fails to
     * deserialize.
     */
    @JsonEnumDefaultValue
    UNKNOWN,
}
