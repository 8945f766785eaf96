/*
 * Represents a chat message as either plain text or an image path with an optional attachment,
 * each carrying a correlation id and a text. Both are Parcelable. Each subtype writes its fields
 * in a fixed order, and its CREATOR reads them back in that same order, so writeToParcel and
 * createFromParcel must change together.
 */
package ru.quasano.kassa.chat.model.local

import android.os.Parcel
import android.os.Parcelable

import ru.quasano.kassa.chat.model.Attachment

sealed class LocalUserChatMessage : Parcelable {

    abstract val correlationId: String

    abstract val text: String

    data class Text(
        override val correlationId: String,
        override val text: String
    ) : LocalUserChatMessage() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(correlationId)
            dest.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<Text> {

            override fun createFromParcel(parcel: Parcel): Text {
                // Reads correlationId first and then text, in the same order that writeToParcel
                // writes them.
                return Text(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<out Text?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * text defaults to an empty string and attachment to null, so only correlationId and imagePath
     * must be given.
     */
    data class Image(
        override val correlationId: String,
        override val text: String = "",
        val imagePath: String,
        val attachment: Attachment? = null
    ) : LocalUserChatMessage() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(correlationId)
            parcel.writeString(text)
            parcel.writeString(imagePath)
            // A presence flag precedes the optional attachment
            if (attachment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                attachment.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Attachment.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
