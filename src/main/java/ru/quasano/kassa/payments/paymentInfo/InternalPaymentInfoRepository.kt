/*
 * Keeps a mutable, nullable prepared payment view model for PaymentInfoRepository.
 */
package ru.quasano.kassa.payments.paymentInfo

internal data class InternalPaymentInfoRepository(override var preparedPaymentInfo: PaymentInfoViewModel?) : PaymentInfoRepository
