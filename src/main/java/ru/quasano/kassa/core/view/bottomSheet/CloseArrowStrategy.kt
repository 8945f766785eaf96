/*
 * Choices for the sheet's close arrow: dismiss, collapse, or run a custom action.
 */
package ru.quasano.kassa.core.view.bottomSheet

sealed class CloseArrowStrategy {

    object DISMISS : CloseArrowStrategy()

    object COLLAPSE : CloseArrowStrategy()

    class CUSTOM(val action: () -> Unit): CloseArrowStrategy()
}
