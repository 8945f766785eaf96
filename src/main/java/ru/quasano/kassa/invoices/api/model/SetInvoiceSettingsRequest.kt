/*
 * Holds a shop's invoice settings, bound from JSON by Jackson through the property name on each
 * constructor parameter. Language and all Boolean hide and enable flags are declared non-null,
 * while the default payment subject, payment mode, VAT code and tax system code may be null.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a data class it compares by value and supports copy across all fields.
 */
data class SetInvoiceSettingsRequest(
    @JsonProperty("shopId") val shopId: String,
    @JsonProperty("language") val language: LanguageResponse,
    @JsonProperty("defaultPaymentSubject") val defaultPaymentSubject: DefaultPaymentSubject?,
    @JsonProperty("defaultPaymentMode") val defaultPaymentMode: DefaultPaymentMode?,
    @JsonProperty("hidePaymentSubject") val hidePaymentSubject: Boolean,
    @JsonProperty("hidePaymentMode") val hidePaymentMode: Boolean,
    @JsonProperty("discountEnabled") val discountEnabled: Boolean,
    @JsonProperty("customOrderNumberEnabled") val customOrderNumberEnabled: Boolean,
    @JsonProperty("defaultVatCode") val defaultVatCode: DefaultVatCode?,
    @JsonProperty("showCustomerPersonalData") val showCustomerPersonalData: Boolean,
    @JsonProperty("defaultTaxSystemCode") val defaultTaxSystemCode: DefaultTaxSystemCode?,
    @JsonProperty("saveToCatalog") val saveToCatalog: Boolean,
    @JsonProperty("hideTaxSystemCode") val hideTaxSystemCode: Boolean
)
