/*
 * Turns a deserialized counterparties response into a list of domain Counterparty objects. Control
 * enters only through toListCounterparty, which maps each item in turn. Each item's lifecycle id,
 * company title and itn are copied unchanged, its lifecycle status is translated, and every brief
 * shop and brief gate goes through its own converter. Every enum translator is an exhaustive when
 * with one branch per response constant and no else. Because of that, adding a constant to a
 * response enum stops compilation here until a matching branch is added. All helpers are private,
 * so nothing outside this file can call them.
 */
package ru.quasano.kassa.core.api.profile.counterpaties

import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.CounterpartyLifecycleStatus
import ru.quasano.kassa.core.model.GateItem
import ru.quasano.kassa.core.model.GateState
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState

/**
 * Output keeps the order and size of items. An empty items list gives an empty result, and three
 * items give three counterparties in the same order.
 */
fun CounterpartiesResponse.toListCounterparty(): List<Counterparty> =
    this.items.map { it.toCounterparty() }

/**
 * Shops and gates are mapped element by element, so their order and count carry over. A
 * counterparty with no shops gets an empty shops list.
 */
private fun CounterpartyResponse.toCounterparty(): Counterparty =
    Counterparty(
        lifecycleId = this.lifecycleId,
        companyTitle = this.companyTitle,
        lifecycleStatus = this.lifecycleStatus.toLifecycleStatusModel(),
        itn = this.itn,
        shops = this.shops.map { it.toShopModel() },
        gates = this.gates.map { it.toGateModel() },
    )

/**
 * The response field test becomes isTestShop. Of the fiscalization response only its state is
 * read, and it is wrapped in a new ShopFiscalization.
 */
private fun BriefShop.toShopModel(): ShopItem =
    ShopItem(
        id = this.id,
        title = this.title,
        state = this.state.toShopStateModel(),
        isTestShop = this.test,
        fiscalization = ShopFiscalization(
            state = this.fiscalization.state.toShopFiscalizationModel()
        ),
    )

/**
 * Id and title pass through unchanged; only the state is translated.
 */
private fun BriefGate.toGateModel(): GateItem {
    return GateItem(
        id = id,
        title = title,
        state = state.toGateStateModel(),
    )
}

/**
 * Maps each of the five shop states to the domain constant of the same name. UNKNOWN stays
 * UNKNOWN, so it remains distinguishable in the model rather than being folded into another state.
 */
private fun ShopStateResponse.toShopStateModel(): ShopState =
    when (this) {
        ShopStateResponse.ENABLED -> {
            ShopState.ENABLED
        }

        ShopStateResponse.DISABLED -> {
            ShopState.DISABLED
        }

        ShopStateResponse.FROZEN -> {
            ShopState.FROZEN
        }

        ShopStateResponse.CLOSED -> {
            ShopState.CLOSED
        }

        ShopStateResponse.UNKNOWN -> {
            ShopState.UNKNOWN
        }
    }

/**
 * Gates have three states, with no FROZEN or CLOSED as shops have. Each one maps to its namesake
 * in GateState.
 */
private fun GateStateResponse.toGateStateModel(): GateState {
    return when (this) {
        GateStateResponse.DISABLED -> {
            GateState.DISABLED
        }

        GateStateResponse.ENABLED -> {
            GateState.ENABLED
        }

        GateStateResponse.UNKNOWN -> {
            GateState.UNKNOWN
        }
    }
}

/**
 * Converts the value the shop converter reads from fiscalization.state into
 * ShopFiscalizationState. ENABLED, DISABLED and UNKNOWN each map to their namesakes.
 */
private fun ShopFiscalizationTypeResponse.toShopFiscalizationModel(): ShopFiscalizationState =
    when (this) {
        ShopFiscalizationTypeResponse.ENABLED -> {
            ShopFiscalizationState.ENABLED
        }

        ShopFiscalizationTypeResponse.DISABLED -> {
            ShopFiscalizationState.DISABLED
        }

        ShopFiscalizationTypeResponse.UNKNOWN -> {
            ShopFiscalizationState.UNKNOWN
        }
    }

/**
 * Each of the thirty-one named statuses maps to the domain constant of the same name. The branches
 * follow the declaration order of CounterpartyLifecycleStatusResponse, which makes a missing or
 * misplaced branch easier to spot when the enum grows.
 */
