/*
 * Parcelable consultant whose fields default to empty strings and no avatar; writeToParcel and the
 * Creator must keep the same field order, and getInstance hands out one shared empty consultant.
 */
package ru.quasano.kassa.chat.model

import android.os.Parcel
import android.os.Parcelable

data class DefaultConsultant(
    override val name: String = "",
    override val position: String = "",
    override val avatar: String? = null
): Consultant {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(position)
        out.writeString(avatar)
    }

    class Creator : Parcelable.Creator<DefaultConsultant> {

        /**
         * Reads in writeToParcel's order; name and position were written non-null, so the asserts
         * hold for parcels from this class.
         */
        override fun createFromParcel(parcel: Parcel) = DefaultConsultant(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DefaultConsultant?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultConsultant> = Creator()

        private val instance = DefaultConsultant()

        fun getInstance() = instance
    }
}
