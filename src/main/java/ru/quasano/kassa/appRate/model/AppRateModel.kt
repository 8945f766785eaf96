/*
 * Holds the presenter's decision: show the prompt for a condition, or nothing.
 */
package ru.quasano.kassa.appRate.model

import ru.quasano.kassa.core.model.AppRateCondition

sealed class AppRateModel {
    class Show(val triggeredCondition: AppRateCondition) : AppRateModel()
    object Nothing : AppRateModel()
}
