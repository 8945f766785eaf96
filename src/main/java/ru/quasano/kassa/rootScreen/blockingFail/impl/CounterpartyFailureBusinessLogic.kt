/*
 * Drives a blocking counterparty-failure screen as a reducer. Each call takes the current state
 * and an incoming action and returns an Out with the next state. The Out also holds suspending
 * calls registered with input, each of which yields the next Action, and with output, each of
 * which only fires an effect. Starting in Initial, Init asks the interactor for counterparties,
 * and InitSuccess turns the failure into a screen state through shopFailureMap. From then on, user
 * actions such as CheckShop, SelectCounterparty or Logout re-render, open a web page or dialer, or
 * finish the screen. The hasOtherShops flag fixed at InitSuccess is carried into every later state
 * that shopFailureMap builds, and unmatched pairs fall to skip.
 */
package ru.quasano.kassa.rootScreen.blockingFail.impl

import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.counterparties.CounterpartyLifecycleFailure
import ru.quasano.kassa.rootScreen.blockingFail.CounterpartyFailureContract as Contract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Opened in a web view by RequireContract, which is handled only in WaitingConnection and
 * MerchantBoardingHasNotFinished.
 */
private const val BOARDING_URL = "https://merchant.example/my/boarding"

/**
 * Opened in a web view by RequireSignUp, which is handled only in EnrollmentRequired.
 */
private const val ENROLLMENT_URL = "https://merchant.example/joinups"

/**
 * Passed to the dialer effect by RequireCall, which is handled only in
 * AlreadyExistingMerchantBoardingHasNotFinished and MerchantWasBanned.
 */
private const val SUPPORT_PHONE_NUMBER = "tel:88000000000"

/**
 * showState renders a state and suspends until the view returns the next action; source yields the
 * next action without rendering anything. The view callbacks are internal so the wrapper classes
 * in this package can call them through a logic instance.
 */
