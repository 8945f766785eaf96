/*
 * Jackson wrapper for the JSON root key applicationConfig.
 */
package ru.quasano.kassa.core.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ApplicationConfigWrapper(
    @param:JsonProperty("applicationConfig")
    val applicationConfig: ApplicationConfig
)
