/*
 * Only names the three finishing styles; the enum carries no data or behaviour.
 */
package ru.quasano.kassa.core.view.selectionScreen

/**
 * What the selection screen offers to finish the choice: NONE returns on the first tap, SINGLE
 * shows one finish button, MULTIPLE shows the apply and clear bar.
 */
enum class SelectionAction {
    NONE, SINGLE, MULTIPLE
}
