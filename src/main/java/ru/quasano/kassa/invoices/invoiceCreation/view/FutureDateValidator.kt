package ru.quasano.kassa.invoices.invoiceCreation.view

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

/**
 * Accepts only dates at or after the millisecond instant given at construction; the instant is
 * written to the parcel and read back by CREATOR, so a restored picker keeps it.
 */
internal class FutureDateValidator(private val currentMillis: Long) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean = date >= currentMillis

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(currentMillis)
    }

    companion object CREATOR : Parcelable.Creator<FutureDateValidator> {
        override fun createFromParcel(source: Parcel) = FutureDateValidator(source.readLong())

        override fun newArray(size: Int) = arrayOfNulls<FutureDateValidator>(size)
    }
}
