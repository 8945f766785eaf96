/*
 * Starts main screen loading through the interactor and returns whatever it yields.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.loadAction() = mainScreenInteractor.load()
