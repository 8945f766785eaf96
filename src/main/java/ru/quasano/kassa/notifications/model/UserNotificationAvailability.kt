/*
 * Maps integer codes 0, 1 and 2 to availability states; find returns UNKNOWN for any other code,
 * e.g. 5.
 */
package ru.quasano.kassa.notifications.model

enum class UserNotificationAvailability(val id: Int) {
    DENY(0),
    ALLOW(1),
    UNKNOWN(2);

    companion object {
        fun find(id: Int): UserNotificationAvailability {
            return values().find { it.id == id } ?: UNKNOWN
        }
    }
}
