/*
 * Retrofit endpoint that posts a scanned QR code and returns the recognition response wrapped in
 * Result.
 */
package ru.quasano.kassa.auth.qr.api

import retrofit2.http.Body
import retrofit2.http.POST

internal interface ContentApi {

    @POST("/api/merchant-profile/v1/content/qr-code-recognize")
    suspend fun setQrCodeRecognize(
        @Body request: QrCodeRecognizeRequest
    ): Result<QrCodeRecognizeResponse>

}
