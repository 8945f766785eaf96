/*
 * Turns a rule-violation error body into a RuleViolationErrorResponse. It reads the whole body as
 * a JSON tree and maps the text of its "rule" field to the matching rule. A missing field, a null
 * parser or any unlisted name all give Unknown. Only InsufficientFunds carries data, an amount
 * taken from the insufficientAmount object.
 */
package ru.quasano.kassa.core.arch

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.core.arch.model.RuleViolationErrorResponse
import ru.quasano.kassa.core.arch.model.RuleViolationErrorRule

/**
 * Десериализатор ответа с ошибкой нарушения правила
 */
class RuleViolationErrorResponseDeserializer : JsonDeserializer<RuleViolationErrorResponse>() {
    override fun deserialize(
        p: JsonParser?,
        ctxt: DeserializationContext?
    ): RuleViolationErrorResponse {
        // The body is read as a tree rather than bound to a class, because the fields it needs
        // depend on the rule name.
        val jsonTree = p?.readValueAsTree<JsonNode>()

        return RuleViolationErrorResponse(
            when (jsonTree?.get("rule")?.asText()) {
                "UnavailableForCounterparty" -> RuleViolationErrorRule.UnavailableForCounterparty
                "NoPushNotificationSettingsFound" -> RuleViolationErrorRule.NoPushNotificationSettingsFound
                "EnrollmentRequired" -> RuleViolationErrorRule.EnrollmentRequired
                "ShopNotFound" -> RuleViolationErrorRule.ShopNotFound
                "UnavailableForShop" -> RuleViolationErrorRule.UnavailableForShop
                "UnavailableForUser" -> RuleViolationErrorRule.UnavailableForUser
                "UserNotFound" -> RuleViolationErrorRule.UserNotFound
                "CounterpartyNotFound" -> RuleViolationErrorRule.CounterpartyNotFound
                "InvalidPaymentStatus" -> RuleViolationErrorRule.InvalidPaymentStatus
                "OrderNumberAlreadyExists" -> RuleViolationErrorRule.OrderNumberAlreadyExists
                "InsufficientFunds" -> {
                    // Both parts are read as text, so a numeric value such as 10.5 becomes the
                    // string "10.5".
                    val value = jsonTree?.get("insufficientAmount")?.get("value")?.asText()
                    val currency = jsonTree?.get("insufficientAmount")?.get("currency")?.asText()
                    // Both parts must be present: if either one is missing, the rule still maps to
                    // InsufficientFunds but with a null amount.
                    if (value != null && currency != null) {
                        RuleViolationErrorRule.InsufficientFunds(Amount(value, currency))
                    } else {
                        RuleViolationErrorRule.InsufficientFunds(null)
                    }
                }
                else -> RuleViolationErrorRule.Unknown
            }
        )
    }
}
