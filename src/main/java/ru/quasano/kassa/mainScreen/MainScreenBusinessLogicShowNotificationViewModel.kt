/*
 * Wraps the dialog view model of a ShowNotificationViewModel action in a matching effect; other
 * action types throw ClassCastException.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.showNotificationViewModel(action: MainScreenContract.Action) {
    (action as MainScreenContract.Action.ShowNotificationViewModel).run {
        showEffect(MainScreenContract.Effect.ShowNotificationViewModel(dialogViewModel))
    }
}
