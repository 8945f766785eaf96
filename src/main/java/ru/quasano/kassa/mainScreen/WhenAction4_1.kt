/*
 * Takes the failure from a ShowCounterpartyFailScreen action, wraps it in the matching effect, and
 * emits that effect through showEffect without returning an action.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.whenAction4_1(action: MainScreenContract.Action) {
    showEffect.invoke(
        MainScreenContract.Effect.ShowCounterpartyFailScreen(
            (action as MainScreenContract.Action.ShowCounterpartyFailScreen).failure
        )
    )
}
