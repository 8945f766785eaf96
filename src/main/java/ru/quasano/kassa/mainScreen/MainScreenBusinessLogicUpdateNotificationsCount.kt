/*
 * Emits an UpdateNotificationsCount effect with the action's notificationsViewEntity; passing any
 * other action type makes the cast throw ClassCastException.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.updateNotificationsCount(action: MainScreenContract.Action) {
    (action as MainScreenContract.Action.UpdateNotificationsCount).run {
        showEffect(MainScreenContract.Effect.UpdateNotificationsCount(this.notificationsViewEntity))
    }
}
