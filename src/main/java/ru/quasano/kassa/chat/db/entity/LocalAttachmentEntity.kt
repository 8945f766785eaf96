package ru.quasano.kassa.chat.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Вложение пользователя
 *
 * @property messageId идентификатор сообщения
 * @property path Локальный путь
 * @property name Имя вложения
 * @property state Статус отправки
 */
@Entity(tableName = "local_attachments")
data class LocalAttachmentEntity(
    @PrimaryKey
    val messageId: String,
    val path: String?,
    val name: String?,
    val state: AttachmentState,
)
