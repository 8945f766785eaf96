/*
 * Data-free singleton outcome for a QR code of unknown type.
 */
package ru.quasano.kassa.auth.qr.api

internal object UnknownByQrCodeRecognizeModel : QrCodeRecognizeModel()
