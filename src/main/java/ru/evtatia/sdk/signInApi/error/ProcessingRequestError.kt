/*
 * Serializable error payload that holds a single Long retryAfter value.
 */
package ru.evtatia.sdk.signInApi.error

import kotlinx.serialization.Serializable

@Serializable
internal data class ProcessingRequestError(
    val retryAfter: Long
)
