/*
 * Reduces the invoice info screen's state for each incoming Action, returning the next state
 * together with the work to run after it. Commands that need the interactor move the screen to
 * LoadingContent, render it through showState and start the interactor call. The Action that call
 * returns comes back through the reducer and lands in Content or ContentFailed. Blocks passed to
 * input return an Action that feeds the next step, while output blocks only emit Effects. Any
 * action a state does not handle leaves the state unchanged and waits on source.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract.Action
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract.Effect
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract.State
import ru.quasano.kassa.invoices.invoice.invoiceInfo.model.InvoiceInfoViewModel
import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoPage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Used as a plain function. showState renders a state and returns the Action that follows from the
 * screen, and formatRetryLaterError builds the snackbar text used when an invoice has no link.
 */
internal class InvoiceInfoBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val source: suspend () -> Action,
    private val showEffect: suspend (Effect) -> Unit,
    private val interactor: InvoiceInfoInteractor,
    private val formatRetryLaterError: () -> String
) : (State, Action) -> Out<State, Action> {

    /**
     * The when has no else branch, so it must cover every State subtype, and adding a state will
     * not compile until it gets a branch here.
     */
    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.LoadingContent -> whenAction(state, action)
        is State.ContentFailed -> whenAction(state, action)
        is State.Content -> whenAction(state, action)
    }

    // region LoadingContent
    private fun whenAction(state: State.LoadingContent, action: Action): Out<State, Action> {
        return when (action) {
            is Action.LoadInvoiceDetails -> Out(state) {
                // The state stays unchanged while two inputs run: source keeps delivering actions,
                // and the load's result returns as LoadInvoiceDetailsSuccess or
                // LoadInvoiceDetailsFailed.
                input(source)
                input {
                    interactor.loadInvoiceDetails(
                        invoiceId = action.invoiceId,
                        shopId = action.shopId
                    )
                }
            }
            is Action.LoadInvoiceDetailsSuccess -> Out(
                State.Content(
                    shopId = action.shopId,
                    invoiceModel = action.invoiceDetailsViewModel,
                    invoiceDetailsViewModel = toViewModel()
                )
            ) {
                // this.state is the new Content passed to Out, not the LoadingContent parameter.
                input { showState(this.state) }
            }
            is Action.LoadInvoiceDetailsFailed -> Out(
                State.ContentFailed(action.failure)
            ) {
                input { showState(this.state) }
            }
            is Action.ResendInvoiceSuccessful -> whenResendInvoiceSuccessfulAction(action)
            is Action.ResendInvoiceFailed -> showContentFailed(action.failure)
            is Action.CancelInvoiceFailure -> showContentFailed(action.failure)
            is Action.CancelInvoiceSuccess -> Out(State.LoadingContent) {
                // The state stays LoadingContent, so the forced reload's result is handled by the
                // success and failure branches above, while the success snackbar is shown
                // alongside.
                input {
                    interactor.loadInvoiceDetails(
                        invoiceId = action.invoiceId,
                        shopId = action.shopId,
                        forceLoad = true
                    )
                }
                output { showEffect(Effect.ShowSnackBarSuccess) }
            }
            else -> Out.skip(state, source)
        }
    }
    // end region

    // region LoadingContent actions
    private fun showContentFailed(failure: Failure) = Out(
        State.ContentFailed(failure)
    ) {
        // Here state resolves to the builder's state, the ContentFailed just created.
        input { showState(state) }
    }

    /**
     * A resend result arrives while loading. submitInvoices decides the effect: true opens the
     * resend screen, false shows the unavailability message.
     */
    private fun whenResendInvoiceSuccessfulAction(action: Action.ResendInvoiceSuccessful): Out<State, Action> {
        return Out(
            State.Content(
                shopId = action.shopId,
                invoiceModel = action.invoiceModel,
                invoiceDetailsViewModel = toViewModel()
            )
        ) {
            input { showState(state) }
            output {
                showEffect(
                    if (action.submitInvoices) Effect.OpenResendInvoiceScreen
                    else Effect.ShowResendInvoiceUnavailabilityMessage
                )
            }
        }
    }

    // end region

    // region Content
    private fun whenAction(state: State.Content, action: Action): Out<State, Action> {
        return when (action) {
            is Action.StartInvoiceCancelling -> {
                Out(state) {
                    input(source)
                    // Only a dialog is shown here. Cancelling itself starts when a CancelInvoice
                    // action arrives later.
                    output { showEffect(Effect.ShowCancelInvoiceDialog(this.state.invoiceModel.orderNumber)) }
                }
            }
            is Action.GetQRCode -> whenGetQRCodeAction(state)
            is Action.ShareInvoice -> whenShareInvoiceAction(state)
            is Action.ResendInvoice -> Out(State.LoadingContent) {
                input { showState(this.state) }
                // A bare state resolves to the method parameter, because a parameter outranks the
                // builder's property. This is how the old Content's invoiceModel is reached,
                // whereas this.state would be LoadingContent.
                input { interactor.resendInvoice(action.shopId, state.invoiceModel) }
            }
            is Action.CancelInvoice -> Out(State.LoadingContent) {
                input { showState(this.state) }
                input { interactor.cancelInvoice(action.invoiceId, action.shopId) }
            }
            else -> Out.skip(state, source)
        }
    }
    // end region

    // region Content actions
    private fun whenGetQRCodeAction(state: State.Content): Out<State, Action> {
        // If link is null, an error snackbar with the retry-later text is shown. For example, a
        // link "x" gives OpenQrCode("x", orderNumber).
        val effect = state.invoiceModel.link
            ?.let {
                Effect.OpenQrCode(
                    link = it,
                    orderNumber = state.invoiceModel.orderNumber
                )
            }
            ?: Effect.ShowSnackBarError(message = formatRetryLaterError.invoke())

        return Out(state) {
            input(source)
            output { showEffect(effect) }
        }
    }

    private fun whenShareInvoiceAction(state: State.Content): Out<State, Action> {
        // The null-link handling is the same as for the QR code, but a present link opens the
        // share block.
        val effect = state.invoiceModel.link
            ?.let {
                Effect.ShowShareInvoiceBlock(
                    link = it,
                    orderNumber = state.invoiceModel.orderNumber
                )
            }
            ?: Effect.ShowSnackBarError(message = formatRetryLaterError.invoke())

        return Out(state) {
            input(source)
            output { showEffect(effect) }
        }
    }
    // end region

    // region ContentFailed
    private fun whenAction(state: State.ContentFailed, action: Action): Out<State, Action> {
        return when (action) {
            is Action.LoadInvoiceDetails -> {
                // A retry from the failed state first shows LoadingContent, then loads again
                // without forceLoad.
                Out(State.LoadingContent) {
                    input { showState(this.state) }
                    input {
                        interactor.loadInvoiceDetails(
                            invoiceId = action.invoiceId,
                            shopId = action.shopId
                        )
                    }
                }
            }
            else -> Out.skip(state, source)
        }
    }
    // end region

    private fun toViewModel() = InvoiceInfoViewModel(listOf(InvoiceInfoPage.DETAILS, InvoiceInfoPage.GOODS))
}
