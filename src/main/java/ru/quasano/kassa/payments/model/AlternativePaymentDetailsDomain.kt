package ru.quasano.kassa.payments.model

/**
 * Данные о платеже другим методом.
 *
 * @param paymentType - Тип способа оплаты.
 */
data class AlternativePaymentDetailsDomain(
    val paymentType: PaymentTypeDomain
) : PaymentMethodInfoDomain()
