/*
 * Event params for the widget size; each subclass supplies the reported name, largeSize or
 * smallSize.
 */
package ru.quasano.kassa.widget

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class WidgetSizeParam : Param() {

    class Large : WidgetSizeParam() {
        override val name: String = "largeSize"
    }

    class Small : WidgetSizeParam() {
        override val name: String = "smallSize"
    }
}
