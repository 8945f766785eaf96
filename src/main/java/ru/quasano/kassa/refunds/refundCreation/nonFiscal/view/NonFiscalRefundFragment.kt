package ru.quasano.kassa.refunds.refundCreation.nonFiscal.view

/**
 * These keys belong to the fragment's arguments and are separate from the activity's intent
 * extras.
 */
private const val PAYMENT_ID = "payment_id"
private const val SHOP_ID = "shop_id"
