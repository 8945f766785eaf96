/*
 * Supplies the two data checks the reducer needs, each returning the next screen action instead of
 * raw data.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

interface CounterpartyFailureInteractor {
    suspend fun init(failure: Failure): CounterpartyFailureContract.Action
    fun checkShop(): CounterpartyFailureContract.Action
}
