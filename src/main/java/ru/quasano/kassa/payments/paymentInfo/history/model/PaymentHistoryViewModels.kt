/*
 * Function types: one maps a history item to an optional icon, the other returns a time as a Long.
 */
package ru.quasano.kassa.payments.paymentInfo.history.model

import android.graphics.drawable.Drawable
import ru.quasano.kassa.payments.model.PaymentHistoryItemModel

typealias PaymentHistoryDrawableProvider = (PaymentHistoryItemModel) -> Drawable?
typealias CurrentTimeProvider = () -> Long
