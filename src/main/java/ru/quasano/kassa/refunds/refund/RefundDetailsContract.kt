/*
 * Declares the states and actions of the refund details flow as sealed types, so a when over them
 * can be exhaustive. The success and failure actions carry the same payload types as Content and
 * ContentFailed.
 */
package ru.quasano.kassa.refunds.refund

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.refunds.refund.model.RefundDetailsViewModel

interface RefundDetailsContract {
    sealed interface State {
        object Initial : State
        object Loading : State
        data class Content(val refundDetails: RefundDetailsViewModel) : State
        data class ContentFailed(val throwable: Failure) : State
    }

    sealed interface Action {
        data class LoadRefundDetails(val refundId: String, val shopId: String) : Action
        data class LoadRefundDetailsSuccess(val refundDetails: RefundDetailsViewModel) : Action
        data class LoadRefundDetailsFailed(val throwable: Failure) : Action
    }
}
