package ru.quasano.kassa.payments.model

/**
 * Дополнительная информация об оплате с баланса мобильного телефона
 */
internal data class MobileBalancePaymentDetailsDomain(
    val phoneNumber: String?,
    val paymentType: PaymentTypeDomain
) : PaymentMethodInfoDomain()
