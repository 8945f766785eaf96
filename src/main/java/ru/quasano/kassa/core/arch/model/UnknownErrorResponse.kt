/*
 * Stateless singleton ErrorBodyResponse. As an object it has exactly one instance, so all uses
 * compare equal.
 */
package ru.quasano.kassa.core.arch.model

internal object UnknownErrorResponse : ErrorBodyResponse()
