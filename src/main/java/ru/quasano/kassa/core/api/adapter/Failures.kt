/*
 * Turns every way an API call can end badly into one of the app's Failure values. A thrown
 * exception is mapped by its class. An HTTP error is mapped by the JSON error body it carries,
 * parsed with the shared base mapper, falling back to the status code when that body is blank or
 * unreadable. Branch order matters in the exception mapping: the connection exceptions and
 * JacksonException are IOExceptions too, so they must be tested before the general IOException
 * case.
 */
@file:JvmName("FailuresKt")

package ru.quasano.kassa.core.api.adapter

import com.fasterxml.jackson.core.JacksonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import ru.quasano.kassa.core.api.model.toMonetaryAmount
import ru.quasano.kassa.core.arch.model.ErrorBodyResponse
import ru.quasano.kassa.core.arch.model.ErrorResponse
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.InvalidScopeErrorResponse
import ru.quasano.kassa.core.arch.model.InvalidTokenErrorResponse
import ru.quasano.kassa.core.arch.model.RuleViolationErrorResponse
import ru.quasano.kassa.core.arch.model.RuleViolationErrorRule
import ru.quasano.kassa.core.arch.model.ServiceUnavailableResponse
import ru.quasano.kassa.core.arch.model.TechnicalErrorResponse
import ru.quasano.kassa.core.model.InvalidPaymentStatusFailure
import ru.quasano.kassa.core.model.InvoiceCreationFailure
import ru.quasano.kassa.core.model.PushNotificationFailure
import ru.quasano.kassa.core.utils.EmptyTokenException

/**
 * Status that still means the token was refused when there is no usable error body.
 */
private const val HTTP_UNAUTHORIZED = 401

/** Maps whatever a call threw to the app's [Failure]; a Failure stays as it is. */
fun Throwable.toFailure(): Failure = when (this) {
    is Failure -> this
    is HttpException -> response()?.errorBody()?.string().toFailure(code())
    is UnknownHostException, is ConnectException, is SocketTimeoutException -> Failure.InternetConnectionFailure
    is JacksonException -> Failure.TechnicalFailure.NetworkFailure.ResponseParsingFailure(message)
    // No token to send (AuthorizationInterceptor wraps EmptyTokenException): no user is signed in.
    is IOException -> if (cause is EmptyTokenException) Failure.AuthorizationFailure.NoUserFound
        else Failure.TechnicalFailure.NetworkFailure.RequestExecutionFailure(message)
    else -> Failure.TechnicalFailure.Unknown(message)
}

/** Maps the error body ({"error": {"type": ...}}) of an answer with HTTP status [code]. */
internal fun String?.toFailure(code: Int): Failure {
    // Null when there is no body, a blank one, or one that does not parse as an error response.
    val body = try {
        // E.g. {"error":{"type":"InvalidToken"}} reads as an InvalidTokenErrorResponse, and an
        // unknown type reads as UnknownErrorResponse.
        this?.takeIf { it.isNotBlank() }?.let { jacksonBaseObjectMapper.readValue(it, ErrorResponse::class.java).error }
    } catch (e: JacksonException) {
        // A malformed body is not an error of its own here; the status code decides instead.
        null
    }
    // E.g. a blank body with status 401 gives ClientTokenExpired, and with status 500
    // Unknown("HTTP 500"); a parsed body wins over the status, so InvalidToken under 403 is
    // ClientTokenExpired too.
    return body?.toFailure()
        ?: if (code == HTTP_UNAUTHORIZED) Failure.AuthorizationFailure.ClientTokenExpired
        else Failure.TechnicalFailure.Unknown("HTTP $code")
}

/**
 * One case per error kind; anything else, such as UnknownErrorResponse, becomes a bare Unknown.
 */
private fun ErrorBodyResponse.toFailure(): Failure = when (this) {
    is InvalidTokenErrorResponse -> Failure.AuthorizationFailure.ClientTokenExpired
    is InvalidScopeErrorResponse -> Failure.PermissionRuleFailure.InvalidScopeFailure()
    is ServiceUnavailableResponse -> Failure.ServiceUnavailable(description)
    is TechnicalErrorResponse -> Failure.TechnicalFailure.Unknown(description)
    is RuleViolationErrorResponse -> rule.toFailure()
    else -> Failure.TechnicalFailure.Unknown()
}

/**
 * Each rule maps to one fixed Failure; only InsufficientFunds carries data, and without its amount
 * it becomes Unknown("InsufficientFunds") rather than a funds failure with no sum.
 */
private fun RuleViolationErrorRule.toFailure(): Failure = when (this) {
    RuleViolationErrorRule.UserNotFound -> Failure.PermissionRuleFailure.UserNotFound()
    RuleViolationErrorRule.UnavailableForUser -> Failure.PermissionRuleFailure.UnavailableForUser()
    RuleViolationErrorRule.ShopNotFound -> Failure.PermissionRuleFailure.ShopNotFound()
    RuleViolationErrorRule.UnavailableForShop -> Failure.PermissionRuleFailure.UnavailableForShop()
    RuleViolationErrorRule.CounterpartyNotFound -> Failure.PermissionRuleFailure.CounterpartyNotFound()
    RuleViolationErrorRule.UnavailableForCounterparty -> Failure.PermissionRuleFailure.UnavailableForCounterparty()
    RuleViolationErrorRule.NoPushNotificationSettingsFound ->
        PushNotificationFailure.NoPushNotificationSettingsFoundFailure
    RuleViolationErrorRule.InvalidPaymentStatus -> InvalidPaymentStatusFailure
    RuleViolationErrorRule.EnrollmentRequired -> Failure.UserFailure.EnrollmentRequired
    RuleViolationErrorRule.OrderNumberAlreadyExists -> InvoiceCreationFailure.OrderNumberAlreadyExistsFailure
    is RuleViolationErrorRule.InsufficientFunds -> insufficientAmount
        ?.let { Failure.InsufficientFundsRuleFailure.InsufficientFundsFailure(it.toMonetaryAmount()) }
        ?: Failure.TechnicalFailure.Unknown("InsufficientFunds")
    // The catch-all rule gives a bare Unknown, like an unknown error kind.
    RuleViolationErrorRule.Unknown -> Failure.TechnicalFailure.Unknown()
}
