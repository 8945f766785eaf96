/*
 * Loads push data through mainScreenInteractor and returns the resulting action unchanged.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.loadPushData(): MainScreenContract.Action {
    return mainScreenInteractor.loadPushData()
}
