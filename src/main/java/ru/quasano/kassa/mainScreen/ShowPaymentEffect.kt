/*
 * Maps a successful payment selection to an effect that carries the payment and shop id; any other
 * action type fails the cast.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.mainScreen.MainScreenContract.Action
import ru.quasano.kassa.mainScreen.MainScreenContract.Effect

internal suspend fun MainScreenBusinessLogic.showPaymentEffect(action: Action) =
    showEffect(Effect.ShowPayment((action as Action.SelectPaymentSuccess).payment, action.shopId))
