/*
 * A text-sending function type, implemented here by forwarding each text to ChatFragment.sendText.
 */
package ru.quasano.kassa.chat

internal typealias SendTextFunction = (String) -> Unit

internal class SendTextReference(private val fragment: ChatFragment) : SendTextFunction {

    override fun invoke(text: String) {
        fragment.sendText(text)
    }
}
