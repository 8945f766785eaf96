/*
 * Display data for one payment method variant: the shared type label and icon, plus an optional
 * wallet number.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

import android.graphics.drawable.Drawable

internal data class EvtaTiaPaymentDetailsViewModel(
    override val paymentMethodType: CharSequence,
    override val paymentMethodIcon: Drawable,
    val walletNumber: CharSequence?,
) : PaymentMethodDetailsViewModel()
