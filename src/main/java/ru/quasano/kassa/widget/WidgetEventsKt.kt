/*
 * Builds the widget analytics events. The given param is nested under a
 * firstInstallAnalyticsWidget param and sent in an event named analyticsWidget. For example, a
 * Large size yields analyticsWidget with firstInstallAnalyticsWidget holding largeSize.
 */
@file:JvmName("WidgetEventsKt")

package ru.quasano.kassa.widget

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SimpleEvent
import ru.quasano.kassa.core.metrica.events.base.SimpleParam

private fun widgetEvents(param: Param): Event {
    return SimpleEvent("analyticsWidget", param.toEventParams())
}

internal fun firstInstallAnalyticsWidget(param: Param): Event {
    return widgetEvents(
        param = SimpleParam("firstInstallAnalyticsWidget", param)
    )
}
