/*
 * Declares the contract for the payment details screen. The view renders a PaymentDetailsViewModel
 * and shows a cancel-confirmation dialog and error or success snackbars. The presenter offers
 * cancellation, capture, a view counter and a settable shopId. State holds one mutable capture
 * flag.
 */
package ru.quasano.kassa.payments.paymentInfo.details

import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.payments.paymentInfo.details.model.CancellationDialogResourcesModel
import ru.quasano.kassa.payments.paymentInfo.details.model.PaymentDetailsViewModel

interface PaymentDetailsContract {

    interface View : ScreenContract.View<PaymentDetailsViewModel, Presenter, View> {
        fun showCancelPaymentConfirmationDialog(cancellationDialogResourcesModel: CancellationDialogResourcesModel)
        fun showSnackbarError(text: CharSequence)
        fun showSnackbarSuccess(text: CharSequence)
    }

    interface Presenter : ScreenContract.Presenter<PaymentDetailsViewModel, View, Presenter> {
        fun startPaymentCancellation(id: String)
        fun incrementPaymentDetailsViewCounter()
        /**
         * These are suspend functions, so callers must invoke them from a coroutine.
         */
        suspend fun cancel(id: String)
        suspend fun capture(id: String)

        /**
         * Идентификатор магазина.
         */
        var shopId: String
    }

    interface State {
        var isAfterCapture: Boolean
    }
}
