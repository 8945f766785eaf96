/*
 * Stores an OffsetDateTime in a Parcel as one Java-serialized value, and create reads that single
 * value back and casts it.
 */
package ru.quasano.kassa.chat.jsonadapter

import android.os.Parcel

import kotlinx.parcelize.Parceler

import org.threeten.bp.OffsetDateTime

object DateTimeParceler : Parceler<OffsetDateTime> {

    override fun create(parcel: Parcel): OffsetDateTime {
        return parcel.readSerializable() as OffsetDateTime
    }

    override fun OffsetDateTime.write(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }
}
