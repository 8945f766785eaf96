package ru.quasano.kassa.core.utils

/**
 * Produces an identifier for the current device.
 */
internal interface DeviceIdFactory {

    /**
     * Creates current device id
     * @return device id
     */
    fun createDeviceId(): String

}
