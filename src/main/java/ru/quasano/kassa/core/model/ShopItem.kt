/*
 * Parcelable shop description; Parcelize can write it because every field is a primitive, string,
 * enum or Parcelable.
 */
package ru.quasano.kassa.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopItem(
    val id: String,
    val title: String,
    val state: ShopState,
    val isTestShop: Boolean,
    val fiscalization: ShopFiscalization
) : Parcelable
