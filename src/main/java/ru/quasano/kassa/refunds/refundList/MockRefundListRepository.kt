/*
 * Supplies fake refund pages by letting MockListRepository drive paging, delay and dates, and
 * building each item from its index alone. Every string field is the index as text, and the date
 * is read at UTC.
 */
package ru.quasano.kassa.refunds.refundList

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.core.arch.MockListRepository
import ru.quasano.kassa.refunds.model.RefundListDomainItem
import ru.quasano.kassa.refunds.model.RefundState
import ru.quasano.kassa.refunds.model.toMonetaryAmountDomain
import ru.quasano.kassa.refunds.model.toRefundStateDomain

class MockRefundListRepository(
    itemsCount: Int,
    firstDate: LocalDateTime,
    loadingDelay: Long
) : MockListRepository<RefundListDomainItem>(itemsCount, firstDate, loadingDelay), RefundListContract.Repository {

    override fun generateItem(index: Int) = RefundListDomainItem(
        id = index.toString(),
        state = generateRefundState(index).toRefundStateDomain(),
        amount = generateMonetaryAmount(index).toMonetaryAmountDomain(),
        date = generateDate(index).atOffset(ZoneOffset.UTC),
        login = index.toString(),
        cause = index.toString(),
        externalId = index.toString()
    )

    /**
     * With N refund states, indices 0 to N−1 get the first state, N to 2N−1 the second, and so on,
     * so the cycle starts over at index N·N.
     */
    private fun generateRefundState(index: Int) =
        RefundState.values()[index / RefundState.values().size % RefundState.values().size]
}
