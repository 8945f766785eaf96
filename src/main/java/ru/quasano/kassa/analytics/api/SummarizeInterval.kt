/*
 * Names the time bucket of a series; an unrecognised JSON value maps to UNKNOWN when the mapper
 * enables enum defaults.
 */
package ru.quasano.kassa.analytics.api

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class SummarizeInterval {
    @JsonProperty(value = "Day")
    DAY,

    @JsonProperty(value = "Week")
    WEEK,

    @JsonProperty(value = "Month")
    MONTH,

    @JsonProperty(value = "Year")
    YEAR,

    @JsonEnumDefaultValue
    UNKNOWN
}
