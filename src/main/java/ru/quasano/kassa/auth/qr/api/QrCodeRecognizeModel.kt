/*
 * Sealed base for QR recognition outcomes, such as login or unknown.
 */
package ru.quasano.kassa.auth.qr.api

internal sealed class QrCodeRecognizeModel
