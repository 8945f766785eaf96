/*
 * Lists where an update prompt was opened from, and makes that value parcelable by writing the
 * constant's name.
 */
package ru.quasano.kassa.appUpdate.impl

import android.os.Parcel
import android.os.Parcelable

enum class UpdateReferer : Parcelable {
    MAIN_SCREEN,
    UPDATE_DETAILS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<UpdateReferer> {
        override fun createFromParcel(parcel: Parcel): UpdateReferer {
            // valueOf throws IllegalArgumentException when the stored name matches no constant,
            // for example after a rename.
            return UpdateReferer.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UpdateReferer?> {
            return arrayOfNulls(size)
        }
    }
}
