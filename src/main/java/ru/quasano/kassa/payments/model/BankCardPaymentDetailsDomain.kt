/*
 * Bank card payment details built from domain types. Only paymentType is required.
 */
package ru.quasano.kassa.payments.model

data class BankCardPaymentDetailsDomain(
    val card: BankCardPanDomain?,
    val rrn: String?,
    val paymentType: PaymentTypeDomain,
    val dsrpWalletType: DsrpWalletTypeDomain?,
) : PaymentMethodInfoDomain()
