/*
 * Turns an OpenInformerDetailsSuccess action into a ShowInformerDetails effect with the same
 * metric type; other action types throw ClassCastException.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.showInformerDetails(action: MainScreenContract.Action) {
    (action as MainScreenContract.Action.OpenInformerDetailsSuccess).run {
        showEffect(MainScreenContract.Effect.ShowInformerDetails(metricType))
    }
}
