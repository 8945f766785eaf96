/*
 * Lists the send policies an Event can choose through its sendType.
 */
package ru.quasano.kassa.core.metrica.events.base

enum class SendType {
    EVERY_TIME, SINGLE_FOREVER, SINGLE_SESSION
}
