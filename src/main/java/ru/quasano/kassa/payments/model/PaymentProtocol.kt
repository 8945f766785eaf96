/*
 * Marks the payment protocol type whose JSON form is written and read only by the custom
 * serializer and deserializer from the adapter package.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import ru.quasano.kassa.payments.adapter.PaymentProtocolDeserializer
import ru.quasano.kassa.payments.adapter.PaymentProtocolSerializer

@JsonDeserialize(using = PaymentProtocolDeserializer::class)
@JsonSerialize(using = PaymentProtocolSerializer::class)
sealed class PaymentProtocol
