/*
 * Contract for turning a scanned QR code string into a recognition Result.
 */
package ru.quasano.kassa.auth.qr.repository

import ru.quasano.kassa.auth.qr.api.QrCodeRecognizeModel

internal interface QrCodeRecognizeRepository {
    suspend fun qrCodeRecognize(qrCode: String): Result<QrCodeRecognizeModel>
}
