/*
 * Describes the three kinds of content an update bottom sheet can show, each as a data class that
 * writes its fields to a Parcel and rebuilds itself through its own CREATOR. Each CREATOR must
 * read the fields in the same order and type as writeToParcel wrote them, or every later read
 * shifts. Strings are read back with !!, so a null string in the parcel throws on restore.
 * OldVersionAndroidContent stores its UpdateReferer inline by calling that enum's own writer and
 * CREATOR directly.
 */
package ru.quasano.kassa.appUpdate.impl

import android.os.Parcel
import android.os.Parcelable

sealed class UpdateBottomSheetContent : Parcelable {

    data class UpdateAppContent(
        val title: String,
        val releaseNoteSubTitle: String,
        val buttonText: String,
        val minSupportedSdkVersion: Int,
        val minSupportedVersion: String
    ) : UpdateBottomSheetContent() {
        /**
         * Field order here is the contract for createFromParcel below: title, releaseNoteSubTitle,
         * buttonText, the SDK int, then minSupportedVersion.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(releaseNoteSubTitle)
            parcel.writeString(buttonText)
            parcel.writeInt(minSupportedSdkVersion)
            parcel.writeString(minSupportedVersion)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<UpdateAppContent> {
            /**
             * Reads three strings, one int and one string in exactly the order written above; a
             * null string fails at !! with NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel) = UpdateAppContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<UpdateAppContent?> = arrayOfNulls(size)
        }
    }

    data class OldVersionAndroidContent(
        val title: String,
        val subTitle: String,
        val updateReferer: UpdateReferer
    ) : UpdateBottomSheetContent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            // The referer is appended inline after subTitle with no type marker, so
            // createFromParcel must read it third through UpdateReferer.CREATOR.
            updateReferer.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OldVersionAndroidContent> {
            override fun createFromParcel(parcel: Parcel) = OldVersionAndroidContent(
                parcel.readString()!!,
                parcel.readString()!!,
                UpdateReferer.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<OldVersionAndroidContent?> = arrayOfNulls(size)
        }
    }

    data class AppUpdateIsReadyContent(
        val title: String,
        val subTitle: String,
        val buttonText: String
    ) : UpdateBottomSheetContent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(buttonText)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AppUpdateIsReadyContent> {
            /**
             * Reads the three strings in the written order: title, subTitle, buttonText.
             */
            override fun createFromParcel(parcel: Parcel) = AppUpdateIsReadyContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<AppUpdateIsReadyContent?> = arrayOfNulls(size)
        }
    }
}
