/*
 * Loaded thread messages with an optional consultant; open for subclassing.
 */
package ru.quasano.kassa.chat.model

import ru.quasano.kassa.chat.model.threads.ThreadsChatMessage

open class MessageHistory(val messages: List<ThreadsChatMessage>, val consultant: Consultant?)
