package ru.quasano.kassa.invoices.invoiceCreation.view

import android.os.Parcel

import com.google.android.material.datepicker.CalendarConstraints

/**
 * Accepts only dates at or after the millisecond instant given at construction; writes nothing to
 * the parcel, so the instant is not carried through parcelling.
 */
internal class FutureDateValidator(private val currentMillis: Long) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean = date >= currentMillis

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
