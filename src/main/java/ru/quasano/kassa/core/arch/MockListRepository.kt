/*
 * Fakes a paged list source for tests and previews: a first-page request, meaning a null id,
 * builds every item up front and keeps one indexed iterator, and each later page takes the next
 * items from it. The first call must pass a null id, because the iterator is only created there.
 * Pages then follow in order, and the id passed in is only checked for null. The success flag
 * fails every request, and nextPageSuccess fails only requests with an id.
 */
package ru.quasano.kassa.core.arch

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

import kotlinx.coroutines.delay

import org.threeten.bp.LocalDateTime

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.MonetaryAmount

abstract class MockListRepository<T>(
    var itemsCount: Int,
    var firstDate: LocalDateTime,
    var loadingDelay: Long,
    var success: Boolean = true,
    var nextPageSuccess: Boolean = true
) : ListRepository<T> {

    private lateinit var itemsGenerator: Iterator<IndexedValue<T>>

    abstract fun generateItem(index: Int): T

    /**
     * The amount is index times 0.55, rounded to two places, and the currency cycles through the
     * list, so index 4 gives 2.20 in USD.
     */
    fun generateMonetaryAmount(index: Int): MonetaryAmount {
        val value = BigDecimal(index * AMOUNT_STEP).setScale(2, RoundingMode.HALF_UP)
        val currency = currencies[index % currencies.size]
        return MonetaryAmount(value, currency)
    }

    fun generateDate(index: Int): LocalDateTime {
        // Each index steps four hours back, so index 3 is twelve hours before firstDate.
        return firstDate.minusHours(DATE_HOURS_STEP * index)
    }

    private fun createItemsGenerator(): Iterator<IndexedValue<T>> {
        // Items are generated eagerly, and the indices come from withIndex, so they match the
        // generateItem arguments.
        return (0 until itemsCount)
            .map { generateItem(it) }
            .iterator()
            .withIndex()
    }

    override suspend fun getPage(nextId: String?, size: Int): Response<ItemsList<T>> {
        delay(loadingDelay)
        if (success) {
            if (nextId == null || nextPageSuccess) {
                // a null id means the first page, so generation starts over
                if (nextId == null) {
                    itemsGenerator = createItemsGenerator()
                }
                val generator = itemsGenerator
                // With 5 items and size 2, the pages hold 0–1 (next id "1"), 2–3 ("3") and 4
                // (null, since nothing remains).
                val list = Iterable { generator }.take(size)
                // the index of the last item on the page is the id of the next page
                return Response.Result(ItemsList(
                    if (generator.hasNext()) list.last().index.toString() else null,
                    list.asSequence().map { it.value }.toList()
                ))
            } else {
                return Response.Fail(Failure.TechnicalFailure.Unknown())
            }
        } else {
            return Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }
}

private const val AMOUNT_STEP = 0.55
private const val DATE_HOURS_STEP = 4L

private val currencies = listOf("RUB", "USD", "EUR").map(Currency::getInstance)
