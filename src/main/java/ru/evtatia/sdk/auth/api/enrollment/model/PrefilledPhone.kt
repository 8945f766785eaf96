package ru.evtatia.sdk.auth.api.enrollment.model

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/**
 * Holds information about the prefilled phone number
 * @property value phone number of the user
 * @property countryCallingCode country calling code
 */
internal data class PrefilledPhone(
    @SerializedName("value")
    val value: String,
    @SerializedName("countryCallingCode")
    val countryCallingCode: CountryCallingCode
)
