/*
 * Forwards the metric type of an OpenInformerDetails action to the interactor; any other action
 * type makes the cast throw ClassCastException.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.openInformerDetails(action: MainScreenContract.Action): MainScreenContract.Action {
    (action as MainScreenContract.Action.OpenInformerDetails).run {
        return mainScreenInteractor.openInformerDetails(metricType)
    }
}
