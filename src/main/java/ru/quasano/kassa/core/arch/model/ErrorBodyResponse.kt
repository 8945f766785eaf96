/*
 * Reads the polymorphic error object of an API error answer, choosing the subclass by its "type"
 * field.
 */
package ru.quasano.kassa.core.arch.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The "error" object of an error answer; its "type" picks the kind, an unknown type gives
 * [UnknownErrorResponse].
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = UnknownErrorResponse::class
)
/**
 * E.g. {"type":"RuleViolation",...} reads as RuleViolationErrorResponse; the names must match the
 * server's type strings exactly.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = InvalidTokenErrorResponse::class, name = "InvalidToken"),
    JsonSubTypes.Type(value = InvalidScopeErrorResponse::class, name = "InvalidScope"),
    JsonSubTypes.Type(value = RuleViolationErrorResponse::class, name = "RuleViolation"),
    JsonSubTypes.Type(value = TechnicalErrorResponse::class, name = "TechnicalError"),
    JsonSubTypes.Type(value = ServiceUnavailableResponse::class, name = "ServiceUnavailable")
)
/**
 * Jackson ignores this field, so it is never filled from the JSON; the type id only picks the
 * subclass.
 */
abstract class ErrorBodyResponse(@JsonIgnore val type: String? = null)
