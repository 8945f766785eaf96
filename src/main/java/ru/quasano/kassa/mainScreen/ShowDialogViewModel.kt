/*
 * Flags whether a dialog is shown, with optional bottom-sheet content that defaults to null.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.rootScreen.NavigateToNotificationsBottomSheetContent

data class ShowDialogViewModel(
    val showDialog: Boolean,
    val bottomSheetContent: NavigateToNotificationsBottomSheetContent? = null
)
