/*
 * A singleton Notification subclass that adds no members of its own.
 */
package ru.quasano.kassa.notifications.model

internal object UnknownNotification : Notification()
