/*
 * Empty sealed base, so a when over its subclasses can be exhaustive.
 */
package ru.quasano.kassa.payments.model

sealed class PaymentTypeParams
