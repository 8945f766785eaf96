/*
 * Holds the title, message and button text of a bottom sheet and makes them Parcelable by hand.
 * writeToParcel writes the three strings in a fixed order, and CREATOR reads them back in that
 * same order. A new field must go in at the same position on both sides.
 */
package ru.quasano.kassa.rootScreen

import android.os.Parcel
import android.os.Parcelable

data class NavigateToNotificationsBottomSheetContent(
    val title: String,
    val message: String,
    val buttonText: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(buttonText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigateToNotificationsBottomSheetContent> =
            object : Parcelable.Creator<NavigateToNotificationsBottomSheetContent> {

                // The fields are non-null when written, so a null read only comes from a parcel
                // that writeToParcel did not produce; requireNotNull then throws.
                override fun createFromParcel(source: Parcel): NavigateToNotificationsBottomSheetContent {
                    return NavigateToNotificationsBottomSheetContent(
                        requireNotNull(source.readString()),
                        requireNotNull(source.readString()),
                        requireNotNull(source.readString())
                    )
                }

                override fun newArray(size: Int): Array<NavigateToNotificationsBottomSheetContent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
