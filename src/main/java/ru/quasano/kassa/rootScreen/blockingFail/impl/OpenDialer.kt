/*
 * Builds an OpenDialer effect from a fixed tel: URI and passes it to showEffect, returning its
 * result.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract

internal suspend fun CounterpartyFailureBusinessLogic.openDialer() =
    showEffect(CounterpartyFailureContract.Effect.OpenDialer("tel:88000000000"))
