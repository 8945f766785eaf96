/*
 * Maps each sign-in API ViolatedRule to the RuleViolationType of the same name.
 */
package ru.evtatia.sdk.auth.api.model

import ru.evtatia.sdk.signInApi.error.ViolatedRule

internal fun ViolatedRule.toRuleViolationType() = when (this) {
    ViolatedRule.PROCESS_EXPIRED -> RuleViolationType.PROCESS_EXPIRED
    ViolatedRule.INVALID_STEP -> RuleViolationType.INVALID_STEP
}
