/*
 * The states a view can be in: attached, detached, dead, or unknown.
 */
package ru.quasano.kassa.chat.service

enum class ChatMessageServiceViewStatus {

    ATTACHED, DETACHED, VIEW_IS_DEAD, UNKNOWN

}
