/*
 * Lists the kinds of thing a payment covers and fixes the JSON string Jackson reads and writes for
 * each, such as "GamblingBet" for GAMBLING_BET.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentSubject {
    /**
     * Jackson falls back to UNKNOWN for an unrecognised string only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; having no JsonProperty, this
     * constant is written as "UNKNOWN".
     */
    @JsonEnumDefaultValue
    UNKNOWN,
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
    ANOTHER;

}
