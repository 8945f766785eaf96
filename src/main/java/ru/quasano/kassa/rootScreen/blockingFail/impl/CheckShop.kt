/*
 * Suspends on counterpartyFailureInteractor.checkShop() and hands the resulting Action straight
 * back to the caller.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.checkShop(): CounterpartyFailureContract.Action =
    counterpartyFailureInteractor.checkShop()
