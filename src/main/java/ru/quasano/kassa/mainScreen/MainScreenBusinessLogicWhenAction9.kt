/*
 * Unwraps a SelectPayment action and returns the interactor's follow-up action for that payment.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.mainScreen.MainScreenContract.Action

private suspend fun MainScreenBusinessLogic.selectPayment(action: Action): Action {
    return mainScreenInteractor.onPaymentSelected((action as Action.SelectPayment).payment)
}
