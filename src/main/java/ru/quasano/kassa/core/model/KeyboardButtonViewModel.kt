/*
 * Sealed base for keyboard button models, each of which must supply an action to run.
 */
package ru.quasano.kassa.core.model

sealed class KeyboardButtonViewModel {
    abstract val action: () -> Unit
}
