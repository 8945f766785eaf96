/*
 * Models the unit of a statistic value, with Jackson picking the subclass from the JSON "type"
 * property.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * A missing or unlisted type name deserializes to Unknown instead of failing, and the JSON name
 * "Percents" maps to Percent.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    defaultImpl = AnalyticsUnit.Unknown::class,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "Quantity", value = AnalyticsUnit.Quantity::class),
    JsonSubTypes.Type(name = "Currency", value = AnalyticsUnit.Currency::class),
    JsonSubTypes.Type(name = "Percents", value = AnalyticsUnit.Percent::class)
)
sealed class AnalyticsUnit {

    object Quantity : AnalyticsUnit()
    data class Currency(
        @JsonProperty("currency") val currency: java.util.Currency?
    ) : AnalyticsUnit()
    object Percent : AnalyticsUnit()
    object Unknown : AnalyticsUnit()
}
