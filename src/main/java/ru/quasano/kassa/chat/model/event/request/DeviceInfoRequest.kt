/*
 * Builds the REGISTER_DEVICE event, which carries app, provider, push, device, OS, locale and
 * time-zone details under the data key. The correlation id defaults to null, so a caller that
 * needs to match a reply must pass one explicitly.
 */
package ru.quasano.kassa.chat.model.event.request

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.event.Action
import ru.quasano.kassa.chat.model.event.Event

/**
 * Initializing Device Configuration and ClientId
 */
class DeviceInfoRequest(
    @SerializedName("data") val data: Data,
    correlationId: String? = null
) : Event(Action.REGISTER_DEVICE, correlationId) {
    /**
     * Each property maps to the JSON key of the same name; every field except deviceAddress is a
     * required non-null String, and deviceAddress alone defaults to null so callers may leave it
     * out.
     */
    class Data(
        @SerializedName("appPackage") val appPackage: String,

        /**
         * Application Version
         */
        @SerializedName("appVersion") val appVersion: String,

        /**
         * Chat client Identifier
         */
        @SerializedName("providerUid") val providerUid: String,

        /**
         * Push address
         */
        @SerializedName("pnsPushAddress") val pnsPushAddress: String,

        /**
         * Device UUID
         */
        @SerializedName("deviceUid") val deviceUid: String,

        /**
         * OS Name
         */
        @SerializedName("osName") val osName: String,

        /**
         * OS Version
         */
        @SerializedName("osVersion") val osVersion: String,

        /**
         * Locale info (ex. ru_RU)
         */
        @SerializedName("locale") val locale: String,

        /**
         * Name of timezone
         */
        @SerializedName("timeZone") val timeZone: String,

        /**
         * Device Name
         */
        @SerializedName("deviceName") val deviceName: String,

        /**
         * Device Model
         */
        @SerializedName("deviceModel") val deviceModel: String,
        @SerializedName("deviceAddress") val deviceAddress: String? = null
    )
}
