/*
 * Turns a show-error-snackbar action into an effect that carries its text; any other action type
 * makes the cast throw.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.mainScreen.MainScreenContract.Action
import ru.quasano.kassa.mainScreen.MainScreenContract.Effect

internal suspend fun MainScreenBusinessLogic.showErrorSnackBarEffect(action: Action) =
    showEffect(Effect.ShowErrorSnackBar((action as Action.ShowErrorSnackBar).text))
