/*
 * Forwards the user's refusal of push notifications to the main screen interactor.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.denyPushNotifications() =
    mainScreenInteractor.onDenyPushNotifications()
