/*
 * Defines routing of a Failure, with unhandled cases passed to a callback.
 */
package ru.quasano.kassa.core.arch.errorHandling

import ru.quasano.kassa.core.arch.model.Failure

interface DefaultErrorHandler {
    fun handleError(failure: Failure, handleError: (Failure) -> Unit)
}
