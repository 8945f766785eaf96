package ru.quasano.kassa.rootScreen.blockingFail.impl

/**
 * The next action comes from checkShop as is, without mapping or fallback.
 */
internal suspend fun CounterpartyFailureBusinessLogic.check(): ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract.Action {
    return counterpartyFailureInteractor.checkShop()
}
