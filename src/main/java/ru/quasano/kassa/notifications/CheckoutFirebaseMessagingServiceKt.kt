/*
 * Channel ID and intent-extra keys that NotificationDismissedReceiver matches on.
 */
@file:JvmName("CheckoutFirebaseMessagingServiceKt")

package ru.quasano.kassa.notifications

const val CHANNEL_ID = "notification_channel_id"

const val EXTRA_NOTIFICATION_TYPE = "notification_type"

const val CHANNEL_EXTRA = "channel_extra"
