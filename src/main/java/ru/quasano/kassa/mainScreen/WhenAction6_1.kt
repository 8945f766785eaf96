/*
 * Takes the dialog view model from a ShowNotificationViewModel action and emits it through
 * showEffect as the matching effect, returning no action.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.whenAction6_1(action: MainScreenContract.Action) {
    showEffect.invoke(
        MainScreenContract.Effect.ShowNotificationViewModel(
            (action as MainScreenContract.Action.ShowNotificationViewModel).dialogViewModel
        )
    )
}
