/*
 * Lists the lifecycle statuses a counterparty can have in the JSON response. Each constant is
 * bound to its PascalCase wire name through @JsonProperty, so deserialization must match that
 * exact string, case included. The mapper translates each constant into
 * CounterpartyLifecycleStatus one to one, so a constant added here needs a matching branch there
 * before the code compiles.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class CounterpartyLifecycleStatusResponse {
    /**  Контрагент заблокирован  */
    @JsonProperty("Banned")
    BANNED,

    /**
     * Анкета на стадии заполнения контрагентом
     */
    @JsonProperty("FillingQuestionnaire")
    FILLING_QUESTIONNAIRE,

    /**
     * Анкета на стадии модерации
     */
    @JsonProperty("AwaitForQuestionnaireModeration")
    AWAIT_FOR_QUESTIONNAIRE_MODERATION,

    /**
     * Анкета на стадии загрузки документов
     */
    @JsonProperty("AwaitForQuestionnaireUpload")
    AWAIT_FOR_QUESTIONNAIRE_UPLOAD,

    /**
     * Финальные проверки
     */
    @JsonProperty("AwaitForFinalChecks")
    AWAIT_FOR_FINAL_CHECKS,

    @JsonProperty("AwaitForIntegration")
    AWAIT_FOR_INTEGRATION,

    @JsonProperty("AwaitForGreenLightFromManager")
    AWAIT_FOR_GREEN_LIGHT_FROM_MANAGER,

    /**
     * Дополнительные документы запрошены
     */
    @JsonProperty("AdditionalInformationRequested")
    ADDITIONAL_INFORMATION_REQUESTED,

    @JsonProperty("Online")
    ONLINE,

    @JsonProperty("ReadyToSubmitQuestionnaire")
    READY_TO_SUBMIT_QUESTIONNAIRE,

    @JsonProperty("SubmittedBeforePrefilled")
    SUBMITTED_BEFORE_PREFILLED,

    @JsonProperty("AlreadyExists")
    ALREADY_EXISTS,

    @JsonProperty("AlreadyExistsAndFinalChecks")
    ALREADY_EXISTS_AND_FINAL_CHECKS,

    @JsonProperty("NonresidentQuestionnaireUpload")
    NONRESIDENT_QUESTIONNAIRE_UPLOAD,

    @JsonProperty("NonresidentFinalChecks")
    NONRESIDENT_FINAL_CHECKS,

    @JsonProperty("AlreadyExistsAndConnectionApproved")
    ALREADY_EXISTS_AND_CONNECTION_APPROVED,

    @JsonProperty("FillingQuestionnaireSoleTrader")
    FILLING_QUESTIONNAIRE_SOLE_TRADER,

    /**
     * The sole-trader, legal-entity and natural-person groups each come in FullSpark, EmptySpark
     * and NoSpark variants. Each variant has its own wire string and its own domain constant.
     */
    @JsonProperty("ReadyToSubmitSoleTraderFullSpark")
    READY_TO_SUBMIT_SOLE_TRADER_FULL_SPARK,

    @JsonProperty("ReadyToSubmitSoleTraderEmptySpark")
    READY_TO_SUBMIT_SOLE_TRADER_EMPTY_SPARK,

    @JsonProperty("ReadyToSubmitSoleTraderNoSpark")
    READY_TO_SUBMIT_SOLE_TRADER_NO_SPARK,

    @JsonProperty("FillingQuestionnaireLegalEntity")
    FILLING_QUESTIONNAIRE_LEGAL_ENTITY,

    @JsonProperty("ReadyToSubmitLegalEntityFullSpark")
    READY_TO_SUBMIT_LEGAL_ENTITY_FULL_SPARK,

    @JsonProperty("ReadyToSubmitLegalEntityEmptySpark")
    READY_TO_SUBMIT_LEGAL_ENTITY_EMPTY_SPARK,

    @JsonProperty("ReadyToSubmitLegalEntityNoSpark")
    READY_TO_SUBMIT_LEGAL_ENTITY_NO_SPARK,

    @JsonProperty("OnImprovementSoleTrader")
    ON_IMPROVEMENT_SOLE_TRADER,

    @JsonProperty("OnImprovementLegalEntity")
    ON_IMPROVEMENT_LEGAL_ENTITY,

    @JsonProperty("OnImprovementNaturalPerson")
    ON_IMPROVEMENT_NATURAL_PERSON,

    @JsonProperty("FillingQuestionnaireNaturalPerson")
    FILLING_QUESTIONNAIRE_NATURAL_PERSON,

    @JsonProperty("ReadyToSubmitNaturalPersonFullSpark")
    READY_TO_SUBMIT_NATURAL_PERSON_FULL_SPARK,

    @JsonProperty("ReadyToSubmitNaturalPersonEmptySpark")
    READY_TO_SUBMIT_NATURAL_PERSON_EMPTY_SPARK,

    @JsonProperty("ReadyToSubmitNaturalPersonNoSpark")
    READY_TO_SUBMIT_NATURAL_PERSON_NO_SPARK,

    @JsonEnumDefaultValue
    UNKNOWN
}
