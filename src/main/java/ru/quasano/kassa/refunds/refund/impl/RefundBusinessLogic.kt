/*
 * Reduces the refund-details screen: each call maps the current state and an incoming action to an
 * Out holding the next state and the suspend inputs to run next. invoke picks the state's type,
 * and an overloaded whenAction then matches the action. A LoadRefundDetails request moves to
 * Loading, then asks showState to render and the interactor to fetch. The fetch's resulting action
 * leads Loading to Content or ContentFailed. Any other pair is handed to Out.skip with the
 * unchanged state and source.
 */
package ru.quasano.kassa.refunds.refund.impl

import ru.quasano.kassa.refunds.refund.RefundDetailsContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

/**
 * The class is itself a (State, Action) -> Out function; showState renders a state and returns the
 * next action, and source is the fallback action supplier passed to every skip.
 */
internal class RefundBusinessLogic(
    private val showState: suspend (RefundDetailsContract.State) -> RefundDetailsContract.Action,
    private val source: suspend () -> RefundDetailsContract.Action,
    private val refundInteractor: RefundInteractor
) : (RefundDetailsContract.State, RefundDetailsContract.Action) -> Out<RefundDetailsContract.State, RefundDetailsContract.Action> {

    override fun invoke(
        state: RefundDetailsContract.State,
        action: RefundDetailsContract.Action
    ): Out<RefundDetailsContract.State, RefundDetailsContract.Action> {
        // Used as an expression with no else branch, so a new State subtype will not compile until
        // a branch is added here.
        return when (state) {
            is RefundDetailsContract.State.Initial -> {
                whenAction(state, action)
            }
            is RefundDetailsContract.State.Loading -> {
                whenAction(state, action)
            }
            is RefundDetailsContract.State.Content -> {
                whenAction(state, action)
            }
            is RefundDetailsContract.State.ContentFailed -> {
                whenAction(state, action)
            }
        }
    }

    private fun whenAction(
        state: RefundDetailsContract.State.Initial,
        action: RefundDetailsContract.Action
    ): Out<RefundDetailsContract.State, RefundDetailsContract.Action> {
        return when (action) {
            is RefundDetailsContract.Action.LoadRefundDetails -> {
                // Only LoadRefundDetails leaves Initial; anything else falls to the skip below.
                Out(RefundDetailsContract.State.Loading) {
                    // the builder's new state, not the parameter
                    input { showState(this.state) }
                    // The returned Success or Failed action comes back into invoke while the state
                    // is Loading.
                    input { refundInteractor.loadData(action.refundId, action.shopId) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: RefundDetailsContract.State.Loading,
        action: RefundDetailsContract.Action
    ): Out<RefundDetailsContract.State, RefundDetailsContract.Action> {
        // Only Loading accepts load results, so a LoadRefundDetailsSuccess arriving in Content is
        // skipped.
        return when (action) {
            is RefundDetailsContract.Action.LoadRefundDetailsSuccess -> {
                Out(
                    RefundDetailsContract.State.Content(action.refundDetails)
                ) {
                    input { showState(this.state) }
                }
            }
            is RefundDetailsContract.Action.LoadRefundDetailsFailed -> {
                Out(
                    RefundDetailsContract.State.ContentFailed(action.throwable)
                ) {
                    input { showState(this.state) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: RefundDetailsContract.State.Content,
        action: RefundDetailsContract.Action
    ): Out<RefundDetailsContract.State, RefundDetailsContract.Action> {
        return when (action) {
            is RefundDetailsContract.Action.LoadRefundDetails -> {
                // Reloading from Content restarts the same Loading cycle as the first load.
                reloadRefundDetails(action.refundId, action.shopId)
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: RefundDetailsContract.State.ContentFailed,
        action: RefundDetailsContract.Action
    ): Out<RefundDetailsContract.State, RefundDetailsContract.Action> {
        return when (action) {
            is RefundDetailsContract.Action.LoadRefundDetails -> {
                // From ContentFailed, the same request acts as a retry.
                reloadRefundDetails(action.refundId, action.shopId)
            }
            else -> Out.skip(state, source)
        }
    }

    private fun reloadRefundDetails(
        refundId: String,
        shopId: String
    ) = Out(RefundDetailsContract.State.Loading) {
        // With no state parameter in scope, state here is the builder's new Loading state.
        input { showState(state) }
        input { refundInteractor.loadData(refundId, shopId) }
    }
}
