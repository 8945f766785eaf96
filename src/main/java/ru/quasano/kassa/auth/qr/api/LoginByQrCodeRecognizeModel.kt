/*
 * Recognition outcome for a login QR code, holding its process id.
 */
package ru.quasano.kassa.auth.qr.api

internal data class LoginByQrCodeRecognizeModel(val processId: String) : QrCodeRecognizeModel()
