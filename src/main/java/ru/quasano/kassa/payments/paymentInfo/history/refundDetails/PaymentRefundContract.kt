/*
 * Declares the refund details screen's presenter, view and repository roles. Presenter and View
 * are tied to PaymentRefundDetailsViewModel through ScreenContract, and the repository fetches one
 * refund by its refund, payment and shop ids.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails

import ru.quasano.kassa.core.arch.ScreenContract
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.model.PaymentRefundModel
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.model.PaymentRefundDetailsViewModel

interface PaymentRefundContract {
    interface Presenter : ScreenContract.Presenter<PaymentRefundDetailsViewModel, View, Presenter> {
        var shopId: String

        /**
         * The saved id becomes the paymentId the repository later receives.
         */
        fun savePaymentDetailId(id: String)
    }

    interface Repository {

        fun getPaymentRefund(refundId: String, paymentId: String, shopId: String): Response<PaymentRefundModel>
    }

    interface View : ScreenContract.View<PaymentRefundDetailsViewModel, Presenter, View>
}
