/*
 * Lets chat code control its hosting service's foreground state, its notification and its later
 * shutdown.
 */
package ru.quasano.kassa.chat.service

interface ChatServiceConnector {

    fun startForeground(title: CharSequence)

    fun updateNotification(title: CharSequence, text: CharSequence)

    fun stopForeground()

    fun scheduleDestroyService()
}
