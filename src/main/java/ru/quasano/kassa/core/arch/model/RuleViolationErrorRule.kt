/*
 * Closed set of rule-violation outcomes. Because the class is sealed, a when over it must cover
 * every case, and every case except one is a singleton object.
 */
package ru.quasano.kassa.core.arch.model

import ru.quasano.kassa.core.api.model.Amount

sealed class RuleViolationErrorRule {
    object UserNotFound : RuleViolationErrorRule()
    object UnavailableForUser : RuleViolationErrorRule()
    object ShopNotFound : RuleViolationErrorRule()
    object UnavailableForShop : RuleViolationErrorRule()
    object CounterpartyNotFound : RuleViolationErrorRule()
    object UnavailableForCounterparty : RuleViolationErrorRule()
    object NoPushNotificationSettingsFound : RuleViolationErrorRule()
    object InvalidPaymentStatus : RuleViolationErrorRule()
    object EnrollmentRequired : RuleViolationErrorRule()
    object OrderNumberAlreadyExists : RuleViolationErrorRule()
    /**
     * The only case that carries data. insufficientAmount may be null, so readers must handle a
     * missing amount.
     */
    data class InsufficientFunds(val insufficientAmount: Amount?) : RuleViolationErrorRule()
    object Unknown : RuleViolationErrorRule()
}
