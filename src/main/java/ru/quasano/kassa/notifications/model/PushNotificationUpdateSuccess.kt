/*
 * Empty public marker class for a successful push notification update.
 */
package ru.quasano.kassa.notifications.model

class PushNotificationUpdateSuccess
