/*
 * Passes invoice creation to mainScreenInteractor and returns the action it produces.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.addInvoice(): MainScreenContract.Action {
    return mainScreenInteractor.addInvoice()
}
