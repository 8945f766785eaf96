/*
 * Wallet types that Jackson reads from the JSON names GooglePay, ApplePay and MirPay.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

public enum class DsrpWalletType {
    @JsonProperty("GooglePay")
    GOOGLE_PAY,

    @JsonProperty("ApplePay")
    APPLE_PAY,

    @JsonProperty("MirPay")
    MIR_PAY,

    /**
     * Fallback for unknown names, used only when Jackson's
     * read-unknown-enum-values-using-default-value feature is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN,
}
