/*
 * Names the three option-menu states a selection screen can take.
 */
package ru.quasano.kassa.core.view.selectionScreen

enum class SelectionOptionMenu {
    CLEAR, SELECT_ALL, NONE
}
