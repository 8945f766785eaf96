/*
 * Payment details that Jackson reads for an external operation: an optional externalOperationId
 * and a required type key.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ExternalOperationPaymentDetails(
    @JsonProperty(value = "externalOperationId")
    val externalOperationId: String?,
    @JsonProperty(value = "type")
    val paymentType: PaymentType,
) : PaymentMethodInfo()
