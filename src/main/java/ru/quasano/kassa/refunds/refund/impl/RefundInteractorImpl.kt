/*
 * Turns a refund lookup from the repository into an action for the refund details screen. On
 * success, the domain record is mapped to display-ready text and an icon through the formatter
 * functions passed to the constructor. On failure, the exception becomes a failure action via
 * toFailure. All formatting comes from those injected functions, so the mapping holds no
 * formatting rules of its own.
 */
package ru.quasano.kassa.refunds.refund.impl

import android.graphics.drawable.Drawable
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.refunds.model.MonetaryAmountDomain
import ru.quasano.kassa.refunds.model.RefundDetailsDomain
import ru.quasano.kassa.refunds.model.RefundErrorCodeDomain
import ru.quasano.kassa.refunds.model.RefundStateDomain
import ru.quasano.kassa.refunds.refund.RefundDetailsContract
import ru.quasano.kassa.refunds.refund.RefundRepository
import ru.quasano.kassa.refunds.refund.model.RefundDetailsViewModel
import ru.quasano.kassa.refunds.refund.model.RefundErrorViewModel

/**
 * Each formatter is a plain function, so dates, amounts, state names, icons and error texts can be
 * produced by any implementation the caller supplies.
 */
public class RefundInteractorImpl(
    private val repository: RefundRepository,
    private val formatDate: (OffsetDateTime) -> CharSequence,
    private val formatAmount: (MonetaryAmountDomain) -> CharSequence,
    private val getRefundStateName: (RefundStateDomain) -> CharSequence,
    private val getRefundStateIcon: (RefundStateDomain) -> Drawable,
    private val getRefundErrorTexts: (RefundErrorCodeDomain) -> Pair<CharSequence, CharSequence>,
) : RefundInteractor {

    override suspend fun loadData(id: String, shopId: String): RefundDetailsContract.Action {
        // fold turns both outcomes into actions, so a failed load reaches the caller as a value
        // rather than as a thrown exception.
        return repository.loadRefundDetails(id, shopId).fold(
            onSuccess = { domain ->
                RefundDetailsContract.Action.LoadRefundDetailsSuccess(domain.toViewModel())
            },
            onFailure = { e ->
                RefundDetailsContract.Action.LoadRefundDetailsFailed(e.toFailure())
            },
        )
    }

    /**
     * paymentId is shown as orderId. A missing updatedAt or error list stays null and is not
     * formatted. Each error code yields one entry, with the first text of its pair as title and
     * the second as subtitle.
     */
    private fun RefundDetailsDomain.toViewModel() =
        RefundDetailsViewModel(
            orderId = paymentId,
            createdAt = formatDate(createdAt),
            updatedAt = updatedAt?.let(formatDate),
            login = login,
            cause = cause,
            amount = formatAmount(amount),
            statusMessage = getRefundStateName(status),
            statusIcon = getRefundStateIcon(status),
            error = error?.map { error ->
                RefundErrorViewModel(
                    title = getRefundErrorTexts(error).first,
                    subtitle = getRefundErrorTexts(error).second,
                )
            },
            externalId = externalId,
        )
}
