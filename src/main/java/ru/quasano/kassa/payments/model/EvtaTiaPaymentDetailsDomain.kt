package ru.quasano.kassa.payments.model

/**
 * Payment details for a EvtaTia wallet; walletNumber may be null, so callers must handle its
 * absence.
 */
data class EvtaTiaPaymentDetailsDomain(
    val walletNumber: String?,
    val paymentType: PaymentTypeDomain
) : PaymentMethodInfoDomain()
