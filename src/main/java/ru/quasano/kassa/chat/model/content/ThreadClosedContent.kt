/*
 * Content tagged THREAD_CLOSED that passes null for client, thread and marker.
 */
package ru.quasano.kassa.chat.model.content

internal class ThreadClosedContent : Content(ContentType.THREAD_CLOSED, null, null, null)
