package ru.evtatia.sdk.auth.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * Code confirmation form description
 *
 * @param validUntil secret code expiration date and time
 * @param nextResendFrom the date and time since when you can request to re-send the code
 * @param secretLength the number of digits in the code
 */
data class ConfirmInformation(
    @SerializedName("validUntil")
    val validUntil: OffsetDateTime,
    @SerializedName("nextResendFrom")
    val nextResendFrom: OffsetDateTime,
    @SerializedName("secretLength")
    val secretLength: Int
)
