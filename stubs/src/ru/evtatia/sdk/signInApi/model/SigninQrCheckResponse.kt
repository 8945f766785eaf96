// Stand-in for the outside sign-in SDK's SigninQrCheckResponse: what the server says about a QR
// sign-in process.
package ru.evtatia.sdk.signInApi.model

import kotlinx.serialization.Serializable

@Serializable
data class SigninQrCheckResponse(
    val processId: String,
    val deviceName: String? = null,
    val location: String? = null
)
