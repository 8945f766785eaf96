/*
 * Supplies a device identifier; the nullable result lets it be absent.
 */
package ru.quasano.kassa.core.utils

interface DeviceIdProvider {

    fun getDeviceId(): String?

}
