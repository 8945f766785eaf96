/*
 * Drives the counterparty and shop selection screen as a state machine. Each call takes the
 * current state and an incoming action and returns an Out holding the next state plus the work
 * that follows. Input blocks produce further actions, either from showState or from an interactor
 * call, while output blocks fire one-off effects through showEffect. LoadData moves Initial to
 * ContentLoading, and the load result leads to Content or ContentFail. In Content, each selection
 * is shown at once and then saved through the interactor, whose Success or Fail action comes back
 * here.
 */
package ru.quasano.kassa.counterparties.impl

import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.Out.Companion.skip
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Takes the current state and an action, so it can be driven as a plain reducer. createShopLink is
 * read only when building the OpenCreateShopLink effect.
 */
internal class CounterpartySelectScreenBusinessLogic(
    private val showState: suspend (state: CounterpartySelectScreenContract.State) -> CounterpartySelectScreenContract.Action,
    private val showEffect: suspend (effect: CounterpartySelectScreenContract.Effect) -> Unit,
    private val source: suspend () -> CounterpartySelectScreenContract.Action,
    private val interactor: CounterpartySelectInteractor,
    private val createShopLink: String
) : (CounterpartySelectScreenContract.State, CounterpartySelectScreenContract.Action) ->
Out<CounterpartySelectScreenContract.State, CounterpartySelectScreenContract.Action> {

    /**
     * Only Initial, ContentLoading and Content have handlers. ContentFail and any other state
     * always go to skip, so no action changes them here.
     */
    override fun invoke(
        state: CounterpartySelectScreenContract.State,
        action: CounterpartySelectScreenContract.Action
    ) = when (state) {
        is CounterpartySelectScreenContract.State.Initial -> state.whenAction(action)
        is CounterpartySelectScreenContract.State.ContentLoading -> state.whenAction(action)
        is CounterpartySelectScreenContract.State.Content -> state.whenAction(action)
        else -> skip(state, source)
    }

    private fun CounterpartySelectScreenContract.State.Initial.whenAction(
        action: CounterpartySelectScreenContract.Action
    ): Out<CounterpartySelectScreenContract.State, CounterpartySelectScreenContract.Action> {
        return when (action) {
            is CounterpartySelectScreenContract.Action.LoadData -> {
                val nextState = CounterpartySelectScreenContract.State.ContentLoading
                Out(nextState) {
                    // The loading state is rendered first; the interactor's result action then
                    // reaches the ContentLoading handler below.
                    input { showState(nextState) }
                    input { interactor.loadCounterpartySelectData() }
                }
            }
            else -> skip(this, source)
        }
    }

    private fun CounterpartySelectScreenContract.State.ContentLoading.whenAction(
        action: CounterpartySelectScreenContract.Action
    ): Out<CounterpartySelectScreenContract.State, CounterpartySelectScreenContract.Action> {
        return when (action) {
            is CounterpartySelectScreenContract.Action.LoadDataSuccess -> {
                // The whole Content state comes from the load result, so nothing from the earlier
                // states carries over.
                val nextState = CounterpartySelectScreenContract.State.Content(
                    counterparties = action.counterparties,
                    selectedCounterparty = action.selectedCounterparty,
                    selectedShop = action.selectedShop,
                    showCreateShopButton = action.showCreateShopButton
                )
                Out(nextState) {
                    input { showState(nextState) }
                }
            }
            is CounterpartySelectScreenContract.Action.LoadDataFail -> {
                val nextState = CounterpartySelectScreenContract.State.ContentFail(
                    failure = action.failure
                )
                Out(nextState) {
                    input { showState(nextState) }
                }
            }
            else -> skip(this, source)
        }
    }

    private fun CounterpartySelectScreenContract.State.Content.whenAction(
        action: CounterpartySelectScreenContract.Action
    ): Out<CounterpartySelectScreenContract.State, CounterpartySelectScreenContract.Action> {
        return when (action) {
            is CounterpartySelectScreenContract.Action.SelectCounterparty -> {
                // The new counterparty is shown before the interactor confirms it. The matching
                // Success action then overwrites counterparty, shop and button flag with the
                // interactor's values.
                val nextState = copy(selectedCounterparty = action.selectedCounterparty)
                Out(nextState) {
                    input { showState(nextState) }
                    input { interactor.setSelectedCounterparty(action.selectedCounterparty) }
                }
            }
            is CounterpartySelectScreenContract.Action.SelectCounterpartySuccess -> {
                val nextState = copy(
                    selectedCounterparty = action.selectedCounterparty,
                    selectedShop = action.selectedShop,
                    showCreateShopButton = action.showCreateShopButton
                )
                // With 0 or 1 shops the condition below holds and Finish is emitted, for example a
                // counterparty with a single shop. With 2 shops it fails, and the screen stays
                // open for SelectShop.
                Out(nextState) {
                    input { showState(nextState) }
                    // No shop left to choose, so the screen is done
                    if (nextState.selectedCounterparty.shops.isEmpty() ||
                        nextState.selectedCounterparty.shops.size == 1
                    ) {
                        output { showEffect(CounterpartySelectScreenContract.Effect.Finish) }
                    }
                }
            }
            is CounterpartySelectScreenContract.Action.SelectCounterpartyFail -> {
                // The state is returned as is and nothing is rendered, so input(source) waits for
                // the next action from the source while the notice is shown.
                Out(this) {
                    input(source)
                    output { showEffect(CounterpartySelectScreenContract.Effect.ShowNotice(action.failure)) }
                }
            }
            is CounterpartySelectScreenContract.Action.SelectShop -> {
                // The shop is not checked against the selected counterparty's shop list here.
                val nextState = copy(selectedShop = action.selectedShop)
                Out(nextState) {
                    input { showState(nextState) }
                    // The counterparty comes from nextState, which is the one currently selected
                    // in this state, paired with the new shop.
                    input { interactor.setSelectedShop(nextState.selectedCounterparty, action.selectedShop) }
                }
            }
            is CounterpartySelectScreenContract.Action.SelectShopSuccess -> {
                // The shop has been saved, so the screen closes without changing or re-rendering
                // the state.
                Out(this) {
                    input(source)
                    output { showEffect(CounterpartySelectScreenContract.Effect.Finish) }
                }
            }
            is CounterpartySelectScreenContract.Action.SelectShopFail -> {
                // The failure value comes from selectShopFailure, not failure as in the other fail
                // actions.
                Out(this) {
                    input(source)
                    output {
                        showEffect(CounterpartySelectScreenContract.Effect.ShowNotice(action.selectShopFailure))
                    }
                }
            }
            is CounterpartySelectScreenContract.Action.OpenCreateShopLink -> {
                // The link is passed through unchanged from the constructor, and the state stays
                // as it is.
                Out(this) {
                    input(source)
                    output { showEffect(CounterpartySelectScreenContract.Effect.OpenCreateShopLink(createShopLink)) }
                }
            }
            else -> skip(this, source)
        }
    }
}
