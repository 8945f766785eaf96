/*
 * Stands in for capability items of any other type, so they parse and are then ignored.
 */
package ru.quasano.kassa.core.api.profile.capability

internal object CapabilityUnknown : CapabilityItemResponse()
