/*
 * Serializable error payload that names the ViolatedRule it reports.
 */
package ru.evtatia.sdk.signInApi.error

import kotlinx.serialization.Serializable

@Serializable
internal data class RuleViolationError(
    val rule: ViolatedRule
)
