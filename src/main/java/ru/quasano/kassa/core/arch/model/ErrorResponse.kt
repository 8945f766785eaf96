/*
 * Jackson model mapping the JSON field error to an ErrorBodyResponse.
 */
package ru.quasano.kassa.core.arch.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorResponse(@JsonProperty("error") val error: ErrorBodyResponse)
