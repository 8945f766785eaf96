/*
 * Models a chat message sent by the user, which starts in PROGRESS state with an UNKNOWN
 * attachment state, and lets it pass through an Android Parcel. writeToParcel writes the fields in
 * a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together. The remote image id is derived from the attachment and is not stored.
 */
package ru.quasano.kassa.chat.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.db.entity.AttachmentState
import ru.quasano.kassa.chat.jsonadapter.DateTimeParceler

/**
 * Класс представляет состояние сообщения пользователя.
 * Содержит контент, текущее состояние и т.д.
 */
data class UserChatMessage(
    override val correlationId: String,
    override val text: String,
    override var attachment: Attachment? = null,
    override val localImagePath: String? = null,
    override val timestamp: OffsetDateTime = OffsetDateTime.now(),
    override val sender: Consultant? = null,
    override val quickReplies: List<String> = emptyList(),
    override var messageState: ChatMessage.State = ChatMessage.State.PROGRESS,
    override var attachmentState: AttachmentState = AttachmentState.UNKNOWN
) : ChatMessage, Parcelable {

    /**
     * Read from the current attachment on each access, so it is null whenever attachment is null
     * and follows any reassignment of the mutable attachment.
     */
    override val remoteImageId: String?
        get() {
            return attachment?.result
        }

    // region Parcelable

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(correlationId)
            writeString(text)
            val currentAttachment = attachment
            // A 0/1 int flag comes before the optional attachment, and createFromParcel reads it
            // to decide whether to call Attachment.CREATOR, so the flag and the body must stay
            // paired.
            if (currentAttachment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentAttachment.writeToParcel(dest, flags)
            }
            writeString(localImagePath)
            with(DateTimeParceler) { timestamp.write(dest, flags) }
            // The sender is cast to Parcelable, so a non-null Consultant that does not implement
            // Parcelable throws ClassCastException here.
            writeParcelable(sender as Parcelable?, flags)
            writeStringList(quickReplies)
            // Both enums are written by name and restored with valueOf, so renaming a constant
            // makes reading an older parcel throw.
            writeString(messageState.name)
            writeString(attachmentState.name)
        }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserChatMessage> {
            // The non-null asserts on the first two strings hold because writeToParcel takes them
            // from non-nullable properties.
            override fun createFromParcel(source: Parcel) =
                UserChatMessage(
                    source.readString()!!,
                    source.readString()!!,
                    (if (source.readInt() == 0) null else Attachment.CREATOR.createFromParcel(source)),
                    source.readString(),
                    DateTimeParceler.create(source),
                    source.readParcelable<Parcelable>(UserChatMessage::class.java.classLoader) as Consultant?,
                    source.createStringArrayList().orEmpty(),
                    ChatMessage.State.valueOf(source.readString()!!),
                    AttachmentState.valueOf(source.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<UserChatMessage?>(size)
        }
    }
    // endregion
}
