package ru.quasano.kassa.payments.model

/**
 * Возможность отменить платеж.
 *
 * @param enabled true, если платеж можно отменить.
 */
data class CancelAvailabilityDomain(
    val enabled: Boolean,
)
