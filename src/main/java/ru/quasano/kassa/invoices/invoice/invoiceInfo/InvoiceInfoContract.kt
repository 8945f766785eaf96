/*
 * Defines the screen contract for one invoice as three closed hierarchies: states the screen can
 * show, actions that name user requests and the outcomes of loading, cancelling and resending, and
 * one-off effects such as dialogs, sharing and snackbars. Each request action has matching Success
 * and Failed or Failure results, which carry data or a Failure.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.invoices.invoice.invoiceInfo.model.InvoiceInfoViewModel
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

interface InvoiceInfoContract {
    /**
     * Sealed, so a when over State covers exactly three cases: loading, content and failure.
     */
    sealed class State {
        object LoadingContent : State()
        /**
         * shopId is nullable here, although every action that carries a shopId declares it as a
         * non-null String.
         */
        data class Content(
            val shopId: String?,
            val invoiceModel: InvoiceInfoModel,
            val invoiceDetailsViewModel: InvoiceInfoViewModel,
        ) : State()
        data class ContentFailed(val failure: Failure) : State()
    }

    sealed class Action {
        data class LoadInvoiceDetails(val invoiceId: String, val shopId: String) : Action()
        /**
         * invoiceDetailsViewModel holds an InvoiceInfoModel, not the InvoiceInfoViewModel type
         * that Content uses.
         */
        data class LoadInvoiceDetailsSuccess(
            val shopId: String,
            val invoiceDetailsViewModel: InvoiceInfoModel
        ) : Action()

        data class LoadInvoiceDetailsFailed(val failure: Failure) : Action()
        data class CancelInvoice(val invoiceId: String, val shopId: String) : Action()
        data class CancelInvoiceSuccess(val shopId: String, val invoiceId: String) : Action()
        data class CancelInvoiceFailure(val failure: Failure) : Action()
        object StartInvoiceCancelling : Action()
        data class ResendInvoice(val shopId: String) : Action()
        data class ResendInvoiceSuccessful(
            val submitInvoices: Boolean,
            val shopId: String,
            val invoiceModel: InvoiceInfoModel
        ) : Action()
        data class ResendInvoiceFailed(val failure: Failure) : Action()
        object ShareInvoice : Action()
        object GetQRCode : Action()
    }

    /**
     * Effects carry everything the UI needs for one-off events, such as the link and orderNumber
     * used for the QR code or for sharing.
     */
    sealed class Effect {
        data class ShowCancelInvoiceDialog(val orderNumber: String) : Effect()
        data class OpenQrCode(
            val link: String,
            val orderNumber: String
        ) : Effect()

        data class ShowShareInvoiceBlock(
            val link: String,
            val orderNumber: String
        ) : Effect()

        object OpenResendInvoiceScreen : Effect()
        object ShowResendInvoiceUnavailabilityMessage : Effect()
        data class ShowSnackBarError(val message: String) : Effect()
        object ShowSnackBarSuccess : Effect()
    }
}
