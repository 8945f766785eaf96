/*
 * One analytics metric at a given date for the widget, read from and written to JSON by Jackson;
 * absolute and relative stats are optional and default to null.
 */
package ru.quasano.kassa.widget.model

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.NumberStat

internal data class AnalyticsWidgetItem(
    @JsonProperty("date")
    val date: OffsetDateTime,
    @JsonProperty("metricType")
    val metricType: MetricType,
    @JsonProperty("absolute")
    val absolute: NumberStat? = null,
    @JsonProperty("relative")
    val relative: NumberStat? = null
)
