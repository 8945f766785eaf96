/*
 * Passes the builder's Loading state to showState and returns the action that showState produces.
 */
package ru.quasano.kassa.mainScreen

import ru.evtatia.sdk.march.Out

internal suspend fun MainScreenBusinessLogic.whenAction8_1(
        builder: Out.Builder<MainScreenContract.State.Loading, MainScreenContract.Action>): MainScreenContract.Action =
    showState.invoke(builder.state)
