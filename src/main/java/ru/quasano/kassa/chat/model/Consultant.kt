/*
 * A consultant's name, position and optional avatar, parcelable between Android components.
 */
package ru.quasano.kassa.chat.model

import android.os.Parcelable

interface Consultant : Parcelable {

    val name: String
    val position: String
    val avatar: String?
}
