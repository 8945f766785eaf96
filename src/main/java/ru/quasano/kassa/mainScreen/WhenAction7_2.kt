/*
 * Delegates loading to the interactor and returns the action it yields.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.whenAction7_2(): MainScreenContract.Action =
    mainScreenInteractor.load()
