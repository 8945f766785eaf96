/*
 * Returns the action that mainScreenInteractor yields for notification count changes.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.notificationCountChanges(): MainScreenContract.Action {
    return mainScreenInteractor.notificationCountChanges()
}
