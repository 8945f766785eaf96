/*
 * Singleton error body with a null payload; equality and hashing depend only on its type.
 */
package ru.quasano.kassa.core.arch.model

object InvalidScopeErrorResponse : ErrorBodyResponse(null) {
    override fun equals(other: Any?): Boolean = other is InvalidScopeErrorResponse

    override fun hashCode(): Int = javaClass.hashCode()
}
