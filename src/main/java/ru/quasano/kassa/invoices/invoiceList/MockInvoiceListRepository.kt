/*
 * Serves fake paged invoice lists after an artificial delay. The first page request, with a null
 * nextId, builds all itemsCount invoices at once and keeps them in a shared iterator. Each later
 * request takes the next size items from that iterator, so pages must be requested in order,
 * starting with null. The mutable success and nextPageSuccess flags force failures. Each item's
 * amount, currency, date, status and type come from its index, and status and type follow the
 * filters in the filter repository.
 */
package ru.quasano.kassa.invoices.invoiceList

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import kotlinx.coroutines.delay
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.quasano.kassa.invoices.model.InvoiceListItemModel
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

private val currencies = arrayOf(
    "RUB",
    "USD",
    "EUR"
).map { isoCode -> Currency.getInstance(isoCode) }

internal class MockInvoiceListRepository(
    var success: Boolean = true,
    var nextPageSuccess: Boolean = true,
    private val invoiceFiltersRepository: InvoiceFiltersRepository,
    private val itemsCount: Int,
    private val firstDate: LocalDateTime,
    private val loadingDelay: Long
) : InvoiceListContract.Repository {

    /**
     * Set on each first-page request; reading it before one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemsGenerator: Iterator<IndexedValue<InvoiceListItemModel>>

    /**
     * Read once from the filter repository at construction, so later changes there do not show up
     * here.
     */
    override var query: String? = invoiceFiltersRepository.query

    override suspend fun getPage(nextId: String?, size: Int): Response<ItemsList<InvoiceListItemModel>> {
        delay(loadingDelay)
        // nextPageSuccess affects only follow-up pages, while success set to false fails every
        // request, the first page included.
        return if (success && (nextId == null || nextPageSuccess)) {
            if (nextId == null) {
                itemsGenerator = createItemsGenerator()
            }

            // Takes the next page from the shared iterator, so later pages continue where this one stopped
            val items = Iterable { itemsGenerator }.take(size)
            Response.Result(
                ItemsList(
                    nextId = if (itemsGenerator.hasNext()) {
                        items.last().index.toString()
                    } else {
                        null
                    },
                    data = items.asSequence().map { it.value }.toList()
                )
            )
        } else {
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }

    private fun generateItem(index: Int): InvoiceListItemModel {
        // amountWithoutDiscount reuses the amount formula with index + 10, which makes it ten
        // steps higher.
        return InvoiceListItemModel(
            id = index,
            orderNumber = "№ 123-$index",
            amount = generateMonetaryAmountValue(index),
            amountWithoutDiscount = generateMonetaryAmountValue(index + 10),
            status = generateInvoiceStatus(index),
            type = generateInvoiceType(index),
            createdAt = generateDateValue(index),
            false,
            fullName = index.toString(),
            null,
            null
        )
    }

    private fun generateMonetaryAmountValue(index: Int): MonetaryAmount {
        val count = itemsCount
        var rangeMin = BigDecimal.ONE
        var rangeMax = BigDecimal("200")

        if (rangeMin > rangeMax) {
            val temp = rangeMax
            rangeMax = rangeMin
            rangeMin = temp
        }

        val range = rangeMax.subtract(rangeMin)
        // Spreads amounts evenly from 1 toward 200. With itemsCount 100 the step is 1.99, so index
        // 10 gives 19.90 + 1 = 20.90.
        val step = range.divide(BigDecimal(count), 2, RoundingMode.HALF_UP)
        val value = (step * BigDecimal(index)).setScale(2, RoundingMode.HALF_UP) + rangeMin

        // Currency cycles through RUB, USD and EUR by index, so index 10 gets USD.
        val currency = currencies[index % currencies.size]

        return MonetaryAmount(value, currency)
    }

    private fun generateDateValue(index: Int): OffsetDateTime {
        val dateFrom = LocalDateTime.now().minusDays(100)
        val dateTo = LocalDateTime.now()
        return when {
            dateFrom == null && dateTo == null -> firstDate.minusHours(index * 4L).atOffset(ZoneOffset.UTC)
            dateFrom == null && dateTo != null -> dateTo.minusHours(index * 4L).atOffset(ZoneOffset.UTC)
            dateFrom != null && dateTo == null -> dateFrom.plusHours(index * 4L).atOffset(ZoneOffset.UTC)
            else -> {
                val hours = ChronoUnit.HOURS.between(dateFrom, dateTo)
                // If there are no more items than hours in the span (about 2400 for 100 days),
                // index N is dated N hours after dateFrom. Larger lists get 10*hours/(index+1)
                // minutes after dateFrom instead, so their dates crowd toward the start as the
                // index grows.
                if (hours < itemsCount) {
                    dateFrom?.plusMinutes(10 * hours / (index + 1))!!.atOffset(ZoneOffset.UTC)
                } else {
                    dateFrom?.plusHours(index.toLong())!!.atOffset(ZoneOffset.UTC)
                }
            }
        }
    }

    private fun generateInvoiceType(index: Int): InvoiceTypeDomain {
        // Types chosen in the filter are cycled by index, so filter [A, B] gives index 3 type B.
        // With no type filter, every type except UNKNOWN is cycled.
        val types = invoiceFiltersRepository.filter.types.takeIf { it.isNotEmpty() }?.toTypedArray()
        return types?.get(index % types.size) ?: InvoiceTypeDomain
            .values()
            .filterNot { it == InvoiceTypeDomain.UNKNOWN }
            .let { it[index % it.size] }
    }

    private fun generateInvoiceStatus(index: Int): InvoiceStatusDomain {
        val statuses = invoiceFiltersRepository.filter.statuses.takeIf { it.isNotEmpty() }?.toTypedArray()
        // Uses the same scheme as types, but with no filter it cycles through all status values.
        return statuses?.get(index % statuses.size) ?: InvoiceStatusDomain.values()[index % InvoiceStatusDomain.values().size]
    }

    /**
     * Builds all items at once; withIndex gives each item an index equal to its id, and getPage
     * turns that index into nextId.
     */
    private fun createItemsGenerator(): Iterator<IndexedValue<InvoiceListItemModel>> {
        return (0 until itemsCount)
            .map { generateItem(it) }
            .iterator()
            .withIndex()
    }
}
