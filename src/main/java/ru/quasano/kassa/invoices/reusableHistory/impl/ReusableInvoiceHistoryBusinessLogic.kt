/*
 * Runs the reusable invoice history screen as a state machine. invoke picks a handler by the
 * current state, and that handler maps the incoming action to an Out holding the next state plus
 * the input and output blocks to run. Input blocks produce the next Action from showState, source
 * or an interactor load, while output blocks only emit effects. Payments are fetched PAGE_SIZE at
 * a time, with the id of the last loaded payment as the cursor. Every handler ends in Out.skip, so
 * an action a state does not expect leaves that state as it is.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Action
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.State

/**
 * Used both as the request limit and by hasMore, so a page counts as full only when it returns
 * exactly this many items.
 */
private const val PAGE_SIZE = 20

/**
 * A full page means more may follow: 20 items give true and 13 give false. A final page of exactly
 * 20 still reads true, so one more request returns 0 items, and only then does hasMore become
 * false.
 */
private val Action.LoadDataSuccess.hasMore: Boolean
    get() = data.size == PAGE_SIZE

/**
 * Builds the state after a next page arrives: the invoice number is kept, the new items are
 * appended, and hasMore comes from the new page alone.
 */
private fun Action.LoadDataSuccess.fromContent(
    content: State.Content
): State.Content {
    // The new page goes after the old items, so the last element stays the cursor for the next
    // request; for example, 20 old plus 7 new gives 27 items and hasMore false.
    val result = content.data + data

    return State.Content(
        invoiceNumber = content.invoiceNumber,
        data = result,
        hasMore = hasMore
    )
}

/**
 * Business logic for reusable invoice history screen.
 * Handles loading, pagination, and error states.
 *
 * State transitions:
 * - Initial -> ContentLoading -> Content
 * - Content -> RefreshingData -> Content
 * - Content -> NextPartDataLoading -> Content
 * - ContentFail -> ContentLoading -> Content
 *
 * @param showState function to show new state
 * @param showEffect function to show new effect
 * @param source function returning new action as input
 * @param interactor interactor for data operations
 */
