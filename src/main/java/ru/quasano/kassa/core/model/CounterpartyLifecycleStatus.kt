/*
 * Lists the counterparty lifecycle statuses and maps each constant to and from a CamelCase string.
 * toString turns a constant into its string, and from turns a string back into a constant. So
 * from(x.toString()) returns x for every constant, including UNDEFINED, whose "undefined" string
 * reaches the else branch. The predicates in CounterpartyKt test BANNED, ONLINE and the three
 * ALREADY_EXISTS constants. The other statuses are only stored and converted here, with no
 * behaviour attached in this code.
 */
package ru.quasano.kassa.core.model

/**
 * A new constant needs a branch in both when expressions. The toString when is exhaustive, so it
 * will not compile without one. The from when has an else branch, so without a new branch the new
 * string would quietly parse as UNDEFINED.
 */
enum class CounterpartyLifecycleStatus {
    /**
     * Counterparty.isBanned matches this constant with ==, so only this exact constant counts and
     * no similar status does.
     */
    BANNED,
    FILLING_QUESTIONNAIRE,
    AWAIT_FOR_QUESTIONNAIRE_MODERATION,
    AWAIT_FOR_QUESTIONNAIRE_UPLOAD,
    AWAIT_FOR_FINAL_CHECKS,
    AWAIT_FOR_INTEGRATION,
    AWAIT_FOR_GREEN_LIGHT_FROM_MANAGER,
    ADDITIONAL_INFORMATION_REQUESTED,
    /**
     * Counterparty.isOnline matches only this constant.
     */
    ONLINE,
    READY_TO_SUBMIT_QUESTIONNAIRE,
    SUBMITTED_BEFORE_PREFILLED,
    /**
     * This constant, ALREADY_EXISTS_AND_FINAL_CHECKS and ALREADY_EXISTS_AND_CONNECTION_APPROVED
     * are the three statuses that make Counterparty.isAlreadyExists return true.
     */
    ALREADY_EXISTS,
    ALREADY_EXISTS_AND_FINAL_CHECKS,
    NONRESIDENT_QUESTIONNAIRE_UPLOAD,
    NONRESIDENT_FINAL_CHECKS,
    ALREADY_EXISTS_AND_CONNECTION_APPROVED,
    FILLING_QUESTIONNAIRE_SOLE_TRADER,
    READY_TO_SUBMIT_SOLE_TRADER_FULL_SPARK,
    READY_TO_SUBMIT_SOLE_TRADER_EMPTY_SPARK,
    READY_TO_SUBMIT_SOLE_TRADER_NO_SPARK,
    FILLING_QUESTIONNAIRE_LEGAL_ENTITY,
    READY_TO_SUBMIT_LEGAL_ENTITY_FULL_SPARK,
    READY_TO_SUBMIT_LEGAL_ENTITY_EMPTY_SPARK,
    READY_TO_SUBMIT_LEGAL_ENTITY_NO_SPARK,
    ON_IMPROVEMENT_SOLE_TRADER,
    ON_IMPROVEMENT_LEGAL_ENTITY,
    ON_IMPROVEMENT_NATURAL_PERSON,
    FILLING_QUESTIONNAIRE_NATURAL_PERSON,
    READY_TO_SUBMIT_NATURAL_PERSON_FULL_SPARK,
    READY_TO_SUBMIT_NATURAL_PERSON_EMPTY_SPARK,
    READY_TO_SUBMIT_NATURAL_PERSON_NO_SPARK,
    /**
     * from returns this for null, for unknown text and for text with different letter case, so
     * parsing never throws and never returns null.
     */
    UNDEFINED;

