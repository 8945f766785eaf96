/*
 * Passes the builder's Error state to showState and returns the action that showState produces.
 */
package ru.quasano.kassa.mainScreen

import ru.evtatia.sdk.march.Out

internal suspend fun MainScreenBusinessLogic.whenAction5_1(
        builder: Out.Builder<MainScreenContract.State.Error, MainScreenContract.Action>): MainScreenContract.Action =
    showState.invoke(builder.state)
