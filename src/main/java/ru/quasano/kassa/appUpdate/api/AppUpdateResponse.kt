/*
 * Root of the update manifest, holding the list of published versions.
 */
package ru.quasano.kassa.appUpdate.api

import com.fasterxml.jackson.annotation.JsonProperty

data class AppUpdateResponse(
    @JsonProperty("versions")
    val versions: List<VersionItemResponse>
)