class CounterpartyFailureBusinessLogic(
    internal val showState: suspend (Contract.State) -> Contract.Action,
    internal val showEffect: suspend (Contract.Effect) -> Unit,
    private val source: suspend () -> Contract.Action,
    internal val counterpartyFailureInteractor: CounterpartyFailureInteractor,
    private val authHandler: AuthHandler,
    private val mockRepository: MockRepository
) : (Contract.State, Contract.Action) -> Out<Contract.State, Contract.Action> {

    /**
     * Dispatches on state first, then on action. Work is registered in Out builders rather than
     * run here. Logout is the only call made in a builder block outside an input or output call.
     */
    override fun invoke(
        state: Contract.State,
        action: Contract.Action
    ): Out<Contract.State, Contract.Action> =
        when (state) {
            is Contract.State.Initial -> {
                when (action) {
                    is Contract.Action.Init -> Out(state) {
                        // Two inputs are registered while the state stays Initial, so the next
                        // action can come either from the user through source or from the
                        // interactor as InitSuccess or InitFail.
                        input(source)
                        input { counterpartyFailureInteractor.init(action.failure) }
                    }
                    is Contract.Action.InitSuccess -> {
                        // hasOtherShops comes from the interactor: a non-empty counterparty list
                        // gives true. The flag is copied into every state that shopFailureMap
                        // builds afterwards.
                        val nextState = shopFailureMap(action.failure, action.hasOtherShops)
                        Out(nextState) {
                            input { showState(nextState) }
                        }
                    }
                    is Contract.Action.InitFail -> Out(Contract.State.OtherFailure(action.failure)) {
                        // this.state is the builder's state, here OtherFailure. OtherFailure
                        // matches no branch below, so every later action in it goes to skip.
                        input { showState(this.state) }
                    }
                    else -> skip(state)
                }
            }
            is Contract.State.UndefinedLifecycleStatus -> {
                // This branch and the AnyShopIsNotAvailable, MerchantBoardingHasNotFinished,
                // AlreadyExisting and MerchantWasBanned branches handle SelectCounterparty,
                // CheckShop, CheckShopSuccess, CheckShopFail and Logout with identical code. A
                // change made to only one of them makes that state behave differently from the
                // others.
                when (action) {
                    is Contract.Action.SelectCounterparty -> Out(state) {
                        // The state is re-rendered to obtain the next action, while the selection
                        // effect runs separately as an output.
                        input { showState(state) }
                        output { showEffect(Contract.Effect.ShowCounterpartiesSelect) }
                    }
                    is Contract.Action.CheckShop -> Out(state) {
                        input(source)
                        // checkShop is a plain call, not a suspend one. Its result arrives as
                        // CheckShopSuccess or CheckShopFail, as an alternative to a user action
                        // from source.
                        input { counterpartyFailureInteractor.checkShop() }
                    }
                    is Contract.Action.CheckShopSuccess -> Out(state) {
                        input(source)
                        // UpdateWidgets is sent before Finish(false) inside one output call, so
                        // their order is fixed. The state is kept as it is.
                        output { showEffect(Contract.Effect.UpdateWidgets); showEffect(Contract.Effect.Finish(false)) }
                    }
                    is Contract.Action.CheckShopFail -> Out(shopFailureMap(action.failure, state.hasOtherShops)) {
                        // this.state is the mapped state passed to Out. A bare state would resolve
                        // to the reducer parameter instead.
                        input { showState(this.state) }
                    }
                    is Contract.Action.Logout -> Out(state) {
                        // Logout runs directly in the builder block. Then the unchanged state is
                        // shown and Finish(true) is emitted, unlike the Finish(false) sent after a
                        // successful shop check.
                        logout(action.requireAuthCenter)
                        input { showState(state) }
                        output { showEffect(Contract.Effect.Finish(true)) }
                    }
                    else -> skip(state)
                }
            }
            is Contract.State.AnyShopIsNotAvailable -> {
                when (action) {
                    is Contract.Action.SelectCounterparty -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.ShowCounterpartiesSelect) }
                    }
                    is Contract.Action.CheckShop -> Out(state) {
                        input(source)
                        input { counterpartyFailureInteractor.checkShop() }
                    }
                    is Contract.Action.CheckShopSuccess -> Out(state) {
                        input(source)
                        output { showEffect(Contract.Effect.UpdateWidgets); showEffect(Contract.Effect.Finish(false)) }
                    }
                    is Contract.Action.CheckShopFail -> Out(shopFailureMap(action.failure, state.hasOtherShops)) {
                        input { showState(this.state) }
                    }
                    is Contract.Action.Logout -> Out(state) {
                        logout(action.requireAuthCenter)
                        input { showState(state) }
                        output { showEffect(Contract.Effect.Finish(true)) }
                    }
                    else -> skip(state)
                }
            }
            is Contract.State.WaitingConnection -> {
                // WaitingConnection has no CheckShop handling, so CheckShop and its results are
                // skipped here; this state offers the boarding page instead.
                when (action) {
                    is Contract.Action.RequireContract -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.OpenWebView(BOARDING_URL)) }
                    }
                    is Contract.Action.SelectCounterparty -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.ShowCounterpartiesSelect) }
                    }
                    is Contract.Action.Logout -> Out(state) {
                        logout(action.requireAuthCenter)
                        input { showState(state) }
                        output { showEffect(Contract.Effect.Finish(true)) }
                    }
                    else -> skip(state)
                }
            }
            is Contract.State.MerchantBoardingHasNotFinished -> {
                when (action) {
                    is Contract.Action.RequireContract -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.OpenWebView(BOARDING_URL)) }
                    }
                    is Contract.Action.SelectCounterparty -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.ShowCounterpartiesSelect) }
                    }
                    is Contract.Action.CheckShop -> Out(state) {
                        input(source)
                        input { counterpartyFailureInteractor.checkShop() }
                    }
                    is Contract.Action.CheckShopSuccess -> Out(state) {
                        input(source)
                        output { showEffect(Contract.Effect.UpdateWidgets); showEffect(Contract.Effect.Finish(false)) }
                    }
                    is Contract.Action.CheckShopFail -> Out(shopFailureMap(action.failure, state.hasOtherShops)) {
                        input { showState(this.state) }
                    }
                    is Contract.Action.Logout -> Out(state) {
                        logout(action.requireAuthCenter)
                        input { showState(state) }
                        output { showEffect(Contract.Effect.Finish(true)) }
                    }
                    else -> skip(state)
                }
            }
            is Contract.State.AlreadyExistingMerchantBoardingHasNotFinished -> {
                // RequireCall takes the place of RequireContract here and opens the dialer; the
                // other branches match the shared ones.
                when (action) {
                    is Contract.Action.RequireCall -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.OpenDialer(SUPPORT_PHONE_NUMBER)) }
                    }
                    is Contract.Action.SelectCounterparty -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.ShowCounterpartiesSelect) }
                    }
                    is Contract.Action.CheckShop -> Out(state) {
                        input(source)
                        input { counterpartyFailureInteractor.checkShop() }
                    }
                    is Contract.Action.CheckShopSuccess -> Out(state) {
                        input(source)
                        output { showEffect(Contract.Effect.UpdateWidgets); showEffect(Contract.Effect.Finish(false)) }
                    }
                    is Contract.Action.CheckShopFail -> Out(shopFailureMap(action.failure, state.hasOtherShops)) {
                        input { showState(this.state) }
                    }
                    is Contract.Action.Logout -> Out(state) {
                        logout(action.requireAuthCenter)
                        input { showState(state) }
                        output { showEffect(Contract.Effect.Finish(true)) }
                    }
                    else -> skip(state)
                }
            }
            is Contract.State.MerchantWasBanned -> {
                when (action) {
                    is Contract.Action.RequireCall -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.OpenDialer(SUPPORT_PHONE_NUMBER)) }
                    }
                    is Contract.Action.SelectCounterparty -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.ShowCounterpartiesSelect) }
                    }
                    is Contract.Action.CheckShop -> Out(state) {
                        input(source)
                        input { counterpartyFailureInteractor.checkShop() }
                    }
                    is Contract.Action.CheckShopSuccess -> Out(state) {
                        input(source)
                        output { showEffect(Contract.Effect.UpdateWidgets); showEffect(Contract.Effect.Finish(false)) }
                    }
                    is Contract.Action.CheckShopFail -> Out(shopFailureMap(action.failure, state.hasOtherShops)) {
                        input { showState(this.state) }
                    }
                    is Contract.Action.Logout -> Out(state) {
                        logout(action.requireAuthCenter)
                        input { showState(state) }
                        output { showEffect(Contract.Effect.Finish(true)) }
                    }
                    else -> skip(state)
                }
            }
            is Contract.State.EnrollmentRequired -> {
                // Only sign-up and logout are handled in this state; SelectCounterparty and
                // CheckShop go to skip.
                when (action) {
                    is Contract.Action.RequireSignUp -> Out(state) {
                        input { showState(state) }
                        output { showEffect(Contract.Effect.OpenWebView(ENROLLMENT_URL)) }
                    }
                    is Contract.Action.Logout -> Out(state) {
                        logout(action.requireAuthCenter)
                        input { showState(state) }
                        output { showEffect(Contract.Effect.Finish(true)) }
                    }
                    else -> skip(state)
                }
            }
            else -> skip(state)
        }

    /**
     * Unmatched pairs keep the current state and hand source to Out.skip.
     */
    private fun skip(state: Contract.State) = Out.skip(state, source)

    /**
     * Maps each listed CounterpartyLifecycleFailure, plus EnrollmentRequired, to its own state
     * carrying hasOtherShops. Only WaitingConnection also keeps the failure's companyTitle. Any
     * other failure becomes OtherFailure, which holds the failure and has no handled actions.
     */
    private fun shopFailureMap(failure: Failure, hasOtherShops: Boolean): Contract.State =
        when (failure) {
            is CounterpartyLifecycleFailure.MerchantBoardingHasNotFinished -> Contract.State.MerchantBoardingHasNotFinished(hasOtherShops)
            is CounterpartyLifecycleFailure.AnyShopIsNotAvailable -> Contract.State.AnyShopIsNotAvailable(hasOtherShops)
            is CounterpartyLifecycleFailure.AlreadyExistingMerchantBoardingHasNotFinished -> Contract.State.AlreadyExistingMerchantBoardingHasNotFinished(hasOtherShops)
            is CounterpartyLifecycleFailure.MerchantWasBanned -> Contract.State.MerchantWasBanned(hasOtherShops)
            is CounterpartyLifecycleFailure.UndefinedLifecycleStatus -> Contract.State.UndefinedLifecycleStatus(hasOtherShops)
            is CounterpartyLifecycleFailure.WaitingConnection -> Contract.State.WaitingConnection(hasOtherShops, failure.companyTitle)
            is Failure.UserFailure.EnrollmentRequired -> Contract.State.EnrollmentRequired(hasOtherShops)
            else -> Contract.State.OtherFailure(failure)
        }

    /**
     * authHandler.logout runs first, then useMocks is set to false, so mocks end up off whatever
     * the auth handler did.
     */
    private fun logout(requireAuthCenter: Boolean) {
        authHandler.logout(requireAuthCenter)
        mockRepository.useMocks = false
    }
}
