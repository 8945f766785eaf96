/*
 * External-operation payment details extend the base type label and icon with an
 * externalOperationId, which may be null.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

import android.graphics.drawable.Drawable

data class ExternalOperationPaymentDetailsViewModel(
    override val paymentMethodType: CharSequence,
    override val paymentMethodIcon: Drawable,
    val externalOperationId: CharSequence?
) : PaymentMethodDetailsViewModel()
