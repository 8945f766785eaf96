/*
 * Error body with one rule; Jackson builds it with the annotated custom deserializer instead of
 * default property binding.
 */
package ru.quasano.kassa.core.arch.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import ru.quasano.kassa.core.arch.RuleViolationErrorResponseDeserializer

@JsonDeserialize(using = RuleViolationErrorResponseDeserializer::class)
data class RuleViolationErrorResponse(@JsonProperty("rule") val rule: RuleViolationErrorRule) : ErrorBodyResponse()