class ReusableInvoiceHistoryBusinessLogic(
    internal val showState: suspend (ReusableInvoiceHistoryContract.State) -> ReusableInvoiceHistoryContract.Action,
    internal val showEffect: suspend (ReusableInvoiceHistoryContract.Effect) -> Unit,
    private val source: suspend () -> ReusableInvoiceHistoryContract.Action,
    internal val interactor: ReusableInvoiceHistoryInteractor
) : (ReusableInvoiceHistoryContract.State, ReusableInvoiceHistoryContract.Action) -> Out<ReusableInvoiceHistoryContract.State, ReusableInvoiceHistoryContract.Action> {

    /**
     * Dispatch depends only on the state. The when is an expression without else, so it must cover
     * every State subtype, and a new subtype will not compile until it gets a handler here.
     */
    override operator fun invoke(
        state: ReusableInvoiceHistoryContract.State,
        action: ReusableInvoiceHistoryContract.Action
    ): Out<ReusableInvoiceHistoryContract.State, ReusableInvoiceHistoryContract.Action> = when (state) {
        is ReusableInvoiceHistoryContract.State.Initial -> initialState(state, action)
        is ReusableInvoiceHistoryContract.State.ContentLoading -> contentLoadingState(state, action)
        is ReusableInvoiceHistoryContract.State.Content -> contentState(state, action)
        is ReusableInvoiceHistoryContract.State.RefreshingData -> refreshingDataState(state, action)
        is ReusableInvoiceHistoryContract.State.ContentFail -> contentFailState(state, action)
        is ReusableInvoiceHistoryContract.State.NextPartDataLoading -> nextPartDataLoadingState(state, action)
        is ReusableInvoiceHistoryContract.State.NextPartLoadFailed -> nextPartLoadFailedState(state, action)
        is ReusableInvoiceHistoryContract.State.CounterpartiesLoading -> counterpartiesLoadingState(state, action)
    }

    /**
     * Only LoadData leaves Initial, and the invoice number comes from the action because no
     * earlier state holds one.
     */
    private fun initialState(
        state: ReusableInvoiceHistoryContract.State.Initial,
        action: ReusableInvoiceHistoryContract.Action
    ) = when (action) {
        is ReusableInvoiceHistoryContract.Action.LoadData -> {
            Out(
                ReusableInvoiceHistoryContract.State.ContentLoading(action.invoiceNumber)
            ) {
                // The first input shows the loading state. The second fetches the first page,
                // whose success or fail action is then handled by contentLoadingState.
                input { showState(this.state) }
                input { interactor.loadPayments(PAGE_SIZE, action.invoiceNumber, null) }
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * Turns the first page result into Content or ContentFail. ContentFail keeps only the failure,
     * so the invoice number is dropped and a later LoadData must supply it again.
     */
    private fun contentLoadingState(
        state: ReusableInvoiceHistoryContract.State.ContentLoading,
        action: ReusableInvoiceHistoryContract.Action
    ) = when (action) {
        is ReusableInvoiceHistoryContract.Action.LoadDataSuccess -> {
            Out(
                ReusableInvoiceHistoryContract.State.Content(
                    invoiceNumber = state.invoiceNumber,
                    data = action.data,
                    hasMore = action.hasMore
                )
            ) {
                input { showState(this.state) }
            }
        }
        is ReusableInvoiceHistoryContract.Action.LoadDataFail -> {
            Out(
                ReusableInvoiceHistoryContract.State.ContentFail(action.failure)
            ) {
                input { showState(this.state) }
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * Content accepts refresh, next page, the counterparties lookup and a fresh LoadData. LoadData
     * drops the current list and restarts, possibly for a different invoice number.
     */
    private fun contentState(
        state: ReusableInvoiceHistoryContract.State.Content,
        action: ReusableInvoiceHistoryContract.Action
    ) = when (action) {
        is ReusableInvoiceHistoryContract.Action.RefreshData -> {
            // The current Content is kept inside RefreshingData so that a failed refresh can put
            // the old list back.
            Out(
                ReusableInvoiceHistoryContract.State.RefreshingData(state)
            ) {
                // Unlike the other loads, this one makes no showState call; the next action is
                // taken from source alongside the first-page fetch.
                input(source)
                input { interactor.loadPayments(PAGE_SIZE, state.invoiceNumber, null) }
            }
        }
        is ReusableInvoiceHistoryContract.Action.LoadNextPartData -> {
            // Stops requests past the end. It also means last() below never meets an empty list in
            // the states built here, because 0 items gives hasMore false.
            if (state.hasMore) {
                Out(
                    ReusableInvoiceHistoryContract.State.NextPartDataLoading(state)
                ) {
                    input { showState(this.state) }
                    // The id of the last loaded payment goes in as nextId so that the request
                    // continues after the items already held.
                    input { interactor.loadPayments(PAGE_SIZE, state.invoiceNumber, state.data.last().id) }
                }
            } else {
                Out.skip(state, source)
            }
        }
        is ReusableInvoiceHistoryContract.Action.LoadCounterparties -> {
            // Keep the current list while the counterparties of the item are loading
            Out(
                ReusableInvoiceHistoryContract.State.CounterpartiesLoading(
                    invoiceNumber = state.invoiceNumber,
                    data = state.data,
                    hasMore = state.hasMore,
                    action.id
                )
            ) {
                // The payment id goes to the interactor, which puts it back into the success
                // action for the details effect. There is no showState call, so
                // CounterpartiesLoading is not pushed to the screen.
                input { interactor.loadCounterparties(action.id) }
            }
        }
        is ReusableInvoiceHistoryContract.Action.LoadData -> {
            Out(
                ReusableInvoiceHistoryContract.State.ContentLoading(action.invoiceNumber)
            ) {
                input { showState(this.state) }
                input { interactor.loadPayments(PAGE_SIZE, action.invoiceNumber, null) }
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * A refresh success replaces the whole list with the new first page instead of appending, and
     * hasMore is recomputed from that page alone.
     */
    private fun refreshingDataState(
        state: ReusableInvoiceHistoryContract.State.RefreshingData,
        action: ReusableInvoiceHistoryContract.Action
    ) = when (action) {
        is ReusableInvoiceHistoryContract.Action.LoadDataSuccess -> {
            Out(
                ReusableInvoiceHistoryContract.State.Content(
                    invoiceNumber = state.content.invoiceNumber,
                    data = action.data,
                    hasMore = action.hasMore
                )
            ) {
                input { showState(this.state) }
            }
        }
        is ReusableInvoiceHistoryContract.Action.LoadDataFail -> {
            // On refresh error, return to content with old data and show error effect
            Out(
                ReusableInvoiceHistoryContract.State.Content(
                    invoiceNumber = state.content.invoiceNumber,
                    data = state.content.data,
                    hasMore = state.content.hasMore
                )
            ) {
                // There is no showState call here, so the restored Content is not pushed again,
                // and the next action comes from source.
                input(source)
                output { showEffect(ReusableInvoiceHistoryContract.Effect.RefreshDataLoadFailed(action.failure)) }
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * A next-page success appends the items through fromContent. A failure keeps the loaded
     * content inside NextPartLoadFailed, so the list is not lost and the page can be retried.
     */
    private fun nextPartDataLoadingState(
        state: ReusableInvoiceHistoryContract.State.NextPartDataLoading,
        action: ReusableInvoiceHistoryContract.Action
    ) = when (action) {
        is ReusableInvoiceHistoryContract.Action.LoadDataSuccess -> {
            Out(action.fromContent(state.content)) {
                input { showState(this.state) }
            }
        }
        is ReusableInvoiceHistoryContract.Action.LoadDataFail -> {
            Out(
                ReusableInvoiceHistoryContract.State.NextPartLoadFailed(
                    state.content,
                    action.failure
                )
            ) {
                input { showState(this.state) }
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * From a failed next page, a refresh restarts from the first page. A retry reuses the same
     * cursor, because the kept content has not changed since the failed request.
     */
    private fun nextPartLoadFailedState(
        state: ReusableInvoiceHistoryContract.State.NextPartLoadFailed,
        action: ReusableInvoiceHistoryContract.Action
    ) = when (action) {
        is ReusableInvoiceHistoryContract.Action.RefreshData -> {
            Out(
                ReusableInvoiceHistoryContract.State.RefreshingData(state.content)
            ) {
                input(source)
                input { interactor.loadPayments(PAGE_SIZE, state.content.invoiceNumber, null) }
            }
        }
        is ReusableInvoiceHistoryContract.Action.LoadNextPartData -> {
            if (state.content.hasMore) {
                Out(
                    ReusableInvoiceHistoryContract.State.NextPartDataLoading(state.content)
                ) {
                    input { showState(this.state) }
                    input { interactor.loadPayments(PAGE_SIZE, state.content.invoiceNumber, state.content.data.last().id) }
                }
            } else {
                Out.skip(state, source)
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * ContentFail holds no invoice number, so only a LoadData carrying one can leave it; refresh
     * and next-page actions are skipped.
     */
    private fun contentFailState(
        state: ReusableInvoiceHistoryContract.State.ContentFail,
        action: ReusableInvoiceHistoryContract.Action
    ) = when (action) {
        is ReusableInvoiceHistoryContract.Action.LoadData -> {
            Out(
                ReusableInvoiceHistoryContract.State.ContentLoading(action.invoiceNumber)
            ) {
                input { showState(this.state) }
                input { interactor.loadPayments(PAGE_SIZE, action.invoiceNumber, null) }
            }
        }
        else -> Out.skip(state, source)
    }

    /**
     * Rebuilds Content from the fields copied when the lookup began, so the list and hasMore are
     * exactly as they were before LoadCounterparties.
     */
    private fun counterpartiesLoadingState(
        state: ReusableInvoiceHistoryContract.State.CounterpartiesLoading,
        action: ReusableInvoiceHistoryContract.Action
    ) = when (action) {
        is ReusableInvoiceHistoryContract.Action.LoadCounterpartiesSuccess -> {
            Out(
                ReusableInvoiceHistoryContract.State.Content(
                    invoiceNumber = state.invoiceNumber,
                    data = state.data,
                    hasMore = state.hasMore
                )
            ) {
                // Content is restored without a showState call because the list did not change;
                // only the effect that opens the payment details is emitted.
                input(source)
                // The payment id comes back through the action, and shopId is the id of the
                // selected shop the interactor read.
                output { showEffect(ReusableInvoiceHistoryContract.Effect.OpenDetailsScreen(action.id, action.shopId)) }
            }
        }
        is ReusableInvoiceHistoryContract.Action.LoadCounterpartiesFail -> {
            // A counterparties failure returns to the content with the old list and shows the
            // failure as a one-off effect.
            Out(
                ReusableInvoiceHistoryContract.State.Content(
                    invoiceNumber = state.invoiceNumber,
                    data = state.data,
                    hasMore = state.hasMore
                )
            ) {
                input(source)
                // A counterparties failure uses the same RefreshDataLoadFailed effect type as a
                // failed refresh.
                output { showEffect(ReusableInvoiceHistoryContract.Effect.RefreshDataLoadFailed(action.failure)) }
            }
        }
        else -> Out.skip(state, source)
    }
}
