/*
 * Recognize reply as parsed from JSON: the QR type and its process id.
 */
package ru.quasano.kassa.auth.qr.api

import com.fasterxml.jackson.annotation.JsonProperty

internal data class QrCodeRecognizeResponse(
    @JsonProperty("qrType")
    val qrType: QRTypeResponse,
    @JsonProperty("processId")
    val processId: String
)
