/*
 * Key names shared by the refund screen's intent extras and fragment arguments.
 */
@file:JvmName("PaymentRefundActivityKt")

package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view

const val PAYMENT_DETAILS_ID = "payment_details_id"

const val PAYMENT_REFUND_ID = "payment_refund_id"

const val SHOP_ID = "shop_id"
