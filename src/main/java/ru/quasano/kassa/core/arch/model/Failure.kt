/*
 * Models every failure case as a closed hierarchy of Throwable subclasses, so a failure can be
 * thrown or returned as a value. Sealed branches group technical and network errors,
 * authorization, permission rules and insufficient funds. A `when` over them can list each case
 * without a fallback, except for FeatureFailure. Cases that carry detail hold an optional error
 * text; the others are singleton objects, compared by identity.
 */
package ru.quasano.kassa.core.arch.model

import java.io.Serializable

import ru.quasano.kassa.core.model.MonetaryAmount

sealed class Failure : Throwable() {
    object InternetConnectionFailure : Failure()

    object LifecycleIdNotFound : Failure()

    class ServiceUnavailable(val error: String? = null) : Failure()

    sealed class TechnicalFailure : Failure() {
        /**
         * Declared abstract here so callers can read the error text from any technical failure
         * without matching the concrete subclass first.
         */
        abstract val error: String?

        sealed class NetworkFailure(override val error: String? = null) : TechnicalFailure() {
            data class RequestExecutionFailure(override val error: String? = null) : NetworkFailure(error)

            data class ResponseParsingFailure(override val error: String? = null) : NetworkFailure(error)
        }

        data class UuidNotFound(override val error: String? = null) : TechnicalFailure()

        data class Unknown(override val error: String? = null) : TechnicalFailure()
    }

    sealed class AuthorizationFailure : Failure() {
        object NoUserFound : AuthorizationFailure()

        object ClientTokenExpired : AuthorizationFailure()

        object NoShopsForUser : AuthorizationFailure()

        object DecryptionFailure : AuthorizationFailure()
    }

    /**
     * Abstract rather than sealed, so its subclasses need not be listed here, and a `when` over
     * Failure needs an else branch to cover them.
     */
    abstract class FeatureFailure : Failure()

    sealed class UserFailure : FeatureFailure(), Serializable {
        object EnrollmentRequired : UserFailure()
    }

    sealed class PermissionRuleFailure : Failure() {
        /**
         * Same pattern as TechnicalFailure: every permission rule case exposes its optional error
         * text through this shared property.
         */
        abstract val error: String?

        data class InvalidScopeFailure(override val error: String? = null) : PermissionRuleFailure()

        data class UserNotFound(override val error: String? = null) : PermissionRuleFailure()

        data class UnavailableForUser(override val error: String? = null) : PermissionRuleFailure()

        data class ShopNotFound(override val error: String? = null) : PermissionRuleFailure()

        data class UnavailableForShop(override val error: String? = null) : PermissionRuleFailure()

        data class CounterpartyNotFound(override val error: String? = null) : PermissionRuleFailure()

        data class UnavailableForCounterparty(override val error: String? = null) : PermissionRuleFailure()
    }

    sealed class InsufficientFundsRuleFailure : Failure() {
        /**
         * Carries the amount that is missing, not the requested total.
         */
        data class InsufficientFundsFailure(val insufficientAmount: MonetaryAmount) : InsufficientFundsRuleFailure()
    }
}
