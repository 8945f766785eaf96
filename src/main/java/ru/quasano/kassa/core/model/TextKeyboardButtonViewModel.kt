/*
 * Keyboard button that shows text, pairing its label with the action required by the sealed base.
 */
package ru.quasano.kassa.core.model

data class TextKeyboardButtonViewModel(
    override val action: () -> Unit,
    val text: CharSequence
) : KeyboardButtonViewModel()
