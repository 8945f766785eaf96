/*
 * Wraps any ProcessError in a FeatureFailure for failure reporting.
 */
package ru.evtatia.sdk.auth.api.model

fun ProcessError.toFailure(): FeatureFailure = FeatureFailure(this)
