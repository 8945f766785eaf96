// Stand-in for the outside sign-in SDK's QR sign-in API (ru.evtatia.sdk.signInApi): check, accept
// or decline the sign-in process a QR code names.
package ru.evtatia.sdk.signInApi

import ru.evtatia.sdk.signInApi.model.SigninQrCheckResponse

interface SignInApi {
    suspend fun check(processId: String): SigninQrCheckResponse

    suspend fun accept(processId: String)

    suspend fun decline(processId: String)
}
