/*
 * Holds an optional description and invoice id read from JSON.
 */
package ru.quasano.kassa.payments.api

import com.fasterxml.jackson.annotation.JsonProperty

data class Protocol(
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("invoiceId")
    val invoiceId: String?
)
