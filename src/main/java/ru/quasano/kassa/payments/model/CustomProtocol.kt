/*
 * Singleton payment protocol with no fields, visible only within this module.
 */
package ru.quasano.kassa.payments.model

internal object CustomProtocol : PaymentProtocol()
