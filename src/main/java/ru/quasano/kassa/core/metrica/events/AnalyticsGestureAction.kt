/*
 * Sealed set of leaf parameters for gestures on the analytics charts, accepted only by
 * AnalyticsAction.ActionAnalyticsGestures.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class AnalyticsGestureAction : Param() {
    class ActionAnalyticsGesturesTouchHold : AnalyticsGestureAction() {
        override val name = "actionAnalyticsGesturesTouchHold"
    }

    /**
     * Flick and zoom directions are separate cases rather than a field, so each direction reports
     * its own name string.
     */
    class ActionAnalyticsGesturesFlickLeft : AnalyticsGestureAction() {
        override val name = "actionAnalyticsGesturesFlickLeft"
    }

    class ActionAnalyticsGesturesFlickRight : AnalyticsGestureAction() {
        override val name = "actionAnalyticsGesturesFlickRight"
    }

    class ActionAnalyticsGesturesZoomIn : AnalyticsGestureAction() {
        override val name = "actionAnalyticsGesturesZoomIn"
    }

    class ActionAnalyticsGesturesZoomOut : AnalyticsGestureAction() {
        override val name = "actionAnalyticsGesturesZoomOut"
    }
}
