/*
 * Event tagged ERROR; it overrides correlationId with its own serialized field and adds a required
 * error code.
 */
package ru.quasano.kassa.chat.model.event

import com.google.gson.annotations.SerializedName

class ErrorEvent(
    @SerializedName("correlationId") override val correlationId: String?,
    @SerializedName("error") val error: Error
) : Event(Action.ERROR, null)
