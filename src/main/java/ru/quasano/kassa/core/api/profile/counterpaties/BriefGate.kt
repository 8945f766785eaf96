/*
 * Jackson-bound gate summary carrying an id, a title and a gate state, each read from the
 * same-named JSON key.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonProperty

data class BriefGate(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("title")
    val title: String,
    @JsonProperty("state")
    val state: GateStateResponse,
)
