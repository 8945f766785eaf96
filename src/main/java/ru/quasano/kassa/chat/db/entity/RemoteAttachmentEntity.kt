package ru.quasano.kassa.chat.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Вложение пользователя
 *
 * @property messageId идентификатор сообщения
 * @property result Передаваемая строка в Base64
 * @property name Имя вложения
 * @property type Тип передаваемого файла
 * @property size размер файла в байтах uint
 */
@Entity(tableName = "remote_attachments")
internal data class RemoteAttachmentEntity(
    @PrimaryKey
    val messageId: String,
    val result: String,
    val name: String,
    val type: String,
    val size: String,
)
