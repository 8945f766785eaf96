/*
 * Error codes read from the error field of BaseData and ErrorEvent; each annotated constant's JSON
 * name equals its own name, so renaming a constant in Kotlin leaves its wire name unchanged.
 */
package ru.quasano.kassa.chat.model.event

import com.google.gson.annotations.SerializedName

enum class Error {
    @SerializedName("ACCESS_DENIED")
    ACCESS_DENIED,

    @SerializedName("APP_PACKAGE_NOT_FOUND")
    APP_PACKAGE_NOT_FOUND,

    @SerializedName("BAD_PARAMETERS")
    BAD_PARAMETERS,

    @SerializedName("DATA_ACCESS_ERROR")
    DATA_ACCESS_ERROR,

    @SerializedName("DEVICE_ERROR")
    DEVICE_ERROR,

    @SerializedName("DEVICE_ADDRESS_INVALID")
    DEVICE_ADDRESS_INVALID,

    @SerializedName("DEVICE_ADDRESS_TEMPORARY_BLOCKED")
    DEVICE_ADDRESS_TEMPORARY_BLOCKED,

    @SerializedName("DEVICE_ADDRESS_NOT_FOUND")
    DEVICE_ADDRESS_NOT_FOUND,

    @SerializedName("INTERNAL_SERVER_ERROR")
    INTERNAL_SERVER_ERROR,

    @SerializedName("PROVIDER_UID_NOT_FOUND")
    PROVIDER_UID_NOT_FOUND,

    @SerializedName("PROVIDER_UID_LOCKED")
    PROVIDER_UID_LOCKED,

    @SerializedName("PUSH_ADDRESS_INVALID")
    PUSH_ADDRESS_INVALID,

    @SerializedName("SUBSCRIPTION_DISABLED")
    SUBSCRIPTION_DISABLED,

    /**
     * UNKNOWN has no SerializedName, so under Gson's default enum handling it matches only the
     * literal string UNKNOWN.
     */
    UNKNOWN
}
