/*
 * Maps a recognition response to a domain model, choosing the model by the QR type the response
 * reports.
 */
@file:JvmName("QrCodeRecognizeRepositoryKt")

package ru.quasano.kassa.auth.qr.repository

import ru.quasano.kassa.auth.qr.api.LoginByQrCodeRecognizeModel
import ru.quasano.kassa.auth.qr.api.QRTypeResponse
import ru.quasano.kassa.auth.qr.api.QrCodeRecognizeModel
import ru.quasano.kassa.auth.qr.api.QrCodeRecognizeResponse
import ru.quasano.kassa.auth.qr.api.UnknownByQrCodeRecognizeModel

internal fun QrCodeRecognizeResponse.toQrCodeRecognizeModel(): QrCodeRecognizeModel {
    // Only LOGIN produces a model that carries the response's processId. Every other qrType value
    // falls back to the shared UnknownByQrCodeRecognizeModel instance.
    return when (qrType) {
        QRTypeResponse.LOGIN -> LoginByQrCodeRecognizeModel(processId)
        else -> UnknownByQrCodeRecognizeModel
    }
}
