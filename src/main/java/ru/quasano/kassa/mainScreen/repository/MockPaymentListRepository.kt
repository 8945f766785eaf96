/*
 * Produces fake payment pages from each item's index alone, with no shop lookup or API call. load
 * builds items 0 through limit inclusive, so a limit of 3 gives four items, and it always reports
 * a null next id. Type and status cycle through their enum values, and receipt status changes once
 * every n items. The amount grows by 1.00 RUB per index, and the creation time moves closer to the
 * start of the ten-day window as the index grows.
 */
package ru.quasano.kassa.mainScreen.repository

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.mainScreen.PaymentRepository
import ru.quasano.kassa.payments.model.ApiV3PaymentProtocol
import ru.quasano.kassa.payments.model.PaymentListItem
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

class MockPaymentListRepository : PaymentRepository {

    override fun load(limit: Int, paymentStatus: List<PaymentStatus>): Response<ItemsList<PaymentListItem>> {
        val items = mutableListOf<PaymentListItem>()
        // The range is inclusive, so limit + 1 items are built.
        for (i in 0..limit) {
            items.add(generateItem(i))
        }
        return Response.Result(
            value = ItemsList(
                data = items,
                nextId = null
            )
        )
    }

    private fun generateItem(index: Int): PaymentListItem {
        return PaymentListItem(
            id = index.toString(),
            type = generatePaymentOptionType(index),
            status = generatePaymentState(index),
            amount = generateMonetaryAmountValue(index),
            createdAt = generateDateValue(index),
            receiptStatus = generateReceiptStatus(index),
            customerNumber = "customerNumber",
            invoiceNumber = "invoiceNumber",
            protocol = ApiV3PaymentProtocol("description"),
        )
    }

    /**
     * With min 0 and max 10, the step is 10 / 10 = 1.00 at scale 2. Index 7 gives 7.00 RUB, and
     * index 0 gives 0.00 RUB.
     */
    private fun generateMonetaryAmountValue(index: Int): MonetaryAmount {
        var min = BigDecimal.ZERO
        var max = min.add(BigDecimal.TEN)

        if (max < min) {
            val old = max
            max = min
            min = old
        }
        return MonetaryAmount(
            value = (max - min)
                .divide(max, 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal(index))
                .setScale(2, RoundingMode.HALF_UP) + min,
            currency = Currency.getInstance("RUB")
        )
    }

    private fun generateDateValue(index: Int): OffsetDateTime {
        var dateFrom = OffsetDateTime.now().minusDays(10)
        var dateTo = OffsetDateTime.now()

        var result: OffsetDateTime? = null
        if (dateFrom == null && dateTo == null) {
            result = OffsetDateTime.now().minusHours(4 * index.toLong())
        } else if (dateFrom == null && dateTo != null) {
            result = dateTo.minusHours(4 * index.toLong())
        } else if (dateFrom != null && dateTo == null) {
            result = dateFrom.plusHours(4 * index.toLong())
        } else {
            val minutes = ChronoUnit.HOURS.between(dateFrom, dateTo)
            // Here minutes holds the hour count between the two instants, about 240 for ten days.
            // Index 0 lands 2400 minutes (40 hours) after dateFrom, and index 3 lands 600 minutes
            // after it.
            result = dateFrom?.plusMinutes((10 * minutes) / (index + 1))
        }
        return result!!
    }

    private fun generatePaymentOptionType(index: Int): PaymentType {
        val paymentTypes = PaymentType.values()
        // Modulo wraps the index, so an index equal to the enum size starts again at the first
        // type.
        return paymentTypes[index % paymentTypes.size]
    }

    private fun generatePaymentState(index: Int): PaymentStatus {
        val paymentStates = PaymentStatus.values()
        return paymentStates[index % paymentStates.size]
    }

    private fun generateReceiptStatus(index: Int): PaymentReceiptStatus? {
        val states = PaymentReceiptStatus.values()
        // Integer division keeps one value for a run of n indices, where n is the number of
        // statuses. Indices 0 to n-1 take the first value and n to 2n-1 the second, wrapping after
        // n*n.
        return states[(index / states.size) % states.size]
    }
}
