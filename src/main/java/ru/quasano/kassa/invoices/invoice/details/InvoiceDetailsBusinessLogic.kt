/*
 * Reduces the invoice details screen's current state and an incoming action into a new state plus
 * the follow-up inputs that produce later actions. Dispatch runs on the state first, then on the
 * action. A loading state takes load results and moves to Content or ContentFailed. Both of those
 * states take only a new load request and move back to LoadingContent. Any other pairing keeps the
 * state and waits on source.
 */
package ru.quasano.kassa.invoices.invoice.details

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class InvoiceDetailsBusinessLogic(
    private val showState: suspend (InvoiceDetailsContract.State) -> InvoiceDetailsContract.Action,
    private val source: suspend () -> InvoiceDetailsContract.Action,
    private val invoiceDetailsInteractor: InvoiceDetailsInteractor
) : (InvoiceDetailsContract.State, InvoiceDetailsContract.Action) -> Out<InvoiceDetailsContract.State, InvoiceDetailsContract.Action> {

    override fun invoke(
        state: InvoiceDetailsContract.State,
        action: InvoiceDetailsContract.Action
    ): Out<InvoiceDetailsContract.State, InvoiceDetailsContract.Action> = when (state) {
        is InvoiceDetailsContract.State.LoadingContent -> whenAction(state, action)
        is InvoiceDetailsContract.State.ContentFailed -> whenAction(state, action)
        is InvoiceDetailsContract.State.Content -> whenAction(state, action)
        else -> Out.skip(state, source)
    }

    /**
     * Chosen by invoke after the smart cast on state, so each overload sees only its own state
     * subtype.
     */
    private fun whenAction(
        state: InvoiceDetailsContract.State.LoadingContent, action: InvoiceDetailsContract.Action
    ): Out<InvoiceDetailsContract.State, InvoiceDetailsContract.Action> = when (action) {
        is InvoiceDetailsContract.Action.LoadInvoiceDetails -> Out(state) {
            // The state stays LoadingContent and is not passed to showState again, so source is
            // queued beside the load request.
            input(source)
            input { invoiceDetailsInteractor.loadInvoiceDetails(action.invoiceId, action.shopId) }
        }

        is InvoiceDetailsContract.Action.LoadInvoiceDetailsSuccess -> Out(
            InvoiceDetailsContract.State.Content(action.invoiceDetailsViewModel)
        ) {
            // Here this.state is the new Content built above, not the incoming loading state.
            input { showState(this.state) }
        }

        is InvoiceDetailsContract.Action.LoadInvoiceDetailsFailed -> Out(
            InvoiceDetailsContract.State.ContentFailed(action.failure)
        ) {
            input { showState(this.state) }
        }
    }

    /**
     * From a failure, only a new load request is acted on, which lets the screen retry.
     */
    private fun whenAction(
        state: InvoiceDetailsContract.State.ContentFailed,
        action: InvoiceDetailsContract.Action
    ): Out<InvoiceDetailsContract.State, InvoiceDetailsContract.Action> = when (action) {
        is InvoiceDetailsContract.Action.LoadInvoiceDetails -> Out(InvoiceDetailsContract.State.LoadingContent) {
            input { showState(this.state) }
            input { invoiceDetailsInteractor.loadInvoiceDetails(action.invoiceId, action.shopId) }
        }

        else -> Out.skip(state, source)
    }

    private fun whenAction(
        state: InvoiceDetailsContract.State.Content,
        action: InvoiceDetailsContract.Action
    ): Out<InvoiceDetailsContract.State, InvoiceDetailsContract.Action> = when (action) {
        is InvoiceDetailsContract.Action.LoadInvoiceDetails -> Out(InvoiceDetailsContract.State.LoadingContent) {
            input { showState(this.state) }
            // Only a reload from Content passes the extra true argument; the retry from
            // ContentFailed omits it.
            input { invoiceDetailsInteractor.loadInvoiceDetails(action.invoiceId, action.shopId, true) }
        }

        else -> Out.skip(state, source)
    }
}
