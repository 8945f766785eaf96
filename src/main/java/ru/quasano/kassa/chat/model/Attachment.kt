/*
 * Remote attachment result with its name, type and size, read by Gson and made parcelable through
 * a hand-written Parcelable implementation.
 */
package ru.quasano.kassa.chat.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Attachment(
    @SerializedName("result")
    val result: String,
    @SerializedName("optional")
    val optional: Optional
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order, result and then Optional's fields, must match the read order in
     * createFromParcel, or the fields shift.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(result)
        optional.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<Attachment> {

        override fun createFromParcel(source: Parcel) = Attachment(
            result = source.readString()!!,
            optional = parcelableCreator<Optional>().createFromParcel(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<Attachment>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()
    }
}
