/*
 * Suspending wrapper that just runs the given callback directly and never suspends itself.
 */
package ru.quasano.kassa.chat.service

internal suspend fun notifyClientIdReady(onClientIdReady: () -> Unit) {
    onClientIdReady()
}
