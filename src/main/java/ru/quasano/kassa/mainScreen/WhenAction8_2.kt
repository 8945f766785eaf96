/*
 * Casts the action to ChangeShop, then hands its visibility flag and new shop to the interactor
 * and returns its action.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.whenAction8_2(action: MainScreenContract.Action): MainScreenContract.Action =
    mainScreenInteractor.shopChanged(
        (action as MainScreenContract.Action.ChangeShop).isVisible,
        action.newShop
    )
