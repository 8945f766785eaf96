/*
 * Enumerates rule violations, and SerialName maps each constant to its PascalCase wire string.
 */
package ru.evtatia.sdk.signInApi.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ViolatedRule {
    @SerialName("ProcessExpired")
    PROCESS_EXPIRED,

    @SerialName("InvalidStep")
    INVALID_STEP
}
