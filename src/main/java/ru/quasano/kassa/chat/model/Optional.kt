/*
 * Holds a name, type and size, all as strings, read by Gson; @Parcelize generates the Parcelable
 * code so instances can be put in a Bundle.
 */
package ru.quasano.kassa.chat.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Optional(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("size")
    val size: String
) : Parcelable
