/*
 * Random UUID strings serve as message correlation ids, exposed to Java as ChatMessageKt.
 */
@file:JvmName("ChatMessageKt")

package ru.quasano.kassa.chat.model

import java.util.UUID

fun generateMessageCorrelationId(): String = UUID.randomUUID().toString()
