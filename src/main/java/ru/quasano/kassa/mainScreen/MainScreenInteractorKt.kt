package ru.quasano.kassa.mainScreen

/**
 * Caps on list sizes for recent and pending payments on the main screen.
 */
private const val LAST_PAYMENTS_LIMIT = 5
private const val LAST_PENDING_PAYMENTS_LIMIT = 20
