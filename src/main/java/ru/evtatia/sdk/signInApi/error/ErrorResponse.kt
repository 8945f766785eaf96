/*
 * Wraps a typed error payload in one serialized error field.
 */
package ru.evtatia.sdk.signInApi.error

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse<T>(
    val error: T
)
