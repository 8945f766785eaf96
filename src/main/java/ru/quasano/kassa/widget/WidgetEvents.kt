/*
 * Public entry point for the first-install widget event, tagged with the widget size.
 */
package ru.quasano.kassa.widget

import ru.quasano.kassa.core.metrica.events.base.Event

object WidgetEvents {

    fun firstInstallWidget(size: WidgetSizeParam): Event {
        return firstInstallAnalyticsWidget(size)
    }
}
