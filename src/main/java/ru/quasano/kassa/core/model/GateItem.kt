/*
 * A gate with id, title and state; @Parcelize generates the Parcelable code.
 */
package ru.quasano.kassa.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GateItem(
    val id: String,
    val title: String,
    val state: GateState
) : Parcelable