private fun CounterpartyLifecycleStatusResponse.toLifecycleStatusModel(): CounterpartyLifecycleStatus =
    when (this) {
        CounterpartyLifecycleStatusResponse.BANNED -> {
            CounterpartyLifecycleStatus.BANNED
        }

        CounterpartyLifecycleStatusResponse.FILLING_QUESTIONNAIRE -> {
            CounterpartyLifecycleStatus.FILLING_QUESTIONNAIRE
        }

        CounterpartyLifecycleStatusResponse.AWAIT_FOR_QUESTIONNAIRE_MODERATION -> {
            CounterpartyLifecycleStatus.AWAIT_FOR_QUESTIONNAIRE_MODERATION
        }

        CounterpartyLifecycleStatusResponse.AWAIT_FOR_QUESTIONNAIRE_UPLOAD -> {
            CounterpartyLifecycleStatus.AWAIT_FOR_QUESTIONNAIRE_UPLOAD
        }

        CounterpartyLifecycleStatusResponse.AWAIT_FOR_FINAL_CHECKS -> {
            CounterpartyLifecycleStatus.AWAIT_FOR_FINAL_CHECKS
        }

        CounterpartyLifecycleStatusResponse.AWAIT_FOR_INTEGRATION -> {
            CounterpartyLifecycleStatus.AWAIT_FOR_INTEGRATION
        }

        CounterpartyLifecycleStatusResponse.AWAIT_FOR_GREEN_LIGHT_FROM_MANAGER -> {
            CounterpartyLifecycleStatus.AWAIT_FOR_GREEN_LIGHT_FROM_MANAGER
        }

        CounterpartyLifecycleStatusResponse.ADDITIONAL_INFORMATION_REQUESTED -> {
            CounterpartyLifecycleStatus.ADDITIONAL_INFORMATION_REQUESTED
        }

        CounterpartyLifecycleStatusResponse.ONLINE -> {
            CounterpartyLifecycleStatus.ONLINE
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_QUESTIONNAIRE -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_QUESTIONNAIRE
        }

        CounterpartyLifecycleStatusResponse.SUBMITTED_BEFORE_PREFILLED -> {
            CounterpartyLifecycleStatus.SUBMITTED_BEFORE_PREFILLED
        }

        CounterpartyLifecycleStatusResponse.ALREADY_EXISTS -> {
            CounterpartyLifecycleStatus.ALREADY_EXISTS
        }

        CounterpartyLifecycleStatusResponse.ALREADY_EXISTS_AND_FINAL_CHECKS -> {
            CounterpartyLifecycleStatus.ALREADY_EXISTS_AND_FINAL_CHECKS
        }

        CounterpartyLifecycleStatusResponse.NONRESIDENT_QUESTIONNAIRE_UPLOAD -> {
            CounterpartyLifecycleStatus.NONRESIDENT_QUESTIONNAIRE_UPLOAD
        }

        CounterpartyLifecycleStatusResponse.NONRESIDENT_FINAL_CHECKS -> {
            CounterpartyLifecycleStatus.NONRESIDENT_FINAL_CHECKS
        }

        CounterpartyLifecycleStatusResponse.ALREADY_EXISTS_AND_CONNECTION_APPROVED -> {
            CounterpartyLifecycleStatus.ALREADY_EXISTS_AND_CONNECTION_APPROVED
        }

        CounterpartyLifecycleStatusResponse.FILLING_QUESTIONNAIRE_SOLE_TRADER -> {
            CounterpartyLifecycleStatus.FILLING_QUESTIONNAIRE_SOLE_TRADER
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_SOLE_TRADER_FULL_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_SOLE_TRADER_FULL_SPARK
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_SOLE_TRADER_EMPTY_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_SOLE_TRADER_EMPTY_SPARK
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_SOLE_TRADER_NO_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_SOLE_TRADER_NO_SPARK
        }

        CounterpartyLifecycleStatusResponse.FILLING_QUESTIONNAIRE_LEGAL_ENTITY -> {
            CounterpartyLifecycleStatus.FILLING_QUESTIONNAIRE_LEGAL_ENTITY
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_LEGAL_ENTITY_FULL_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_LEGAL_ENTITY_FULL_SPARK
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_LEGAL_ENTITY_EMPTY_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_LEGAL_ENTITY_EMPTY_SPARK
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_LEGAL_ENTITY_NO_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_LEGAL_ENTITY_NO_SPARK
        }

        CounterpartyLifecycleStatusResponse.ON_IMPROVEMENT_SOLE_TRADER -> {
            CounterpartyLifecycleStatus.ON_IMPROVEMENT_SOLE_TRADER
        }

        CounterpartyLifecycleStatusResponse.ON_IMPROVEMENT_LEGAL_ENTITY -> {
            CounterpartyLifecycleStatus.ON_IMPROVEMENT_LEGAL_ENTITY
        }

        CounterpartyLifecycleStatusResponse.ON_IMPROVEMENT_NATURAL_PERSON -> {
            CounterpartyLifecycleStatus.ON_IMPROVEMENT_NATURAL_PERSON
        }

        CounterpartyLifecycleStatusResponse.FILLING_QUESTIONNAIRE_NATURAL_PERSON -> {
            CounterpartyLifecycleStatus.FILLING_QUESTIONNAIRE_NATURAL_PERSON
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_NATURAL_PERSON_FULL_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_NATURAL_PERSON_FULL_SPARK
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_NATURAL_PERSON_EMPTY_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_NATURAL_PERSON_EMPTY_SPARK
        }

        CounterpartyLifecycleStatusResponse.READY_TO_SUBMIT_NATURAL_PERSON_NO_SPARK -> {
            CounterpartyLifecycleStatus.READY_TO_SUBMIT_NATURAL_PERSON_NO_SPARK
        }

        // This is the only branch whose names differ: the response's @JsonEnumDefaultValue
        // constant UNKNOWN becomes UNDEFINED in the domain model.
        CounterpartyLifecycleStatusResponse.UNKNOWN -> {
            CounterpartyLifecycleStatus.UNDEFINED
        }
    }
