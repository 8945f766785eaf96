/*
 * Builds the User-Agent value from the app version, the OS version and the device type.
 */
package ru.quasano.kassa.core.api.base

/**
 * What the app tells the server about itself in the User-Agent header of every request.
 */
data class UserAgent(
    val appVersionCode: String,
    val osVersion: String,
    val deviceType: DeviceType
) {
    enum class DeviceType { SMARTPHONE, TABLET }

    /**
     * E.g. "123", "14" and TABLET give "Kassa/123 (Android 14; tablet)".
     */
    val headerValue: String
        get() = "Kassa/$appVersionCode (Android $osVersion; ${deviceType.name.lowercase()})"
}
