package ru.quasano.kassa.payments.model

/**
 * Параметры для всех способов оплаты.
 *
 * @param externalOperationId - номер платежа в вашем приложении.
 */
data class AllTypesPaymentTypeParams(val externalOperationId: String?) : PaymentTypeParams()
