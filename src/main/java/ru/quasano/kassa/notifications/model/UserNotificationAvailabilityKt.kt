/*
 * Extension predicates on availability; DENY fails both checks, so isAllowed is true for ALLOW
 * alone.
 */
@file:JvmName("UserNotificationAvailabilityKt")

package ru.quasano.kassa.notifications.model

fun UserNotificationAvailability.isAllowed(): Boolean =
    this == UserNotificationAvailability.ALLOW

fun UserNotificationAvailability.isUnknown(): Boolean =
    this == UserNotificationAvailability.UNKNOWN
