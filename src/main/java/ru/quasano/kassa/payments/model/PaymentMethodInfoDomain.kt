/*
 * Empty sealed root type whose subclasses are fixed at compile time.
 */
package ru.quasano.kassa.payments.model

sealed class PaymentMethodInfoDomain
