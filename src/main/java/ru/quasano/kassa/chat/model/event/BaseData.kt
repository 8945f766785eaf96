/*
 * Base for response data; isSuccessful is true only when error is null.
 */
package ru.quasano.kassa.chat.model.event

import com.google.gson.annotations.SerializedName

abstract class BaseData(
    @SerializedName("error") val error: Error? = null
) {
    fun isSuccessful() = error == null
}
