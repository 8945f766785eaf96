/*
 * Singleton error body, equal only to itself, hashing by its class.
 */
package ru.quasano.kassa.core.arch.model

object InvalidTokenErrorResponse : ErrorBodyResponse() {

    override fun equals(other: Any?): Boolean = other is InvalidTokenErrorResponse

    override fun hashCode(): Int = javaClass.hashCode()
}
