/*
 * Parcelable wrapper around a shop's fiscalization state so it can be written to a Parcel.
 */
package ru.quasano.kassa.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopFiscalization(val state: ShopFiscalizationState) : Parcelable
