/*
 * Passes a request to write to support straight through to the interactor.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.writeToSupport() = mainScreenInteractor.write2Support()
