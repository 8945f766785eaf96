/*
 * Contract for turning any Failure into a displayable message.
 */
package ru.quasano.kassa.chat.resources

import ru.quasano.kassa.core.arch.model.Failure

interface ErrorMessageRepository {

    fun getMessage(failure: Failure): CharSequence
}
