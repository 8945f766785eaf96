/*
 * Asks the interactor to handle an idea suggestion and returns the action it produces.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.mainScreen.MainScreenContract.Action

internal suspend fun MainScreenBusinessLogic.suggestIdea(): Action {
    return mainScreenInteractor.suggestIdea()
}
