/*
 * Holds an optional chosen check type and the list of types on offer, and lets both travel through
 * an Android Parcel. The writer and CREATOR must handle fields in the same order: a presence flag,
 * the optional type, a count, then each available type.
 */
package ru.quasano.kassa.refunds.refundCreation.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CheckTypeSelection(
    val selectedType: Type?,
    val availableTypes: List<Type>
) : Parcelable {

    enum class Type : Parcelable {
        DISCOUNT,
        REPLACEMENT,
        PARTIAL_REFUND;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each constant is written as its name string rather than its ordinal, so reordering
            // constants does not change how parcels read back, but renaming one does.
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
                // Throws if the string read is null or matches no constant name.
                override fun createFromParcel(parcel: Parcel): Type = valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 marks a missing selection, and 1 means a type name follows.
        if (selectedType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedType.writeToParcel(dest, flags)
        }

        // With two available types, the parcel holds the count 2 followed by two name strings.
        dest.writeInt(availableTypes.size)
        availableTypes.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckTypeSelection> =
            object : Parcelable.Creator<CheckTypeSelection> {
                override fun createFromParcel(parcel: Parcel): CheckTypeSelection {
                    val selectedType =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Type.CREATOR.createFromParcel(parcel)
                        }
                    // The count read here sets how many names are consumed next, so it must match
                    // what writeToParcel wrote.
                    val size = parcel.readInt()
                    val availableTypes = ArrayList<Type>(size)
                    repeat(size) {
                        availableTypes.add(Type.CREATOR.createFromParcel(parcel))
                    }
                    return CheckTypeSelection(selectedType, availableTypes)
                }

                override fun newArray(size: Int): Array<CheckTypeSelection?> = arrayOfNulls(size)
            }
    }
}
