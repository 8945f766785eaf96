/*
 * Defines the counterparty selection screen's states, the actions that change them, the one-off
 * effects and a mapper to shop list rows. Each of LoadData, SelectCounterparty and SelectShop has
 * a Success and a Fail counterpart. LoadDataSuccess carries exactly the four fields of
 * State.Content. Failures appear both as a state (ContentFail) and as an effect (ShowNotice).
 */
package ru.quasano.kassa.counterparties

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.profile.model.ShopListItemViewModel

object CounterpartySelectScreenContract {

    sealed class State {

        object Initial : State()

        object ContentLoading : State()

        /**
         * selectedCounterparty is non-null but selectedShop is nullable, so Content always holds a
         * counterparty yet may hold no shop.
         */
        data class Content(
            val counterparties: List<Counterparty>,
            val selectedCounterparty: Counterparty,
            val selectedShop: ShopItem?,
            val showCreateShopButton: Boolean
        ) : State()

        data class ContentFail(
            val failure: Failure
        ) : State()
    }

    sealed class Action {

        object LoadData : Action()

        data class LoadDataSuccess(
            val counterparties: List<Counterparty>,
            val selectedCounterparty: Counterparty,
            val selectedShop: ShopItem?,
            val showCreateShopButton: Boolean
        ) : Action()

        data class LoadDataFail(
            val failure: Failure
        ) : Action()

        data class SelectCounterparty(
            val selectedCounterparty: Counterparty
        ) : Action()

        /**
         * Carries every Content field except the counterparties list.
         */
        data class SelectCounterpartySuccess(
            val selectedCounterparty: Counterparty,
            val selectedShop: ShopItem?,
            val showCreateShopButton: Boolean
        ) : Action()

        data class SelectCounterpartyFail(
            val failure: Failure
        ) : Action()

        data class SelectShop(
            val selectedShop: ShopItem
        ) : Action()

        data class SelectShopSuccess(
            val selectedShop: ShopItem
        ) : Action()

        data class SelectShopFail(
            val selectShopFailure: Failure
        ) : Action()

        object OpenCreateShopLink : Action()
    }

    sealed class Effect {

        object Finish : Effect()

        data class ShowNotice(
            val failure: Failure
        ) : Effect()

        /**
         * The Action of the same name has no payload, so within this contract the link text is
         * carried only by this effect.
         */
        data class OpenCreateShopLink(
            val link: String
        ) : Effect()
    }

    interface Mapper {

        fun map(data: CounterpartySelectData): List<ShopListItemViewModel>
    }
}
