/*
 * State of the widget's analytics block, stored as polymorphic JSON. The "type" property selects
 * Enabled or Disabled, and a missing or unknown type falls back to NotLoaded through defaultImpl.
 * Enabled carries a proceeds item and a payments item.
 */
package ru.quasano.kassa.widget.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    defaultImpl = AnalyticsWidgetViewModel.NotLoaded::class,
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(
        value = AnalyticsWidgetViewModel.Enabled::class,
        name = "Enabled"
    ),
    JsonSubTypes.Type(
        value = AnalyticsWidgetViewModel.Disabled::class,
        name = "Disabled"
    )
)
sealed class AnalyticsWidgetViewModel {

    internal data class Enabled(
        @JsonProperty("proceeds")
        val proceeds: AnalyticsWidgetItem,
        @JsonProperty("payments")
        val payments: AnalyticsWidgetItem
    ) : AnalyticsWidgetViewModel()

    internal object Disabled : AnalyticsWidgetViewModel()

    internal object NotLoaded : AnalyticsWidgetViewModel()
}
