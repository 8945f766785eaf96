/*
 * Maps the payment-subject strings in JSON onto Kotlin constants. Each constant takes its wire
 * name from @JsonProperty, so renaming a Kotlin constant leaves the JSON unchanged, but editing an
 * annotation string changes what is read and written.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class DefaultPaymentSubject {
    @JsonProperty("Commodity")
    COMMODITY,

    @JsonProperty("Excise")
    EXCISE,

    @JsonProperty("Job")
    JOB,

    @JsonProperty("Service")
    SERVICE,

    @JsonProperty("GamblingBet")
    GAMBLING_BET,

    @JsonProperty("GamblingPrize")
    GAMBLING_PRIZE,

    @JsonProperty("Lottery")
    LOTTERY,

    @JsonProperty("LotteryPrize")
    LOTTERY_PRIZE,

    @JsonProperty("IntellectualActivity")
    INTELLECTUAL_ACTIVITY,

    @JsonProperty("Payment")
    PAYMENT,

    @JsonProperty("AgentCommission")
    AGENT_COMMISSION,

    @JsonProperty("PropertyRight")
    PROPERTY_RIGHT,

    @JsonProperty("NonOperatingGain")
    NON_OPERATING_GAIN,

    @JsonProperty("InsurancePremium")
    INSURANCE_PREMIUM,

    @JsonProperty("SalesTax")
    SALES_TAX,

    @JsonProperty("ResortFee")
    RESORT_FEE,

    @JsonProperty("Composite")
    COMPOSITE,

    @JsonProperty("Another")
    ANOTHER,

    @JsonEnumDefaultValue
    UNKNOWN,
}
