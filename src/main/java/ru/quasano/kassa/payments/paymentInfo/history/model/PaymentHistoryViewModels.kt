package ru.quasano.kassa.payments.paymentInfo.history.model

import android.graphics.drawable.Drawable

/**
 * Returns null when an item gets no drawable; time comes as a Long.
 */
typealias PaymentHistoryDrawableProvider = (PaymentHistoryItem) -> Drawable?
typealias CurrentTimeProvider = () -> Long
