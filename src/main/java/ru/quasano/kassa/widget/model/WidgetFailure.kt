/*
 * Sealed set of widget failures: a missing view model, a shop whose user lacks rights, and a
 * loading error with an optional cause.
 */
package ru.quasano.kassa.widget.model

import ru.quasano.kassa.core.arch.model.Failure

sealed class WidgetFailure : Failure.FeatureFailure() {

    object WidgetViewModelNotPresentFailure : WidgetFailure()
    data class UserHasNoRightsFailure(val shopName: String) : WidgetFailure()
    data class LoadingFailure(val shopName: String, val failure: Failure?) : WidgetFailure()
}
