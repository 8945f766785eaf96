/*
 * Describes a chat consultant and makes it Parcelable by hand: writeToParcel writes name, position
 * and avatar in that order, and CREATOR reads them back in the same order, so the two must change
 * together.
 */
package ru.quasano.kassa.chat.model.threads

import android.os.Parcel
import android.os.Parcelable
import ru.quasano.kassa.chat.model.Consultant
import ru.quasano.kassa.chat.model.Operator

data class ThreadsConsultant(
    override val name: String,
    override val position: String,
    override val avatar: String?
) : Consultant {
    /**
     * Name is trimmed, a null status becomes an empty position, and avatar joins the two parts
     * with a slash: "files" and "a.png" give "files/a.png".
     */
    constructor(operator: Operator, filesUrl: String) : this(
        operator.name.trim(),
        operator.status.orEmpty(),
        avatar = "$filesUrl/${operator.photoUrl}"
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(position)
        parcel.writeString(avatar)
    }

    companion object CREATOR : Parcelable.Creator<ThreadsConsultant> {
        override fun createFromParcel(parcel: Parcel): ThreadsConsultant {
            // The !! calls fail if a slot read back as null; only avatar is read as nullable.
            return ThreadsConsultant(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ThreadsConsultant?> = arrayOfNulls(size)
    }
}
