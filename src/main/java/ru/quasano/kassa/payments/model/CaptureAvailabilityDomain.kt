package ru.quasano.kassa.payments.model

/**
 * Возможность подтвердить платеж.
 *
 * @param enabled true, если платеж можно подтвердить.
 */
data class CaptureAvailabilityDomain(
    val enabled: Boolean,
)
