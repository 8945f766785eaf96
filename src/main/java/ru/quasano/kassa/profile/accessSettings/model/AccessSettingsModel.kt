/*
 * Holds the fingerprint availability and enablement flags and the immediate-locking setting.
 */
package ru.quasano.kassa.profile.accessSettings.model

data class AccessSettingsModel(
    val fingerprintAvailable: Boolean,
    val fingerprintEnabled: Boolean,
    val requireImmediateLocking: Boolean
)
