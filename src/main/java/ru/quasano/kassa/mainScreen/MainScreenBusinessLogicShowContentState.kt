/*
 * Shows the state currently held by the content builder and returns the action that showState
 * yields.
 */
package ru.quasano.kassa.mainScreen

import ru.evtatia.sdk.march.Out

internal suspend fun MainScreenBusinessLogic.showContentState(
    builder: Out.Builder<MainScreenContract.State.Content, MainScreenContract.Action>
): MainScreenContract.Action {
    return showState(builder.state)
}
