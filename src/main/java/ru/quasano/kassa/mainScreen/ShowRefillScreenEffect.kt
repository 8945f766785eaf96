/*
 * Maps an open-refill-screen action to an effect, passing the lifecycle id before the shop id; the
 * smart cast covers the second field.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.mainScreen.MainScreenContract.Action
import ru.quasano.kassa.mainScreen.MainScreenContract.Effect

internal suspend fun MainScreenBusinessLogic.showRefillScreenEffect(action: Action) =
    showEffect(Effect.ShowRefillScreen((action as Action.OpenRefillScreen).lifecycleId, action.shopId))
