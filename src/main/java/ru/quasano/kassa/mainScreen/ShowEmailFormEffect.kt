/*
 * Turns a show-email-form action into the matching effect by copying its five fields in order.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.mainScreen.MainScreenContract.Action
import ru.quasano.kassa.mainScreen.MainScreenContract.Effect

internal suspend fun MainScreenBusinessLogic.showEmailFormEffect(action: Action) =
    showEffect(
        Effect.ShowEmailForm(
        (action as Action.ShowEmailForm).form,
            action.name,
            action.role,
            action.shopId,
            action.lifecycleId
        )
    )
