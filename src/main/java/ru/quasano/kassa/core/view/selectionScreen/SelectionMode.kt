/*
 * Enumerates two selection modes: several choices at once, or exactly one.
 */
package ru.quasano.kassa.core.view.selectionScreen

internal enum class SelectionMode {
    MULTISELECT, SINGLE_SELECT
}
