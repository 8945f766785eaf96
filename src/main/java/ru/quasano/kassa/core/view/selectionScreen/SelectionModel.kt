/*
 * Models selectable items and carries them through Android Parcels. A sealed base holds the shared
 * id, optional string and drawable resource ids, and optional title. Four data classes fill it in:
 * the two that implement SelectionItem.Multiple add a selected flag, and the two Primary ones add
 * a subtitle. Each writeToParcel writes fields by position, with a 0/1 presence flag before each
 * optional int. The matching CREATOR reads them back in the same order, so writer and reader have
 * to change together.
 */
package ru.quasano.kassa.core.view.selectionScreen

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each subclass overrides every property and passes the same values up, so code holding a
 * SelectionModel reads them without knowing the subclass. The annotation targets put DrawableRes
 * on both the constructor parameter and the backing field.
 */
sealed class SelectionModel(
    open val id: Int,
    open val titleRes: Int? = null,
    @param:DrawableRes @field:DrawableRes open val iconRes: Int?,
    open val title: CharSequence? = null
) {
    /**
     * Multiple-choice item whose parcel layout is id, titleRes flag and value, iconRes flag and
     * value, title, then selected.
     */
    data class MultipleSelectionItemModel(
        override val id: Int,
        @StringRes override val titleRes: Int? = null,
        @DrawableRes override val iconRes: Int?,
        override val title: CharSequence? = null,
        override val selected: Boolean
    ) : SelectionModel(id, titleRes, iconRes, title), SelectionItem.Multiple,
        Parcelable {

        /**
         * No Kotlin code references the companion; the Parcel machinery looks up CREATOR by name.
         */
        @Suppress("unused")
        companion object {
            /**
             * JvmField exposes CREATOR as a static field on the class, which is where Android's
             * Parcelable lookup expects it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<MultipleSelectionItemModel> =
                object : Parcelable.Creator<MultipleSelectionItemModel> {
                    // Arguments are evaluated left to right, so each readInt consumes the next
                    // value in write order. Example: titleRes null and iconRes 7 were written as
                    // 0, 1, 7; reading 0 yields null with no second read, then 1 triggers a read
                    // that returns 7.
                    override fun createFromParcel(parcel: Parcel): MultipleSelectionItemModel {
                        return MultipleSelectionItemModel(
                            parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            parcel.readInt() != 0
                        )
                    }

                    // Returns an array of nulls for the framework to fill.
                    override fun newArray(size: Int): Array<MultipleSelectionItemModel?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Zero means the parcel holds no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes fields in exactly the order createFromParcel reads them; reordering one side
         * alone shifts every later value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeInt(id)
                // The let block ends in writeInt, which returns Unit and never null, so the elvis
                // branch writes 0 only when titleRes is null; a present value becomes flag 1
                // followed by the value.
                titleRes?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                iconRes?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                // A null title is written in a form that CHAR_SEQUENCE_CREATOR reads back as null.
                TextUtils.writeToParcel(title, this, flags)
                // The boolean is stored as 1 or 0, and the reader treats any nonzero value as
                // true.
                writeInt(if (selected) 1 else 0)
            }
        }
    }

    /**
     * Multiple-choice variant whose subtitle is written right after title and before selected.
     */
    data class MultiplePrimaryItemModel(
        override val id: Int,
        @StringRes override val titleRes: Int? = null,
        @DrawableRes override val iconRes: Int?,
        override val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        override val selected: Boolean
    ) : SelectionModel(id, titleRes, iconRes, title), SelectionItem.Multiple,
        Parcelable {

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MultiplePrimaryItemModel> =
                object : Parcelable.Creator<MultiplePrimaryItemModel> {
                    // The subtitle is read immediately after the title, mirroring writeToParcel;
                    // the two CHAR_SEQUENCE_CREATOR calls are told apart only by their order.
                    override fun createFromParcel(parcel: Parcel): MultiplePrimaryItemModel {
                        return MultiplePrimaryItemModel(
                            parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                            parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<MultiplePrimaryItemModel?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeInt(id)
                titleRes?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                iconRes?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                TextUtils.writeToParcel(title, this, flags)
                TextUtils.writeToParcel(subtitle, this, flags)
                writeInt(if (selected) 1 else 0)
            }
        }
    }

    /**
     * Single-choice item with the same layout as the plain multiple-choice one, minus the trailing
     * selected flag.
     */
    data class SingleSelectionItemModel(
        override val id: Int,
        @StringRes override val titleRes: Int? = null,
        @DrawableRes override val iconRes: Int?,
        override val title: CharSequence? = null
    ) : SelectionModel(id, titleRes, iconRes, title), SelectionItem.Single,
        Parcelable {

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SingleSelectionItemModel> =
                object : Parcelable.Creator<SingleSelectionItemModel> {
                    // Reads id, the two flagged optional ints and title, in write order.
                    override fun createFromParcel(parcel: Parcel) = SingleSelectionItemModel(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    )

                    override fun newArray(size: Int) =
                        arrayOfNulls<SingleSelectionItemModel>(size)
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeInt(id)
                titleRes?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                iconRes?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                TextUtils.writeToParcel(title, this, flags)
            }
        }
    }

    /**
     * Single-choice variant whose parcel ends with title, then subtitle.
     */
    data class SinglePrimaryItemModel(
        override val id: Int,
        @StringRes override val titleRes: Int? = null,
        @DrawableRes override val iconRes: Int?,
        override val title: CharSequence? = null,
        val subtitle: CharSequence? = null
    ) : SelectionModel(id, titleRes, iconRes, title), SelectionItem.Single,
        Parcelable {

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SinglePrimaryItemModel> =
                object : Parcelable.Creator<SinglePrimaryItemModel> {
                    override fun createFromParcel(parcel: Parcel) = SinglePrimaryItemModel(
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    )

                    override fun newArray(size: Int) = arrayOfNulls<SinglePrimaryItemModel>(size)
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeInt(id)
                titleRes?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                iconRes?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                TextUtils.writeToParcel(title, this, flags)
                // This is the last value in the layout, and createFromParcel reads it as its final
                // argument.
                TextUtils.writeToParcel(subtitle, this, flags)
            }
        }
    }
}
