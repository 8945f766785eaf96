/*
 * Holds the payment id shared across presenter calls; it stays null until saved.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails

class PaymentRefundDetailsIdRepository(var paymentDetailsId: String?)
