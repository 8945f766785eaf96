/*
 * Recognizes a QR code by sending it to ContentApi, then maps the API response into a domain model
 * and passes any failure through unchanged.
 */
package ru.quasano.kassa.auth.qr.repository

import ru.quasano.kassa.auth.qr.api.ContentApi
import ru.quasano.kassa.auth.qr.api.QrCodeRecognizeModel
import ru.quasano.kassa.auth.qr.api.QrCodeRecognizeRequest

internal class QrCodeRecognizeRepositoryImpl(
    private val contentApi: ContentApi,
) : QrCodeRecognizeRepository {
    /**
     * On success the response is converted with toQrCodeRecognizeModel. On failure the same
     * exception is rewrapped as is, so callers see the API's own error.
     */
    override suspend fun qrCodeRecognize(qrCode: String): Result<QrCodeRecognizeModel> =
        contentApi.setQrCodeRecognize(QrCodeRecognizeRequest(qrCode)).fold(
            onSuccess = { response -> Result.success(response.toQrCodeRecognizeModel()) },
            onFailure = { error -> Result.failure(error) },
        )
}
