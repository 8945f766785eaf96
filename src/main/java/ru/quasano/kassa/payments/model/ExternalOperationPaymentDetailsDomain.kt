/*
 * Domain form of the external operation details, in which the operation id may be null.
 */
package ru.quasano.kassa.payments.model

data class ExternalOperationPaymentDetailsDomain(
    val externalOperationId: String?,
    val paymentType: PaymentTypeDomain,
) : PaymentMethodInfoDomain()
