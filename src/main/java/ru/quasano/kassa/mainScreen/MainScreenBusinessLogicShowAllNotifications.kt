/*
 * Turns an OpenAllNotifications action into a ShowAllNotifications effect with its banner flag;
 * other action types throw ClassCastException.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.showAllNotifications(action: MainScreenContract.Action) {
    (action as MainScreenContract.Action.OpenAllNotifications).run {
        showEffect(MainScreenContract.Effect.ShowAllNotifications(notificationBannersAvailable))
    }
}