    /**
     * Each string is the constant name in CamelCase, except for UNDEFINED. For example,
     * READY_TO_SUBMIT_LEGAL_ENTITY_NO_SPARK becomes "ReadyToSubmitLegalEntityNoSpark". Text passed
     * to from must use these strings, not name(), since name() gives the upper-case form, which
     * parses as UNDEFINED.
     */
    override fun toString(): String = when (this) {
        BANNED -> "Banned"
        FILLING_QUESTIONNAIRE -> "FillingQuestionnaire"
        AWAIT_FOR_QUESTIONNAIRE_MODERATION -> "AwaitForQuestionnaireModeration"
        AWAIT_FOR_QUESTIONNAIRE_UPLOAD -> "AwaitForQuestionnaireUpload"
        AWAIT_FOR_FINAL_CHECKS -> "AwaitForFinalChecks"
        AWAIT_FOR_INTEGRATION -> "AwaitForIntegration"
        AWAIT_FOR_GREEN_LIGHT_FROM_MANAGER -> "AwaitForGreenLightFromManager"
        ADDITIONAL_INFORMATION_REQUESTED -> "AdditionalInformationRequested"
        ONLINE -> "Online"
        READY_TO_SUBMIT_QUESTIONNAIRE -> "ReadyToSubmitQuestionnaire"
        SUBMITTED_BEFORE_PREFILLED -> "SubmittedBeforePrefilled"
        ALREADY_EXISTS -> "AlreadyExists"
        ALREADY_EXISTS_AND_FINAL_CHECKS -> "AlreadyExistsAndFinalChecks"
        NONRESIDENT_QUESTIONNAIRE_UPLOAD -> "NonresidentQuestionnaireUpload"
        NONRESIDENT_FINAL_CHECKS -> "NonresidentFinalChecks"
        ALREADY_EXISTS_AND_CONNECTION_APPROVED -> "AlreadyExistsAndConnectionApproved"
        FILLING_QUESTIONNAIRE_SOLE_TRADER -> "FillingQuestionnaireSoleTrader"
        READY_TO_SUBMIT_SOLE_TRADER_FULL_SPARK -> "ReadyToSubmitSoleTraderFullSpark"
        READY_TO_SUBMIT_SOLE_TRADER_EMPTY_SPARK -> "ReadyToSubmitSoleTraderEmptySpark"
        READY_TO_SUBMIT_SOLE_TRADER_NO_SPARK -> "ReadyToSubmitSoleTraderNoSpark"
        FILLING_QUESTIONNAIRE_LEGAL_ENTITY -> "FillingQuestionnaireLegalEntity"
        READY_TO_SUBMIT_LEGAL_ENTITY_FULL_SPARK -> "ReadyToSubmitLegalEntityFullSpark"
        READY_TO_SUBMIT_LEGAL_ENTITY_EMPTY_SPARK -> "ReadyToSubmitLegalEntityEmptySpark"
        READY_TO_SUBMIT_LEGAL_ENTITY_NO_SPARK -> "ReadyToSubmitLegalEntityNoSpark"
        ON_IMPROVEMENT_SOLE_TRADER -> "OnImprovementSoleTrader"
        ON_IMPROVEMENT_LEGAL_ENTITY -> "OnImprovementLegalEntity"
        ON_IMPROVEMENT_NATURAL_PERSON -> "OnImprovementNaturalPerson"
        FILLING_QUESTIONNAIRE_NATURAL_PERSON -> "FillingQuestionnaireNaturalPerson"
        READY_TO_SUBMIT_NATURAL_PERSON_FULL_SPARK -> "ReadyToSubmitNaturalPersonFullSpark"
        READY_TO_SUBMIT_NATURAL_PERSON_EMPTY_SPARK -> "ReadyToSubmitNaturalPersonEmptySpark"
        READY_TO_SUBMIT_NATURAL_PERSON_NO_SPARK -> "ReadyToSubmitNaturalPersonNoSpark"
        // This is the only lowercase value. from has no branch for it, but from("undefined") still
        // returns UNDEFINED through else.
        UNDEFINED -> "undefined"
    }

