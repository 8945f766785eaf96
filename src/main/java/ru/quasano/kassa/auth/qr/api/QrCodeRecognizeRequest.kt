/*
 * JSON body of the recognize request: the scanned QR code text.
 */
package ru.quasano.kassa.auth.qr.api

import com.fasterxml.jackson.annotation.JsonProperty

internal data class QrCodeRecognizeRequest(
    @JsonProperty("qrCode")
    val qrCode: String
)
