/*
 * Contract for uploading local chat attachments: send suspends until one upload ends, cancel stops
 * one upload, cancelAll stops every upload, and destroy releases the held state.
 */
package ru.quasano.kassa.chat.repository

import ru.quasano.kassa.chat.db.entity.LocalAttachmentEntity
import ru.quasano.kassa.chat.model.ChatFileServiceResponse

interface FileUploadRepository {
    /**
     * Отправить файл.
     */
    suspend fun send(localAttachment: LocalAttachmentEntity): ChatFileServiceResponse

    /**
     * Отменить отправку файла.
     */
    suspend fun cancel(localAttachment: LocalAttachmentEntity): ChatFileServiceResponse?

    /** Прервать все отправки. */
    fun cancelAll()

    /** Очистка зависимостей. */
    fun destroy()
}
