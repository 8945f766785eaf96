/*
 * Empty module-internal marker class for a successful push notification subscription.
 */
package ru.quasano.kassa.notifications.model

internal class PushNotificationSubscribeSuccess
