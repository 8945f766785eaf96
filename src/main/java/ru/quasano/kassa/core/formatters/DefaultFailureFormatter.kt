/*
 * Function type mapping any Failure to the content of an error screen.
 */
package ru.quasano.kassa.core.formatters

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorContent

interface DefaultFailureFormatter : (Failure) -> ScreenErrorContent
