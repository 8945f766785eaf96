package ru.quasano.kassa.core.arch.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class TechnicalErrorResponse(
    @JsonProperty("retryAfter") val retryAfter: Int?,
    @JsonProperty("description") val description: String?,
) : ErrorBodyResponse() {
    // Instances are compared by type only, field values are ignored.
    override fun equals(other: Any?): Boolean = other is TechnicalErrorResponse

    /**
     * Kept consistent with equals: every instance hashes the same, since fields never affect
     * equality.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
