/*
 * Shared holder for the last prepared payment info, null when none.
 */
package ru.quasano.kassa.payments.paymentInfo

interface PaymentInfoRepository {
    var preparedPaymentInfo: PaymentInfoViewModel?
}
