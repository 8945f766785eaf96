/*
 * Describes a blocking-failure flow as three closed sealed hierarchies: states to render, actions
 * that come in, and one-off effects that go out. Because each hierarchy is sealed, a `when` over
 * it can cover every case without an else branch.
 */
package ru.quasano.kassa.rootScreen.blockingFail

import ru.quasano.kassa.core.arch.model.Failure

object CounterpartyFailureContract {
    /**
     * Initial holds no data. OtherFailure wraps the raw Failure. Every other state carries
     * hasOtherShops, and WaitingConnection adds a companyTitle.
     */
    sealed class State {
        object Initial : State()
        data class AlreadyExistingMerchantBoardingHasNotFinished(val hasOtherShops: Boolean) : State()
        data class MerchantBoardingHasNotFinished(val hasOtherShops: Boolean) : State()
        data class AnyShopIsNotAvailable(val hasOtherShops: Boolean) : State()
        data class MerchantWasBanned(val hasOtherShops: Boolean) : State()
        data class UndefinedLifecycleStatus(val hasOtherShops: Boolean) : State()
        data class EnrollmentRequired(val hasOtherShops: Boolean) : State()
        data class WaitingConnection(val hasOtherShops: Boolean, val companyTitle: String) : State()
        data class OtherFailure(val failure: Failure) : State()
    }

    sealed class Action {
        data class Init(val failure: Failure) : Action()
        /**
         * Carries the same Failure as Init together with hasOtherShops, so both values arrive in a
         * single action.
         */
        data class InitSuccess(
            val failure: Failure,
            val hasOtherShops: Boolean,
        ) : Action()

        object CheckShop : Action()
        object CheckShopSuccess : Action()

        data class CheckShopFail(val failure: Failure) : Action()
        data class InitFail(val failure: Failure) : Action()

        object RequireContract : Action()
        object RequireSignUp : Action()
        object RequireCall : Action()
        object SelectCounterparty : Action()
        /**
         * requireAuthCenter defaults to false, so Logout() with no arguments leaves it off.
         */
        data class Logout(val requireAuthCenter: Boolean = false) : Action()
    }

    sealed class Effect {
        data class OpenWebView(val url: String) : Effect()
        data class OpenDialer(val phoneNumber: String) : Effect()
        object UpdateWidgets : Effect()
        object ShowCounterpartiesSelect : Effect()
        data class Finish(val withAffinity: Boolean) : Effect()
    }
}
