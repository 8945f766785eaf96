/*
 * Builds a fake payment list from an index that MockListRepository supplies. It bends each
 * generated field toward the currently stored filter: amount range, date range, payment types and
 * statuses. Query and filter state is shared with PaymentFiltersRepository in the same way as the
 * API-backed repository.
 */
package ru.quasano.kassa.payments.paymentList

import java.math.BigDecimal
import java.math.RoundingMode

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

import ru.quasano.kassa.core.arch.MockListRepository
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository

class MockPaymentListRepository(
    itemsCount: Int,
    firstDate: LocalDateTime,
    loadingDelay: Long,
    private val paymentFiltersRepository: PaymentFiltersRepository,
) : PaymentListContract.Repository,
    MockListRepository<PaymentListItem>(
        itemsCount,
        firstDate,
        loadingDelay
    ) {

    override fun hasFilter(): Boolean = paymentFiltersRepository.filter != null

    /**
     * Every field is derived from the index alone, apart from the filter reads, so the same index
     * and filter always give the same item.
     */
    override fun generateItem(index: Int): PaymentListItem {
        return PaymentListItem(
            id = index.toString(),
            type = generatePaymentOptionType(index),
            status = generatePaymentState(index),
            amount = generateMonetaryAmountValue(index),
            createdAt = generateDateValue(index),
            receiptStatus = generateReceiptStatus(index),
            customerNumber = ("customerNumber"),
            invoiceNumber = ("invoiceNumber"),
            protocol = ApiV3PaymentProtocol("description")
        )
    }

    override fun getQuery(): String? = paymentFiltersRepository.query

    override fun setQuery(value: String?) {
        paymentFiltersRepository.query = value
    }

    /**
     * Spreads amounts evenly from the minimum. With itemsCount 10 and no filter, min is 0 and max
     * is 10, so the step is 1.00 per index. Index 3 gives 3.00, and its currency is RUB.
     */
    private fun generateMonetaryAmountValue(index: Int): MonetaryAmount {
        val itemsCount = BigDecimal(itemsCount)
        val min = paymentFiltersRepository.filter?.amountMin?.value ?: BigDecimal.ZERO
        // With only a minimum set, the range spans itemsCount units above it.
        val max = paymentFiltersRepository.filter?.amountMax?.value ?: (min + itemsCount)

        // Swapping the bounds keeps the step non-negative even if the filter's minimum exceeds its
        // maximum.
        val realMin = minOf(min, max)
        val realMax = maxOf(min, max)
        val diff = realMax - realMin
        val step = diff
            .divide(itemsCount, 2, RoundingMode.HALF_UP)
            .multiply(BigDecimal(index))
            .setScale(2, RoundingMode.HALF_UP)
        return MonetaryAmount(
            realMin + step,
            currencies[index % currencies.size]
        )
    }

    private fun generateDateValue(index: Int): OffsetDateTime {
        val dateTimeFrom = paymentFiltersRepository.filter?.from
        val dateTimeTill = paymentFiltersRepository.filter?.till

        return when {
            // With no date filter, items go back four hours per index from firstDate, in UTC.
            dateTimeFrom == null && dateTimeTill == null ->
                firstDate.minusHours(index * 4L).atOffset(ZoneOffset.UTC)
            dateTimeFrom == null && dateTimeTill != null ->
                dateTimeTill.minusHours(index * 4L)
            dateTimeFrom != null && dateTimeTill == null ->
                dateTimeFrom.plusHours(index * 4L)
            else -> {
                val diffHours = ChronoUnit.HOURS.between(dateTimeFrom, dateTimeTill)
                // With from and till 5 hours apart and itemsCount 10, this adds 50 minutes at
                // index 0 and 10 minutes at index 4, using integer division.
                if (diffHours < itemsCount) {
                    dateTimeFrom!!.plusMinutes(10 * diffHours / (index + 1))
                } else {
                    dateTimeFrom!!.plusHours(index.toLong())
                }
            }
        }
    }

    /**
     * Filter types are cycled by index when the list is non-empty. Otherwise all enum members are
     * cycled.
     */
    private fun generatePaymentOptionType(index: Int): PaymentType {
        paymentFiltersRepository.filter?.paymentType?.let {
            if (it.isNotEmpty())
                return it[index % it.size]
        }
        val members = PaymentType.values()
        return members[index % members.size]
    }

    private fun generatePaymentState(index: Int): PaymentStatus {
        paymentFiltersRepository.filter?.paymentStatus?.let {
            if (it.isNotEmpty())
                return it[index % it.size]
        }

        val members = PaymentStatus.values()
        return members[index % members.size]
    }

    private fun generateReceiptStatus(index: Int): PaymentReceiptStatus {
        val members = PaymentReceiptStatus.values()
        // Dividing first makes each status repeat over a run of consecutive indices equal to the
        // member count before moving on.
        return members[index / PaymentReceiptStatus.values().size % members.size]
    }
}