    /**
     * Placing the parser here lets callers write CounterpartyLifecycleStatus.from(...) without an
     * instance.
     */
    companion object {
        /**
         * Matches exactly and with case sensitivity against the strings toString returns. "Online"
         * gives ONLINE, but "online", "ONLINE" or null give UNDEFINED. The inferred return type is
         * non-null CounterpartyLifecycleStatus.
         */
        fun from(string: String?) = when (string) {
            "Banned" -> BANNED
            "FillingQuestionnaire" -> FILLING_QUESTIONNAIRE
            "AwaitForQuestionnaireModeration" -> AWAIT_FOR_QUESTIONNAIRE_MODERATION
            "AwaitForQuestionnaireUpload" -> AWAIT_FOR_QUESTIONNAIRE_UPLOAD
            "AwaitForFinalChecks" -> AWAIT_FOR_FINAL_CHECKS
            "AwaitForIntegration" -> AWAIT_FOR_INTEGRATION
            "AwaitForGreenLightFromManager" -> AWAIT_FOR_GREEN_LIGHT_FROM_MANAGER
            "AdditionalInformationRequested" -> ADDITIONAL_INFORMATION_REQUESTED
            "Online" -> ONLINE
            "ReadyToSubmitQuestionnaire" -> READY_TO_SUBMIT_QUESTIONNAIRE
            "SubmittedBeforePrefilled" -> SUBMITTED_BEFORE_PREFILLED
            "AlreadyExists" -> ALREADY_EXISTS
            "AlreadyExistsAndFinalChecks" -> ALREADY_EXISTS_AND_FINAL_CHECKS
            "NonresidentQuestionnaireUpload" -> NONRESIDENT_QUESTIONNAIRE_UPLOAD
            "NonresidentFinalChecks" -> NONRESIDENT_FINAL_CHECKS
            "AlreadyExistsAndConnectionApproved" -> ALREADY_EXISTS_AND_CONNECTION_APPROVED
            "FillingQuestionnaireSoleTrader" -> FILLING_QUESTIONNAIRE_SOLE_TRADER
            "ReadyToSubmitSoleTraderFullSpark" -> READY_TO_SUBMIT_SOLE_TRADER_FULL_SPARK
            "ReadyToSubmitSoleTraderEmptySpark" -> READY_TO_SUBMIT_SOLE_TRADER_EMPTY_SPARK
            "ReadyToSubmitSoleTraderNoSpark" -> READY_TO_SUBMIT_SOLE_TRADER_NO_SPARK
            "FillingQuestionnaireLegalEntity" -> FILLING_QUESTIONNAIRE_LEGAL_ENTITY
            "ReadyToSubmitLegalEntityFullSpark" -> READY_TO_SUBMIT_LEGAL_ENTITY_FULL_SPARK
            "ReadyToSubmitLegalEntityEmptySpark" -> READY_TO_SUBMIT_LEGAL_ENTITY_EMPTY_SPARK
            "ReadyToSubmitLegalEntityNoSpark" -> READY_TO_SUBMIT_LEGAL_ENTITY_NO_SPARK
            "OnImprovementSoleTrader" -> ON_IMPROVEMENT_SOLE_TRADER
            "OnImprovementLegalEntity" -> ON_IMPROVEMENT_LEGAL_ENTITY
            "OnImprovementNaturalPerson" -> ON_IMPROVEMENT_NATURAL_PERSON
            "FillingQuestionnaireNaturalPerson" -> FILLING_QUESTIONNAIRE_NATURAL_PERSON
            "ReadyToSubmitNaturalPersonFullSpark" -> READY_TO_SUBMIT_NATURAL_PERSON_FULL_SPARK
            "ReadyToSubmitNaturalPersonEmptySpark" -> READY_TO_SUBMIT_NATURAL_PERSON_EMPTY_SPARK
            "ReadyToSubmitNaturalPersonNoSpark" -> READY_TO_SUBMIT_NATURAL_PERSON_NO_SPARK
            else -> UNDEFINED
        }
    }
}
