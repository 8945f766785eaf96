package ru.quasano.kassa.payments.paymentInfo.details.view

/**
 * Argument keys are qualified with the package name so they cannot collide with other extras in
 * the same bundle.
 */
private const val SHOP_ID_EXTRA = "ru.quasano.kassa.payments.paymentInfo.details.view.SHOP_ID"
private const val PAYMENT_ID_EXTRA = "ru.quasano.kassa.payments.paymentInfo.details.view.PAYMENT_ID"

private const val DESCRIPTION_FIELD_LINES = 3
